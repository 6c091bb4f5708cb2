/*
 * Passes each change of the search text to the adapter's filter. Both callbacks return false,
 * which leaves SearchView its default handling, and submit does nothing more.
 */
package com.elsatix.phrasebookrukg;

import android.support.v7.widget.SearchView;

final class SearchQueryListener implements SearchView.OnQueryTextListener {
    private Search search;

    SearchQueryListener(Search search) {
        this.search = search;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        this.search.adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
