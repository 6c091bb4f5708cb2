/*
 * Gives a Snackbar action a click handler that does nothing, so pressing the action only lets the
 * Snackbar dismiss.
 */
package com.elsatix.phrasebookrukg;

import android.view.View;

final class CardFavoriteRemovedSnackbarListener implements View.OnClickListener {

    CardFavoriteRemovedSnackbarListener(CardFavoriteListener cardFavoriteListener) {
    }

    @Override
    public final void onClick(View v) {
        // Empty callback for closing Snackbar
    }

}
