/*
 * Toggles a phrase's favorite flag from a card row. It flips the saved value between 0 and 1 on
 * the list item and swaps the star icon. It then passes the new value to the CardList database
 * helper, plays the CardList sound player and shows a Snackbar with a close action.
 */
package com.elsatix.phrasebookrukg;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageButton;

import com.elsatix.phrasebookrukg.b.OnItemActionListener;
import com.elsatix.phrasebookrukg.d.Phrase;

class CardFavoriteListener implements OnItemActionListener {
    private CardList cardList;

    CardFavoriteListener(CardList cardList) {
        this.cardList = cardList;
    }

    @Override
    public final void onItemAction(int position, View view) {
        Snackbar snackbar;
        View.OnClickListener closeListener;
        Phrase phrase = this.cardList.items.get(position);
        ImageButton btn = (ImageButton) view.findViewById(R.id.fav);
        // Only 0 counts as not saved, so any other saved value, such as 1, takes the removal
        // branch and is written back as 0.
        if (phrase.getSaved() == 0) {
            phrase.setSaved(1);
            btn.setImageResource(R.drawable.ic_fav);
            this.cardList.dbHelper.updateSaved(phrase, 1);
            this.cardList.player.start();
            snackbar = Snackbar.make(view, "Добавлено в избранное", Snackbar.LENGTH_LONG);
            closeListener = new CardFavoriteAddedSnackbarListener(this);
        } else {
            phrase.setSaved(0);
            btn.setImageResource(R.drawable.ic_fav_off);
            this.cardList.dbHelper.updateSaved(phrase, 0);
            this.cardList.player.start();
            snackbar = Snackbar.make(view, "Удалена из избранных", Snackbar.LENGTH_LONG);
            closeListener = new CardFavoriteRemovedSnackbarListener(this);
        }
        snackbar.setAction("Закрыть", closeListener).show();
    }
}
