/*
 * Shares the tapped favourite phrase as plain text through an ACTION_SEND intent, with getTextKg()
 * and getTextRu() joined by a newline.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;

import com.elsatix.phrasebookrukg.b.OnItemClickListener;

final class FavShareListener implements OnItemClickListener {

    private Fav_Activity activity;

    FavShareListener(Fav_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String text = activity.items.get(position).getTextKg() + "\n" + activity.items.get(position).getTextRu();
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in createChooser shows the system app picker, titled with the given
        // label, on every share.
        activity.startActivity(Intent.createChooser(sendIntent, "Поделиться"));
    }

}
