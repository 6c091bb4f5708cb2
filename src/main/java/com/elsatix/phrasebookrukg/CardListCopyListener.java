/*
 * Copies the tapped phrase on the CardList screen to the system clipboard and confirms with a
 * Snackbar. The clipboard manager and the clip are stored in CardList's clipboardManager and
 * clipData fields before the clip is set as the primary clip.
 */
package com.elsatix.phrasebookrukg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.elsatix.phrasebookrukg.b.OnItemActionListener;

final class CardListCopyListener implements OnItemActionListener {

    private CardList cardList;

    CardListCopyListener(CardList cardList) {
        this.cardList = cardList;
    }

    @Override
    public final void onItemAction(int position, View convertView) {
        cardList.clipboardManager = (ClipboardManager) cardList.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip joins the two texts with a newline, so getTextKg() "A" and getTextRu() "B" give
        // "A\nB". Position must be a valid index into cardList.items.
        String text = cardList.items.get(position).getTextKg() + "\n" + cardList.items.get(position).getTextRu();
        cardList.clipData = ClipData.newPlainText("text", text);
        cardList.clipboardManager.setPrimaryClip(cardList.clipData);

        // The Snackbar is anchored to the tapped row's view. Its action uses
        // SnackbarCloseListener, whose click does nothing.
        Snackbar.make(convertView,
                "Скопировано в буфер обмена",
                Snackbar.LENGTH_LONG)
                .setAction("Закрыть", new SnackbarCloseListener(this)).show();
    }

}
