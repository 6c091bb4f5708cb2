/*
 * Screen of saved phrases, built like the category list but loaded with the database helper's
 * saved items and given a fixed title. Its four row listeners are built with this activity, which
 * exposes items, dbHelper, player and tts as package-private fields. A fresh speech engine is made
 * in onCreate and again on each onResume and shut down on each onPause. The sound player is
 * released in onDestroy.
 */
package com.elsatix.phrasebookrukg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.elsatix.phrasebookrukg.a.PhraseAdapter;
import com.elsatix.phrasebookrukg.c.DatabaseHelper;
import com.elsatix.phrasebookrukg.d.Phrase;

import java.util.ArrayList;

public class Fav_Activity extends AppCompatActivity {
    private RecyclerView recyclerView;
    ArrayList<Phrase> items;
    DatabaseHelper dbHelper;
    MediaPlayer player;
    TextToSpeech tts;
    ClipboardManager clipboardManager;
    ClipData clipData;
    private Preferences prefs;

    /**
     * Any engine still held is shut down before a new one is made, so the one from onCreate or a
     * previous resume is not left running when onResume replaces it.
     */
    private void initTts() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(getApplicationContext(), new FavTtsInitListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = new Preferences(this);
        // The theme is set before super.onCreate so that the night-mode choice applies to the
        // layout inflated below.
        setTheme(prefs.isNightMode() ? R.style.AppTheme_Base_Night : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Избранное");

        dbHelper = new DatabaseHelper(getApplicationContext());
        player = MediaPlayer.create(this, R.raw.like);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_fav);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        // The list is read only once, here. Nothing in this class reloads it on resume, so changes
        // made on other screens appear only after the activity is created again.
        items = dbHelper.getSavedItems();

        final PhraseAdapter adapter = new PhraseAdapter(getApplicationContext(), items);
        adapter.setFavListener(new FavoriteToggleListener(this));
        adapter.setCopyListener(new FavCopyListener(this));
        adapter.setShareListener(new FavShareListener(this));
        adapter.setItemClickListener(new FavSpeakListener(this));
        recyclerView.setAdapter(adapter);

        initTts();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // APP  BACK BTN
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        initTts();
        super.onResume();
    }
}
