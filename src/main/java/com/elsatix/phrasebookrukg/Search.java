/*
 * Search screen over every phrase the database helper returns. onCreate loads all items, starts
 * the speech engine, and builds a PhraseAdapter kept in a field with four row listeners built with
 * this activity. The copy, share and speak listeners read its items, clipboard and tts fields. The
 * menu's search view sends each text change to that adapter's filter. onPause stops and shuts down
 * the engine, onResume rebuilds it, and onDestroy releases the sound player.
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
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.elsatix.phrasebookrukg.a.PhraseAdapter;
import com.elsatix.phrasebookrukg.c.DatabaseHelper;
import com.elsatix.phrasebookrukg.d.Phrase;

import java.util.ArrayList;

public class Search extends AppCompatActivity  {
    ArrayList<Phrase> items;
    DatabaseHelper dbHelper;
    TextToSpeech tts;
    MediaPlayer player;
    /**
     * Kept as a field so SearchQueryListener can reach the adapter's filter after onCreate has
     * returned.
     */
    PhraseAdapter adapter;
    ClipData clipData;
    ClipboardManager clipboardManager;
    private RecyclerView recyclerView;
    private Preferences prefs;

    private void initTts() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(getApplicationContext(), new SearchTtsInitListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        prefs = new Preferences(this);
        // The theme is chosen before super.onCreate so the stored night mode affects the views
        // inflated next.
        setTheme(prefs.isNightMode() ? R.style.AppTheme_Base_Night : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Поиск");

        dbHelper = new DatabaseHelper(getApplicationContext());
        player = MediaPlayer.create(this, R.raw.like);

        items = new ArrayList<>();
        items = dbHelper.getAllItems();

        // Unlike the other phrase screens, the engine starts here before the list is built.
        // onResume replaces it right away through initTts.
        initTts();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_search);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PhraseAdapter(getApplicationContext(), items);
        adapter.setFavListener(new SearchFavoriteToggleListener(this));
        adapter.setCopyListener(new SearchCopyListener(this));
        adapter.setShareListener(new SearchShareListener(this));
        adapter.setItemClickListener(new SearchSpeakListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu;
        getMenuInflater().inflate(R.menu.srch_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // This cast holds only if the menu's action view is a support SearchView, the type the
        // query listener is written for.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return super.onCreateOptionsMenu(menu);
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


    @Override
    public void onPause() {
        // The field keeps the shut-down engine until onResume swaps in a new one.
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
