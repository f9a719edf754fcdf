package com.obsabex.railway;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Activity extends AppCompatActivity {
    public ImageView splashImage;
    public Thread thread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);


        splashImage=findViewById(R.id.splash);

        Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade);

        splashImage.startAnimation(animation);

        // Waits on a background thread so the fade animation runs on the UI thread meanwhile. If
        // interrupted, it never navigates; onDestroy interrupts it when the splash closes first.
        thread=new Thread()
        {
            @Override
            public void run() {
                try {
                    // 8000 ms, so the splash shows for 8 seconds.
                    sleep(8000);
                    Intent intent=new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(intent);
                    // Finishing here keeps back from returning to the splash.
                    finish();
                    super.run();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        thread.start();
    }

    @Override
    public void onDestroy() {
        thread.interrupt();
        super.onDestroy();
    }
}
