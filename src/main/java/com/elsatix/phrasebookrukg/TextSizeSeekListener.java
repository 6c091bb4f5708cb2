/*
 * Turns slider progress into a text size of progress plus 10, so progress 8 gives 18. It saves the
 * size under the "TxtSize" key that Preferences.getTextSize reads and applies it to the sample
 * text at once. Only progress changes do anything; the touch callbacks are empty.
 */
package com.elsatix.phrasebookrukg;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    private TextView textView;
    private int textSize;
    private Setting setting;

    TextSizeSeekListener(Setting setting, TextView textView) {
        this.setting = setting;
        this.textView = textView;
        this.textSize = 0;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.textSize = progress + 10;
        SharedPreferences.Editor editor = setting.prefs.sharedPreferences.edit();
        editor.putInt("TxtSize", textSize);
        editor.commit();
        textView.setTextSize(textSize);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }


}
