/*
 * Relays a tap anywhere on a card's parent layout to the adapter's item click listener, if one is
 * set, passing only the row's current adapter position.
 */
package com.elsatix.phrasebookrukg.a;

import android.view.View;

final class ParentClickListener implements View.OnClickListener {
    private PhraseViewHolder holder;

    ParentClickListener(PhraseViewHolder holder, PhraseAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.adapter.itemClickListener != null) {
            this.holder.adapter.itemClickListener.onItemClick(this.holder.getAdapterPosition());
        }
    }
}
