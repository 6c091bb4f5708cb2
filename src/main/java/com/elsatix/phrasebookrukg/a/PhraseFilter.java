/*
 * Narrows the adapter's phrases to those whose Russian or Kyrgyz text contains the search string,
 * ignoring case, always searching the full allItems list. Under Filter's contract,
 * performFiltering builds a new list away from the main thread, and publishResults then copies it
 * into displayedItems and redraws.
 */
package com.elsatix.phrasebookrukg.a;

import android.widget.Filter;

import com.elsatix.phrasebookrukg.d.Phrase;

import java.util.ArrayList;

final class PhraseFilter extends Filter {
    private PhraseAdapter adapter = null;

    PhraseFilter(PhraseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence sequence) {
        ArrayList<Phrase> tempFiltered = new ArrayList<>();
        if (sequence == null || sequence.length() == 0) {
            tempFiltered.addAll(this.adapter.allItems);
        } else {
            // Lowercasing and trimming make " Hello " match text containing "hello"; a query of
            // only spaces trims to empty, which every text contains, so all phrases stay.
            String filterPattern = sequence.toString().toLowerCase().trim();
            for (Phrase item : this.adapter.allItems) {
                if (item.getTextRu().toLowerCase().contains(filterPattern) ||
                        item.getTextKg().toLowerCase().contains(filterPattern)) {
                    tempFiltered.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = tempFiltered;
        return results;
    }

    @Override
    protected final void publishResults(CharSequence sequence, FilterResults filterResults) {
        // The list is cleared and refilled, not replaced, because the adapter and its caller share
        // this one list object.
        this.adapter.displayedItems.clear();
        this.adapter.displayedItems.addAll((ArrayList) filterResults.values);
        this.adapter.notifyDataSetChanged();
    }
}
