/*
 * Relays a tap on a card's copy button to the adapter's copy listener, if one is set, passing the
 * row's current adapter position and the tapped view.
 */
package com.elsatix.phrasebookrukg.a;

import android.view.View;

final class CopyClickListener implements View.OnClickListener {
    private PhraseViewHolder holder;

    CopyClickListener(PhraseViewHolder holder, PhraseAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.adapter.copyListener != null) {
            this.holder.adapter.copyListener.onItemAction(this.holder.getAdapterPosition(), view);
        }
    }
}
