package com.elsatix.phrasebookrukg.b;

public interface OnItemClickListener {
    /**
     * i is the position in the displayed list, or -1 if unknown.
     */
    void onItemClick(int i);
}
