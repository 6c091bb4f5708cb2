/*
 * Settings screen with a night-mode switch and a text-size slider, both backed by one Preferences
 * object. The switch listener saves the flag and calls restartActivity. That starts a new Setting
 * instance and finishes this one, so the new theme is applied in onCreate.
 */
package com.elsatix.phrasebookrukg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

public class Setting extends AppCompatActivity {
    Preferences prefs;

    public final void restartActivity(){
        startActivity(new Intent(getApplicationContext(), Setting.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = new Preferences(this);
        setTheme(prefs.isNightMode() ? R.style.AppTheme_Base_Night : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Switch nightMode = (Switch) findViewById(R.id.myswitch);
        if (prefs.isNightMode()) {
            nightMode.setChecked(true);
        }
        // The listener is attached after setChecked, so restoring the saved state does not trigger
        // a save and a restart.
        nightMode.setOnCheckedChangeListener(new NightModeListener(this));

        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar);
        TextView textView = (TextView) findViewById(R.id.textView2);
        // The slider stores the size minus 10: the default 18 gives progress 8, and a maximum of
        // 30 allows sizes from 10 to 40.
        seekBar.setProgress(prefs.getTextSize() - 10);
        textView.setTextSize(prefs.getTextSize());
        seekBar.setMax(30);
        seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this, textView));
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // APP BACK BTN
            Intent intent = new Intent(Setting.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
