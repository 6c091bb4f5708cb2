/*
 * Close action for a Snackbar. Its constructor ignores its argument and its click body is empty.
 */
package com.elsatix.phrasebookrukg;

import android.view.View;

final class SearchFavoriteRemovedSnackbarListener implements View.OnClickListener {
    SearchFavoriteRemovedSnackbarListener(SearchFavoriteToggleListener searchFavoriteToggleListener) {
    }

    @Override
    public final void onClick(View view) {
    }
}
