/*
 * Robolectric tests shared by the three phrase screens CardList, Fav_Activity and Search:
 * speaking, copying, sharing and starring a card, plus category navigation, favourites content and
 * search filtering. screens() saves phrase 1 and opens all three, so each loop runs the same check
 * on every screen. The static helpers list, card and shows are reused by the other test classes.
 * The screens' private fields tts and player are read by reflection, so those field names must
 * stay as they are.
 */
package com.elsatix.phrasebookrukg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.elsatix.phrasebookrukg.c.DatabaseHelper;
import com.elsatix.phrasebookrukg.d.Phrase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhraseScreensTest {
    /**
     * Kyrgyz line, newline, Russian line: the format each copy and share listener builds, here for
     * the greeting phrase.
     */
    private static final String HELLO = "Саламатсызбы!\nЗдравствуйте!";
    private final Context app = RuntimeEnvironment.getApplication();

    /** The host has no media: the like sound is registered before a phrase screen creates it. */
    static void registerLikeSound() {
        Context app = RuntimeEnvironment.getApplication();
        // Keyed by the android.resource URI of R.raw.like; MediaInfo sets a 150 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.like)),
                new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    static Activity cardList(String title, int categoryId) {
        // str_ttl and cat_id are the extras the category tap is expected to put, as
        // categoryTapOpensItsNumberedCards checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardList.class)
                .putExtra("str_ttl", title).putExtra("cat_id", categoryId);
        return Robolectric.buildActivity(CardList.class, intent).setup().get();
    }

    static RecyclerView list(Activity activity) {
        // Idling 500 ms lets queued layout and animations run before views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Assumes the content root's first child is the RecyclerView; any other layout makes this
        // cast fail.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static View card(Activity activity, int position) {
        // A position that has not been laid out has no view holder, so this relies on list's idle
        // and on positions that are on screen.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; idling first lets a
     * just-shown Snackbar attach.
     */
    static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // contentEquals compares characters, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The three phrase screens, each showing "Здравствуйте!" (saved, so favourites list it) first. */
    private List<Activity> screens() {
        Phrase hello = new Phrase();
        hello.setId(1);
        // Only the id is set, so updateSaved marks phrase 1, which then appears in favourites
        // before any screen opens.
        new DatabaseHelper(app).updateSaved(hello, 1);
        // The order is category 1 in CardList, then favourites, then search; each shows phrase 1
        // at position 0.
        return Arrays.asList(cardList("Приветствие", 1),
                Robolectric.setupActivity(Fav_Activity.class), Robolectric.setupActivity(Search.class));
    }

    @Before
    public void setUp() {
        // Robolectric resets shadow state for each test, so the sound is registered again every
        // time.
        registerLikeSound();
    }

    @Test
    public void categoryTapOpensItsNumberedCards() {
        // Stored before any screen opens, so the card text size of 25 checked below comes from
        // this preference.
        new Preferences(app).sharedPreferences.edit().putInt("TxtSize", 25).commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView categories = (ListView) main.findViewById(R.id.listview);
        // Position 1 is the second category, "Еда".
        categories.performItemClick(null, 1, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CardList.class.getName(), opened.getComponent().getClassName());

        Activity cards = Robolectric.buildActivity(CardList.class, opened).setup().get();
        assertEquals("Еда", cards.getTitle().toString());
        // There are four phrases in that category; only the Kyrgyz line carries the 1-based
        // number, as "2. " at position 1 shows.
        assertEquals(4, list(cards).getAdapter().getItemCount());
        TextView kyrgyz = (TextView) card(cards, 1).findViewById(R.id.word_text);
        TextView russian = (TextView) card(cards, 1).findViewById(R.id.text_translate);
        assertEquals("2. Бул канча турат?", kyrgyz.getText().toString());
        assertEquals("Сколько это стоит?", russian.getText().toString());
        // The Kyrgyz text must sit above the Russian text in the card.
        assertTrue(kyrgyz.getBottom() <= russian.getTop());
        assertEquals(25f, kyrgyz.getTextSize(), 0.01f);
        assertEquals(25f, russian.getTextSize(), 0.01f);

        // When an ad closes, its callback opens the same screen for its own position.
        new CategoryAdClosedCallback(new CategoryItemClickListener(main), 2).onAdClosed();
        opened = shadowOf(main).getNextStartedActivity();
        // Position 2 maps to the third category and cat_id 3.
        assertEquals("Дорога", opened.getStringExtra("str_ttl"));
        assertEquals(3, opened.getIntExtra("cat_id", 0));
    }

    @Test
    public void aBadCategoryPositionOpensNothing() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ListView) main.findViewById(R.id.listview)).getOnItemClickListener().onItemClick(null, null, 9, 0);
        // Position 9 is past the three categories; the listener is called directly with null views
        // and must start nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tappingACardSpeaksItsRussianText() {
        for (Activity screen : screens()) {
            card(screen, 0).performClick();
            // Read by reflection, so each screen needs a TextToSpeech field named tts.
            TextToSpeech tts = ReflectionHelpers.getField(screen, "tts");
            // Only the Russian text is spoken, matching the speak listeners' getTextRu call.
            assertEquals(screen.getLocalClassName(), "Здравствуйте!", shadowOf(tts).getLastSpokenText());
        }
    }

    @Test
    public void resumeShutsTheEngineBuiltAtCreateDown() {
        for (Class<? extends Activity> type : Arrays.asList(CardList.class, Fav_Activity.class, Search.class)) {
            // Only create runs here, so the first engine can be captured before start and resume
            // run.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).create();
            TextToSpeech first = ReflectionHelpers.getField(screen.get(), "tts");
            screen.start().resume();
            // The engine made at create must be shut down once resume has run.
            assertTrue(type.getSimpleName(), shadowOf(first).isShutdown());
        }
    }

    @Test
    public void copyButtonCopiesBothTexts() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Activity screen : screens()) {
            // Clearing first stops the previous screen's copy from passing this check.
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            card(screen, 0).findViewById(R.id.copy).performClick();
            assertEquals(screen.getLocalClassName(), HELLO, clipboard.getPrimaryClip().getItemAt(0).getText());
            // The confirmation Snackbar must appear somewhere in the window.
            assertTrue(shows(screen.getWindow().getDecorView(), "Скопировано в буфер обмена"));
        }
    }

    @Test
    public void shareButtonOffersBothTextsThroughTheChooser() {
        for (Activity screen : screens()) {
            card(screen, 0).findViewById(R.id.sharebutton).performClick();
            // The listeners wrap the send intent in a chooser; EXTRA_INTENT holds the original.
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(screen.getLocalClassName(), Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("text/plain", send.getType());
            assertEquals(HELLO, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void starUnsavesAndSavesThePhrase() {
        for (Activity screen : screens()) {
            ImageButton star = (ImageButton) card(screen, 0).findViewById(R.id.fav);
            assertEquals(R.drawable.ic_fav, shadowOf(star.getDrawable()).getCreatedFromResId());
            // Phrase 1 starts saved, so the first tap removes it: off icon, empty saved list, like
            // sound playing and the removal message.
            star.performClick();
            assertEquals(R.drawable.ic_fav_off, shadowOf(star.getDrawable()).getCreatedFromResId());
            assertEquals(0, new DatabaseHelper(app).getSavedItems().size());
            assertTrue(((MediaPlayer) ReflectionHelpers.getField(screen, "player")).isPlaying());
            assertTrue(shows(screen.getWindow().getDecorView(), "Удалена из избранных"));

            // The second tap saves it again, which also lets the next screen in the loop start
            // from a saved phrase.
            star.performClick();
            assertEquals(R.drawable.ic_fav, shadowOf(star.getDrawable()).getCreatedFromResId());
            assertEquals(1, new DatabaseHelper(app).getSavedItems().size());
            assertTrue(screen.getLocalClassName(), shows(screen.getWindow().getDecorView(), "Добавлено в избранное"));
        }
    }

    @Test
    public void favouritesListExactlyTheSavedPhrases() {
        DatabaseHelper db = new DatabaseHelper(app);
        // getAllItems yields plain objects, hence the cast to Phrase.
        for (Object item : db.getAllItems()) {
            Phrase phrase = (Phrase) item;
            if (phrase.getTextRu().equals("Вода") || phrase.getTextRu().equals("Прямо")) {
                db.updateSaved(phrase, 1);
            }
        }
        Fav_Activity favourites = Robolectric.setupActivity(Fav_Activity.class);
        assertEquals("Избранное", favourites.getTitle().toString());
        // Exactly the two saved phrases appear, in this order.
        assertEquals(2, list(favourites).getAdapter().getItemCount());
        assertEquals("Вода", ((TextView) card(favourites, 0).findViewById(R.id.text_translate)).getText().toString());
        assertEquals("Прямо", ((TextView) card(favourites, 1).findViewById(R.id.text_translate)).getText().toString());
    }

    @Test
    public void searchFiltersByEitherLanguageIgnoringCase() throws Exception {
        Search search = Robolectric.setupActivity(Search.class);
        RecyclerView results = list(search);
        // With no query, all 12 phrases show.
        assertEquals(12, results.getAdapter().getItemCount());
        SearchView searchView = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.action_search).getActionView();

        // Uppercase "ВОДА" finds "Вода", so matching ignores case.
        assertEquals(1, filter(searchView, results, "ВОДА"));
        assertEquals("Вода", ((TextView) card(search, 0).findViewById(R.id.text_translate)).getText().toString());
        assertEquals(2, filter(searchView, results, "ГО"));
        // An empty query brings back all 12.
        assertEquals(12, filter(searchView, results, ""));
    }

    private static int filter(SearchView searchView, RecyclerView results, String query) throws Exception {
        // false sets the text without submitting, so filtering must follow typing alone.
        searchView.setQuery(query, false);
        // Real sleeps give work off the main thread time to finish, and each idle runs what it
        // posted back.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.getAdapter().getItemCount();
    }
}
