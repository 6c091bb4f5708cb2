/*
 * Runs when the interstitial is closed: it requests the next ad and then opens CardList for the
 * category at the stored position.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Opens the card list for the clicked category when its onAdClosed() is invoked.
 */
final class CategoryAdClosedCallback extends AdListener {

    private CategoryItemClickListener parent;
    private int position;

    CategoryAdClosedCallback(CategoryItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {

        // Requesting a fresh ad here lets isLoaded() become true again for a later category click.
        parent.activity.interstitialAd.loadAd(new AdRequest.Builder().build());

        String categoryName = parent.activity.categories.get(position).getCategoryName();
        int categoryId = parent.activity.categories.get(position).getCategoryId();
        Intent i = new Intent(parent.activity, CardList.class);
        // The extras use the keys "str_ttl" for the name and "cat_id" for the id, the same keys
        // CategoryItemClickListener uses when no ad is shown.
        i.putExtra("str_ttl", categoryName);
        i.putExtra("cat_id", categoryId);
        parent.activity.startActivity(i);
    }

}
