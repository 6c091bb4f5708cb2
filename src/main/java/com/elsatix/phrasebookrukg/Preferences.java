/*
 * Wraps a private SharedPreferences file named "filename" that holds a night-mode flag (false by
 * default) and a text size (18 by default). setNightMode uses commit, which writes synchronously
 * before it returns.
 */
package com.elsatix.phrasebookrukg;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    public final Boolean isNightMode() {
        return sharedPreferences.getBoolean("NightMode", false);
    }

    public final void setNightMode(Boolean value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("NightMode", value);
        edit.commit();
    }

    public final int getTextSize() {
        return sharedPreferences.getInt("TxtSize", 18);
    }
}
