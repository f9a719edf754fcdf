package com.obsabex.railway;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import b.b.c.i;
import b.i.b.f_2;
import b.i.b.u;
import b.n.b.r;
import b.n.b.z;
import b.t.j;
import b.t.j$a;
import b.t.u.c_2;
import b.t.u.d_2;
import b.t.u.e_2;

import c.f.m3;

import com.google.android.material.navigation.NavigationView;
import com.obsabex.railway.ui.gallery.GalleryFragment;
import com.obsabex.railway.ui.home.HomeFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Set;

public class MainActivity extends i {
    public c_2 appBarConfiguration;

    public DrawerLayout drawerLayout ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        m3.r verbose = m3.r.VERBOSE;
        m3.r none = m3.r.NONE;
        m3.g=verbose;
        m3.f_4=none;
        m3.z(this);
        m3.O("YOUR_ONESIGNAL_APP_ID");
         drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        w(toolbar);

            // At any of these ids the up button opens the drawer instead of navigating back.
            final int[] items = new int[]{
                    R.id.nav_home,
                    R.id.nav_gallery,
                    R.id.nav_slideshow, R.id.nav_bookmark, R.id.nav_gallery
                    , R.id.nav_Rate, R.id.nav_Share, R.id.nav_UpdateApp
            };

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        c_2.b_2 builder = new c_2.b_2(items);
        builder.b = drawer;
        appBarConfiguration = new c_2(builder.a, drawer, null, null);
        NavController navController = f_2.s(this, R.id.nav_host_fragment);
        navController.a(new b.t.u.b_2(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));
        // The navigation view is held weakly so the destination listener does not keep it alive
        // after the view is gone.
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.a(new e_2(weakReference,navController));



        // Replaces the listener set above: drawer items are handled here directly
        navigationView.setNavigationItemSelectedListener(

                item -> {
                    // Returning false leaves the tapped item unhighlighted in the drawer. Ids not
                    // listed are ignored.
                    switch (item.getItemId()) {

                        case R.id.nav_home:
                        {
                            HomeFragment homeFragment = new HomeFragment();
                            r manager = MainActivity.this.l();
                            z transaction = new b.n.b.a_2(manager);
                            transaction.f(R.id.main_framlayout, homeFragment);
                            transaction.c(null);
                            transaction.d();


                            drawerLayout.c(false);
                            return false;
                        }
                        case R.id.nav_gallery:
                        {
                            GalleryFragment galleryFragment = new GalleryFragment();
                            r manager = MainActivity.this.l();
                            z transaction = new b.n.b.a_2(manager);
                            transaction.f(R.id.main_framlayout, galleryFragment);
                            transaction.c(null);
                            transaction.d();
                            drawerLayout.c(false);
                            return false;
                        }
                        case R.id.nav_Share: {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, "Install this App for Railway Group D 2020 :https://play.google.com/store/apps/details?id=com.obsabex.railway");
                            intent.setType("text/plain");
                            startActivity(Intent.createChooser(intent, "share via"));
                            drawerLayout.c(false);
                            return false;
                        }
                        case R.id.nav_bookmark: {
                            Intent intent = new Intent(MainActivity.this,BookMarkActivity.class);
                            startActivity(intent);
                            drawerLayout.c(false);
                            return false;
                        }
                        case R.id.nav_slideshow: {

                            // Opens a store page in whatever app handles the link.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                            drawerLayout.c(false);
                            return false;
                        }
                        case R.id.nav_UpdateApp: {

                          // Update and rate both open this app's own store listing.
                          openPlayStore();
                          drawerLayout.c(false);
                            return false;
                        }
                        case R.id.nav_Rate: {


                            openPlayStore();
                            drawerLayout.c(false);
                            return false;
                        }


                        default:
                            return false;
                    }
                }
        );


    }
    @Override
    public boolean u() {
        NavController navController = f_2.s(this, R.id.nav_host_fragment);
        c_2 configuration = this.appBarConfiguration;
        DrawerLayout openableLayout = configuration.b;
        b.t.i currentDestination = navController.d();
        Set<Integer> topLevelDestinations = configuration.a;
        boolean navigated;
        // The drawer opens only when the configuration has a drawer, a destination is current, and
        // f_2.E accepts that destination against the top-level ids. Otherwise up falls through to
        // back-stack handling.
        if (openableLayout != null && currentDestination != null && f_2.E(currentDestination, topLevelDestinations)) {
            // At a top-level destination the up button opens the drawer
            View drawerView = openableLayout.d(8388611);
            // 8388611 is Gravity.START. With no drawer child on that edge, the up press throws
            // instead of silently doing nothing.
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.i(8388611));
            }
            openableLayout.n(drawerView, true);
            navigated = true;
        } else {
            upNavigation: {
                if (navController.e() == 1) {
                    // Only one destination on the back stack: restart the task at the nearest parent
                    b.t.i destination = navController.d();
                    int childId;
                    j parent;
                    // Climbs the parent chain while the parent's l equals the id just left, so it
                    // stops at the first parent that does not match. Running out of parents means
                    // up has nowhere to go, and the method reports false.
                    do {
                        childId = destination.e;
                        parent = destination.d;
                        destination = parent;
                        if (destination == null) {
                            navigated = false;
                            break upNavigation;
                        }
                    } while (parent.l == childId);
                    Context context = navController.a;
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // CLEAR_TASK together with NEW_TASK discards the current task, so the rebuilt
                    // stack replaces it instead of piling on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    j graph = navController.d;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int parentId = destination.e;
                    // Breadth-first search from the graph root for the node whose id matches the
                    // chosen parent. Nested graphs are expanded and other nodes are leaves.
                    ArrayDeque<b.t.i> deque = new ArrayDeque<>();
                    deque.add(graph);
                    b.t.i target = null;
                    while (!deque.isEmpty() && target == null) {
                        b.t.i node = deque.poll();
                        if (node.e == parentId) {
                            target = node;
                            continue;
                        }
                        if (node instanceof j) {
                            j$a children = new j$a((j) node);
                            while (children.hasNext()) {
                                deque.add((b.t.i) children.next());
                            }
                        }
                    }
                    // A parent id that is absent from the graph throws here rather than rebuilding
                    // an empty stack.
                    if (target == null) {
                        String name = b.t.i.m(context, parentId);
                        throw new IllegalArgumentException("navigation destination " + name
                                + " is unknown to this NavController");
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.b());
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    u taskStackBuilder = new u(context);
                    taskStackBuilder.a(new Intent(intent));
                    // Every intent in the built stack carries the original intent as an extra,
                    // including the one added just above.
                    for (int index = 0; index < taskStackBuilder.c.size(); index++) {
                        taskStackBuilder.c.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.l();
                    // The current activity is finished after the new task starts. When the
                    // controller holds no activity, nothing is finished.
                    Activity activity = navController.b_4;
                    if (activity != null) {
                        activity.finish();
                    }
                    navigated = true;
                } else {
                    // With more than one back-stack entry the controller handles up itself, and
                    // its result decides whether the superclass is asked.
                    navigated = navController.h();
                }
            }
        }
        // The superclass sees the up press only when nothing above navigated.
        return navigated
                || super.u();

    }


    @Override

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();
        // Exit finishes the activity but still passes the item on to the superclass.
        if(id == R.id.action_Exit)
        {
            finish();

        }
        return super.onOptionsItemSelected(item);

    }
    public void openPlayStore()
    {
        try
        {
            // The market scheme is tried first. When no app handles it, the same listing opens
            // over https.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
        catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

}
