/*
 * Snackbar action handler with an empty body. Its constructor ignores its argument.
 */
package com.elsatix.phrasebookrukg;

import android.view.View;

final class SnackbarDismissListener implements View.OnClickListener {
    SnackbarDismissListener(SearchCopyListener searchCopyListener) {
    }

    @Override
    public final void onClick(View view) {

    }

}
