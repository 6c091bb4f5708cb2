/*
 * Saves the switch state as the night-mode preference, then restarts the settings screen, because
 * Setting applies its theme only in onCreate.
 */
package com.elsatix.phrasebookrukg;

import android.widget.CompoundButton;

final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
    private Setting setting;

    NightModeListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.setting.prefs.setNightMode(Boolean.TRUE);
        } else {
            this.setting.prefs.setNightMode(Boolean.FALSE);
        }
        this.setting.restartActivity();
    }

}
