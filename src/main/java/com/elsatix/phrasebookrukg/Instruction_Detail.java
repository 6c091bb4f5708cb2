/*
 * Displays one instruction that another screen opened with an intent, and makes the action bar's
 * up arrow act exactly like the system back key.
 */
package com.elsatix.phrasebookrukg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Shows one instruction: the str_ttl extra as the title and the str_desc extra as the text.
 */
public class Instruction_Detail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra gives null here; InstructionsTest shows the list supplying both str_ttl
        // and str_desc.
        setTitle(getIntent().getStringExtra("str_ttl"));
        TextView textView = (TextView) findViewById(R.id.txtInstDesc);
        textView.setText(getIntent().getStringExtra("str_desc"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Back pops this screen instead of starting a new parent.
        if (id == android.R.id.home) {
            // APP BACK BTN
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
