package com.elsatix.phrasebookrukg.b;

import android.view.View;

public interface OnItemActionListener {
    /**
     * i is the position in the displayed list, or -1 if unknown. view is the tapped view.
     */
    void onItemAction(int i, View view);
}
