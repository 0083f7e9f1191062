/*
 * Shows a splash screen: it initializes the audience network SDK, shakes the logo, gives the
 * progress bar a custom indeterminate drawable, and after a fixed delay opens the home screen and
 * finishes.
 */
package com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.f.b.a.a.g.m;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.AudienceNetworkAds;
import com.britevan.photo.emoji.theme.typing.english.laokeyboard.laoskeyboard.isankeyboard.R;

public class King_SplashActivity extends Activity
{
    public ImageView splash_img;
    public TextView txt_splash_name;
    public ProgressBar progress;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.king_activity_splash);
        // Initialization starts here, on the first screen, before the home screen opens.
        AudienceNetworkAds.initialize(King_SplashActivity.this);

        splash_img = findViewById(R.id.splash_image);
        txt_splash_name = findViewById(R.id.txt_splash_name);
        progress = findViewById(R.id.progress_splash);
        m splashprogress = new m();
        progress.setIndeterminateDrawable(splashprogress);

        // The shake plays on the splash image while the delayed launch counts down.
        YoYo.with(Techniques.Shake).repeat(5).duration(1500).playOn(splash_img);

        // After 3000 ms the home screen opens, unless the splash screen was destroyed first.
        // finish() keeps the splash screen out of the back stack.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Intent i = new Intent(King_SplashActivity.this, King_HomeActivity.class);
                startActivity(i);
                finish();
            }
        }, 3000);
    }

    @Override
    public void onDestroy()
    {
        // Passing null removes every pending callback and message on this handler, so the delayed
        // launch is dropped when the splash is destroyed early.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
