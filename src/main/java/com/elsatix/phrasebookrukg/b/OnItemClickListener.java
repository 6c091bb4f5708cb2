package com.elsatix.phrasebookrukg.b;

public interface OnItemClickListener {
    /**
     * position is the index in the displayed list, or -1 if unknown.
     */
    void onItemClick(int position);
}
