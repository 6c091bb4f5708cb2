package com.elsatix.phrasebookrukg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen. It shows its layout while SplashThread waits, and SplashThread then opens
 * MainActivity and finishes it.
 */
public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashThread(this).start();
    }
}
