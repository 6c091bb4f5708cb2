/*
 * Holds the views of one phrase card and wires its four tap targets. The row itself and the
 * favourite, copy and share buttons each get a listener that keeps this holder. When tapped, that
 * listener reads the matching listener from the adapter and passes it this holder's current
 * position.
 */
package com.elsatix.phrasebookrukg.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsatix.phrasebookrukg.R;

public final class PhraseViewHolder extends RecyclerView.ViewHolder {
    TextView wordText;
    TextView translateText;
    ImageButton favButton;
    private ImageButton copyButton;
    private ImageButton shareButton;
    private RelativeLayout parentLayout;
    final PhraseAdapter adapter;

    PhraseViewHolder(PhraseAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The inflated layout needs all six ids; a missing one leaves a null field, which fails on
        // first use.
        this.wordText = (TextView) view.findViewById(R.id.word_text);
        this.translateText = (TextView) view.findViewById(R.id.text_translate);
        this.favButton = (ImageButton) view.findViewById(R.id.fav);
        this.copyButton = (ImageButton) view.findViewById(R.id.copy);
        this.shareButton = (ImageButton) view.findViewById(R.id.sharebutton);
        this.parentLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
        this.parentLayout.setOnClickListener(new ParentClickListener(this, adapter));
        this.favButton.setOnClickListener(new FavClickListener(this, adapter));
        this.copyButton.setOnClickListener(new CopyClickListener(this, adapter));
        this.shareButton.setOnClickListener(new ShareClickListener(this, adapter));
    }
}
