/*
 * Relays a tap on a card's share button to the adapter's share listener, if one is set, passing
 * only the row's current adapter position, not the view.
 */
package com.elsatix.phrasebookrukg.a;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private PhraseViewHolder holder;

    ShareClickListener(PhraseViewHolder holder, PhraseAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.adapter.shareListener != null) {
            this.holder.adapter.shareListener.onItemClick(this.holder.getAdapterPosition());
        }
    }
}
