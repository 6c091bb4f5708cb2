/*
 * Stand-in for the ad service's full-screen ad, which can't be had here: no ad ever loads,
 * so isLoaded() answers false and show() shows nothing. The listener is kept.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}
