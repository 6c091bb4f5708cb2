/*
 * Shares the phrase at a position as plain text, getTextKg and getTextRu on two lines. It goes
 * through a chooser with a fixed title, so the user picks the receiving app each time.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;

import com.elsatix.phrasebookrukg.b.OnItemClickListener;

final class SearchShareListener implements OnItemClickListener {
    private Search search;

    SearchShareListener(Search search) {
        this.search = search;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, this.search.items.get(position).getTextKg() + "\n" + this.search.items.get(position).getTextRu());
        this.search.startActivity(Intent.createChooser(intent, "Поделиться"));
    }
}
