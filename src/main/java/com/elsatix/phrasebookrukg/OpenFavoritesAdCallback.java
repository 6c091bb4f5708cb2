/*
 * Opens Fav_Activity once the interstitial ad it listens to is closed. Unlike the category and
 * instruction callbacks, it requests no new ad.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the favourites screen when its onAdClosed() is invoked.
 */
final class OpenFavoritesAdCallback extends AdListener {

    private MainActivity activity;

    OpenFavoritesAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent ii = new Intent(activity, Fav_Activity.class);
        activity.startActivity(ii);
    }

}
