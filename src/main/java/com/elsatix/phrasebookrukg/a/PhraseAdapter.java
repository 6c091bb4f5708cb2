/*
 * Shows phrases in a RecyclerView as one card each: the display number and Kyrgyz text, the
 * Russian text below, and a favourite icon. Two lists are kept. allItems is a copy taken at
 * construction and is what the filter searches; displayedItems is what gets bound and counted, and
 * PhraseFilter rewrites it in place. Each view holder's click listeners read the four listener
 * fields only when a tap happens, so the setters may be called before or after rows are bound.
 */
package com.elsatix.phrasebookrukg.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsatix.phrasebookrukg.R;
import com.elsatix.phrasebookrukg.Preferences;
import com.elsatix.phrasebookrukg.b.OnItemActionListener;
import com.elsatix.phrasebookrukg.b.OnItemClickListener;
import com.elsatix.phrasebookrukg.d.Phrase;

import java.util.ArrayList;

public final class PhraseAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Snapshot copied from the constructor's list and never changed by filtering, so clearing the
     * search brings back every phrase.
     */
    ArrayList<Phrase> allItems;
    ArrayList<Phrase> displayedItems;

    private Preferences settings;
    OnItemActionListener favListener;
    OnItemClickListener itemClickListener;
    OnItemActionListener copyListener;
    OnItemClickListener shareListener;

    private Filter filter = new PhraseFilter(this);

    public PhraseAdapter(Context context, ArrayList<Phrase> items) {
        // This is the caller's own list, not a copy, so filtering clears and refills the very list
        // the caller passed in.
        this.displayedItems = items;
        this.settings = new Preferences(context);
        this.allItems = new ArrayList<>(this.displayedItems);
    }

    public final void setFavListener(OnItemActionListener listener) {
        this.favListener = listener;
    }

    public final void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public final void setCopyListener(OnItemActionListener listener) {
        this.copyListener = listener;
    }

    public final void setShareListener(OnItemClickListener listener) {
        this.shareListener = listener;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final int getItemCount() {
        return this.displayedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhraseViewHolder viewHolder = (PhraseViewHolder) holder;
        TextView wordText = viewHolder.wordText;
        TextView translateText = viewHolder.translateText;
        ImageView favButton = viewHolder.favButton;
        wordText.setText(this.displayedItems.get(position).getNumber() + ". " +
                this.displayedItems.get(position).getTextKg());
        // Text size is read from Preferences on every bind, so a changed setting shows as rows are
        // rebound.
        wordText.setTextSize(settings.getTextSize());
        translateText.setText(this.displayedItems.get(position).getTextRu());
        translateText.setTextSize(settings.getTextSize());
        // A saved value of 1 shows the filled icon and any other number shows the off icon;
        // comparing with 1 unboxes the Integer, so saved must not be null here.
        favButton.setImageResource(this.displayedItems.get(position).getSaved() == 1 ? R.drawable.ic_fav : R.drawable.ic_fav_off);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carditem, parent, false);
        return new PhraseViewHolder(this, view);
    }
}
