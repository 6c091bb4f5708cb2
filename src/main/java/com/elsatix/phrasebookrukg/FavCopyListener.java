/*
 * Copies the tapped phrase on the favourites screen to the system clipboard and confirms with a
 * Snackbar. The clipboard manager and the clip are kept in Fav_Activity's clipboardManager and
 * clipData fields before the clip is set as the primary clip.
 */
package com.elsatix.phrasebookrukg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.elsatix.phrasebookrukg.b.OnItemActionListener;

final class FavCopyListener implements OnItemActionListener {

    private Fav_Activity activity;

    FavCopyListener(Fav_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(int position, View convertView) {

        activity.clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // The clip joins the two texts with a newline, so getTextKg() "A" and getTextRu() "B" give
        // "A\nB". Position must index activity.items.
        String text = activity.items.get(position).getTextKg() + "\n" + activity.items.get(position).getTextRu();
        activity.clipData = ClipData.newPlainText("text", text);
        activity.clipboardManager.setPrimaryClip(activity.clipData);

        // The Snackbar is anchored to the tapped row's view. Its action uses CopyCloseListener,
        // whose click does nothing.
        Snackbar.make(convertView,
                "Скопировано в буфер обмена",
                Snackbar.LENGTH_LONG)
                .setAction("Закрыть", new CopyCloseListener(this)).show();

    }

}
