/*
 * Screen that lists the phrases of one category, chosen by the "cat_id" extra (0 when it is
 * missing) and titled by the "str_ttl" extra. onCreate loads the items and gives the adapter four
 * listeners built with this activity; the favorite listener reads its items, dbHelper and player
 * fields. The speech engine follows the lifecycle: onPause stops and shuts it down, onResume
 * builds a new one, and onDestroy releases the sound player.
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

public class CardList extends AppCompatActivity {
    private RecyclerView recyclerView;
    ArrayList<Phrase> items;
    DatabaseHelper dbHelper;
    MediaPlayer player;
    TextToSpeech tts;
    ClipboardManager clipboardManager;
    ClipData clipData;
    private Integer categoryId;
    private Preferences prefs;

    /**
     * Replaces tts on every call, shutting the previous engine down first: onCreate and onResume
     * both build one.
     */
    private void initTts() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(getApplicationContext(), new CardTtsInitListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = new Preferences(this);
        // The theme has to be set before super.onCreate and setContentView, or the stored night
        // mode would not reach the inflated views.
        setTheme(prefs.isNightMode() ? R.style.AppTheme_Base_Night : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String title = getIntent().getStringExtra("str_ttl");
        categoryId = getIntent().getIntExtra("cat_id", 0);
        setTitle(title);
        dbHelper = new DatabaseHelper(getApplicationContext());
        player = MediaPlayer.create(this, R.raw.like);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_v);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        // The adapter is built on this same list object, and the listeners index the items field
        // with the positions the adapter hands them.
        items = dbHelper.getItemsByCategory(categoryId);

        final PhraseAdapter adapter = new PhraseAdapter(getApplicationContext(), items);
        adapter.setFavListener(new CardFavoriteListener(this));
        adapter.setCopyListener(new CardListCopyListener(this));
        adapter.setShareListener(new CardListShareListener(this));
        adapter.setItemClickListener(new CardListSpeakListener(this));
        recyclerView.setAdapter(adapter);

        // onResume runs right after onCreate, so this first engine is replaced at once; initTts
        // shuts it down before making the new one.
        initTts();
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
        // The field still points at the shut-down engine until onResume replaces it, so speaking
        // between pause and resume goes to a dead engine.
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
