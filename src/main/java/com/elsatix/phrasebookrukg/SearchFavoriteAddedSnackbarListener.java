/*
 * Gives a Snackbar action a click handler that does nothing, so pressing the action only dismisses
 * the Snackbar.
 */
package com.elsatix.phrasebookrukg;

import android.view.View;

final class SearchFavoriteAddedSnackbarListener implements View.OnClickListener {

    SearchFavoriteAddedSnackbarListener(SearchFavoriteToggleListener searchFavoriteToggleListener) {
    }

    @Override
    public final void onClick(View v) {
        // Empty callback for closing Snackbar
    }

}
