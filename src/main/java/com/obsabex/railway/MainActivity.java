/*
 * Sets up the app's main screen: it starts push messaging, builds a toolbar and navigation drawer
 * on the Navigation component, then takes over drawer taps itself. Home and gallery taps swap
 * fragments into a frame through the fragment manager, and the other taps launch other activities
 * or outside apps. Up navigation reuses the AppBarConfiguration built in onCreate, so onCreate
 * must run first. The options menu offers an exit item, and the Play Store opening is shared by
 * two drawer entries.
 */
package com.obsabex.railway;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.obsabex.railway.ui.gallery.GalleryFragment;
import com.obsabex.railway.ui.home.HomeFragment;
import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity {
    /**
     * Built in onCreate and read again by onSupportNavigateUp, so both use the same set of
     * top-level destinations.
     */
    public AppBarConfiguration appBarConfiguration;

    /**
     * Kept as a field so the drawer listener can close the drawer after each item it handles.
     */
    public DrawerLayout drawerLayout ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The first level is for log output and the second for on-screen alerts, so messages are
        // logged in full but never shown to the user.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
         drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before setupActionBarWithNavController, which
        // drives that action bar.
        setSupportActionBar(toolbar);

            // Top-level destinations get the drawer icon instead of an up arrow; the builder keeps
            // these ids as a set, so the repeated gallery id counts once.
            final int[] items = new int[]{
                    R.id.nav_home,
                    R.id.nav_gallery,
                    R.id.nav_slideshow, R.id.nav_bookmark, R.id.nav_gallery
                    , R.id.nav_Rate, R.id.nav_Share, R.id.nav_UpdateApp
            };

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(items).setOpenableLayout(drawerLayout).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Also wires the header and selection to the graph, but its item listener is replaced just
        // below.
        NavigationUI.setupWithNavController(navigationView, navController);



        // Replaces the listener set above: drawer items are handled here directly
        navigationView.setNavigationItemSelectedListener(

                item -> {
                    // Every branch returns false, so the tapped item is never marked as selected;
                    // unknown ids fall to default without closing the drawer.
                    switch (item.getItemId()) {

                        case R.id.nav_home:
                        {
                            HomeFragment homeFragment = new HomeFragment();
                            FragmentManager manager = MainActivity.this.getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            // The fragment goes into main_framlayout by hand instead of through
                            // the NavController, and the back stack entry lets Back undo the swap.
                            // Each tap adds a new entry, even for the fragment already shown.
                            transaction.replace(R.id.main_framlayout, homeFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();


                            drawerLayout.closeDrawers();
                            return false;
                        }
                        case R.id.nav_gallery:
                        {
                            GalleryFragment galleryFragment = new GalleryFragment();
                            FragmentManager manager = MainActivity.this.getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.replace(R.id.main_framlayout, galleryFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            drawerLayout.closeDrawers();
                            return false;
                        }
                        case R.id.nav_Share: {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, "Install this App for Railway Group D 2020 :https://play.google.com/store/apps/details?id=com.obsabex.railway");
                            intent.setType("text/plain");
                            // The chooser lets the user pick any app that accepts plain text.
                            startActivity(Intent.createChooser(intent, "share via"));
                            drawerLayout.closeDrawers();
                            return false;
                        }
                        case R.id.nav_bookmark: {
                            Intent intent = new Intent(MainActivity.this,BookMarkActivity.class);
                            startActivity(intent);
                            drawerLayout.closeDrawers();
                            return false;
                        }
                        case R.id.nav_slideshow: {

                            // Opens the developer page in whatever app handles web links.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                            drawerLayout.closeDrawers();
                            return false;
                        }
                        case R.id.nav_UpdateApp: {

                          // Update and rate both lead to the same store page for this package.
                          openPlayStore();
                          drawerLayout.closeDrawers();
                            return false;
                        }
                        case R.id.nav_Rate: {


                            openPlayStore();
                            drawerLayout.closeDrawers();
                            return false;
                        }


                        default:
                            return false;
                    }
                }
        );


    }
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // For a top-level destination this opens the drawer; otherwise it pops the graph, and
        // super runs only if neither applies.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();

    }


    @Override

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();
        if(id == R.id.action_Exit)
        {
            // The activity closes, but super still runs so the call falls through to default
            // handling.
            finish();

        }
        return super.onOptionsItemSelected(item);

    }
    /**
     * The store page is tried first through the market scheme; if no app handles it, the same id
     * goes to the web page. For package com.obsabex.railway the first try is market details with
     * id=com.obsabex.railway.
     */
    public void openPlayStore()
    {
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }
        catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

}
