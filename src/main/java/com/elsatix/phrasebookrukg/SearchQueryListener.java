package com.elsatix.phrasebookrukg;

import android.support.v7.widget.SearchView;

final class SearchQueryListener implements SearchView.OnQueryTextListener {
    private Search search;

    SearchQueryListener(Search search) {
        this.search = search;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Filters on every keystroke. Returning false leaves the SearchView's default handling in
        // place.
        this.search.adapter.getFilter().filter(str);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Submit adds nothing, because the list is already filtered while typing.
        return false;
    }
}
