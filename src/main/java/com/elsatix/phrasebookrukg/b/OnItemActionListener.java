package com.elsatix.phrasebookrukg.b;

import android.view.View;

public interface OnItemActionListener {
    /**
     * position is the index in the displayed list, or -1 if unknown. view is the tapped view.
     */
    void onItemAction(int position, View view);
}
