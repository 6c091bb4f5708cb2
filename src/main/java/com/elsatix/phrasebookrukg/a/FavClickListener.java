/*
 * Relays a tap on a card's favourite button to the adapter's favourite listener, if one is set,
 * passing the row's current adapter position and the tapped view.
 */
package com.elsatix.phrasebookrukg.a;

import android.view.View;

final class FavClickListener implements View.OnClickListener {
    private PhraseViewHolder holder;

    FavClickListener(PhraseViewHolder holder, PhraseAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.adapter.favListener != null) {
            this.holder.adapter.favListener.onItemAction(this.holder.getAdapterPosition(), view);
        }
    }
}
