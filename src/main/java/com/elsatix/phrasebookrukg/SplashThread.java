/*
 * Waits 2000 ms on its own thread, then opens the main screen and finishes the splash screen, even
 * if the sleep is interrupted.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;

final class SplashThread extends Thread {
    private Splash splash;

    SplashThread(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        try {
            sleep(2000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
