package com.elsatix.phrasebookrukg;

import android.content.Intent;

/**
 * Opens the favourites screen when its a() is invoked.
 */
final class OpenFavoritesAdCallback extends com.google.android.gms.ads.a_2 {

    private MainActivity activity;

    OpenFavoritesAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Intent ii = new Intent(activity, Fav_Activity.class);
        activity.startActivity(ii);
    }

}
