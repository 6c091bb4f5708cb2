/*
 * Copies a search result to the clipboard as plain text: getTextKg, then getTextRu, on two lines.
 * It stores the clipboard manager and clip in the Search fields and confirms with a Snackbar whose
 * close action has an empty handler.
 */
package com.elsatix.phrasebookrukg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.elsatix.phrasebookrukg.b.OnItemActionListener;

final class SearchCopyListener implements OnItemActionListener {
    private Search search;

    SearchCopyListener(Search search) {
        this.search = search;
    }

    @Override
    public final void onItemAction(int position, View view) {
        this.search.clipboardManager = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);
        // The position indexes the Search items field directly.
        String text = this.search.items.get(position).getTextKg() + "\n" + this.search.items.get(position).getTextRu();
        this.search.clipData = ClipData.newPlainText("text", text);
        this.search.clipboardManager.setPrimaryClip(this.search.clipData);
        Snackbar.make(view, "Скопировано в буфер обмена", Snackbar.LENGTH_LONG)
                .setAction("Закрыть", new SnackbarDismissListener(this))
                .show();
    }

}
