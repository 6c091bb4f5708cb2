/*
 * Toggles a phrase's saved flag from the Search screen. The in-memory Phrase, the row's fav button
 * icon and the stored value are all updated, the stored value through dbHelper.updateSaved. The
 * activity's player then plays, and a Snackbar reports whether the phrase was added or removed.
 */
package com.elsatix.phrasebookrukg;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageButton;

import com.elsatix.phrasebookrukg.b.OnItemActionListener;
import com.elsatix.phrasebookrukg.d.Phrase;

final class SearchFavoriteToggleListener implements OnItemActionListener {

    private Search activity;

    SearchFavoriteToggleListener(Search activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(int position, View convertView) {
        Phrase currentPhrase = activity.items.get(position);
        // convertView must be the row that contains the R.id.fav ImageButton, because its icon is
        // swapped directly here.
        ImageButton imageButton = (ImageButton) convertView.findViewById(R.id.fav);

        // Only 0 counts as not saved; any other value takes the else branch and becomes 0. So 0
        // becomes 1, and 1 becomes 0.
        if (currentPhrase.getSaved() == 0) {
            currentPhrase.setSaved(1);
            imageButton.setImageResource(R.drawable.ic_fav);
            // The same value just set on the Phrase is passed to updateSaved, so the search result
            // and the stored value are given matching flags.
            activity.dbHelper.updateSaved(currentPhrase, 1);
            activity.player.start();
            Snackbar.make(convertView,
                    "Добавлено в избранное",
                    Snackbar.LENGTH_LONG)
                    .setAction("Закрыть", new SearchFavoriteAddedSnackbarListener(this)).show();
        } else {
            currentPhrase.setSaved(0);
            imageButton.setImageResource(R.drawable.ic_fav_off);
            activity.dbHelper.updateSaved(currentPhrase, 0);
            activity.player.start();
            Snackbar.make(convertView,
                    "Удалена из избранных",
                    Snackbar.LENGTH_LONG)
                    .setAction("Закрыть", new SearchFavoriteRemovedSnackbarListener(this)).show();
        }
    }

}
