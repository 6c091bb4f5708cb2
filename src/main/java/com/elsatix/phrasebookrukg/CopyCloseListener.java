/*
 * Gives a Snackbar action a click handler that does nothing, so pressing it only dismisses the
 * Snackbar.
 */
package com.elsatix.phrasebookrukg;

import android.view.View;

final class CopyCloseListener implements View.OnClickListener {

    CopyCloseListener(FavCopyListener favCopyListener) {
    }

    @Override
    public final void onClick(View v) {
        // Empty callback for closing Snackbar
    }

}
