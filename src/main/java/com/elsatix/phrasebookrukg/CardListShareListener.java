/*
 * Shares the tapped CardList phrase as plain text through an ACTION_SEND intent, with getTextKg()
 * and getTextRu() joined by a newline.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;

import com.elsatix.phrasebookrukg.b.OnItemClickListener;

final class CardListShareListener implements OnItemClickListener {

    private CardList cardList;

    CardListShareListener(CardList cardList) {
        this.cardList = cardList;
    }

    @Override
    public final void onItemClick(int position) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String text = cardList.items.get(position).getTextKg() + "\n" + cardList.items.get(position).getTextRu();
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in createChooser shows the system app picker, titled with the given
        // label, on every share.
        cardList.startActivity(Intent.createChooser(sendIntent, "Поделиться"));
    }

}
