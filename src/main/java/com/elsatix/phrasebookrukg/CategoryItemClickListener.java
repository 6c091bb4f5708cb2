package com.elsatix.phrasebookrukg;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens a category's card list, going through interstitialAd first when its isLoaded() returns
 * true.
 */
final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    CategoryItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        try {

            // When isLoaded() is true, only show() runs; CategoryAdClosedCallback opens the list
            // later.
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else {
                String categoryName = activity.categories.get(position).getCategoryName();
                int categoryId = activity.categories.get(position).getCategoryId();
                Intent i = new Intent(activity, CardList.class);
                i.putExtra("str_ttl", categoryName);
                i.putExtra("cat_id", categoryId);
                activity.startActivity(i);
            }

            // Re-registered on every click so the callback uses this position.
            activity.interstitialAd.setAdListener(new CategoryAdClosedCallback(this, position));
        } catch (Exception e) {
            // Any exception, including a bad position, is only logged.
            e.printStackTrace();
        }
    }

}
