/*
 * Screen that shows the rows of the instruction table as a list. onCreate initialises mobile ads
 * and requests an interstitial ad. It then reads every row through the database helper into Phrase
 * objects kept in the instructions field, and sets an adapter and a click listener that are both
 * built with this activity.
 */
package com.elsatix.phrasebookrukg;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.elsatix.phrasebookrukg.c.DatabaseHelper;
import com.elsatix.phrasebookrukg.d.Phrase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Instruction_list extends AppCompatActivity {
    ArrayList<Phrase> instructions;
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);

        MobileAds.initialize(this, getString(R.string.appAdsID));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("ВАЖНО ЗНАТЬ!");

        // INTERS
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Ad_Unit));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
        ArrayList<Phrase> itemList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Each row's id, title and description go into the Phrase's position, note and extra, and
        // rows keep the order the query returns them in.
        Cursor cursor = db.rawQuery("SELECT * from instruction", null);
        // On an empty table moveToFirst returns false, so instructions ends up as an empty list
        // and the cursor is still closed.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Phrase phrase = new Phrase();
                    phrase.setPosition(cursor.getInt(cursor.getColumnIndex("id")));
                    phrase.setNote(cursor.getString(cursor.getColumnIndex("title")));
                    phrase.setExtra(cursor.getString(cursor.getColumnIndex("description")));
                    itemList.add(phrase);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // Both the cursor and the database are closed before the list is shown, so the screen
        // keeps only the Phrase list it built, not the cursor.
        db.close();
        instructions = itemList;

        ListView listView = (ListView) findViewById(R.id.list_inst);
        listView.setAdapter(new InstructionListAdapter(this));
        listView.setOnItemClickListener(new InstructionItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // APP BACK BTN
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
