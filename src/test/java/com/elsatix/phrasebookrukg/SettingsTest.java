/*
 * Robolectric tests of the Setting screen. The night-mode switch must store the choice, restart
 * the screen and change the theme of every phrase screen and of Setting itself. The slider must
 * store a text size that both the preview and the phrase cards use. toggleNightMode follows each
 * switch change into the restarted Setting, and assertTheme builds all four screens to compare
 * their theme ids.
 */
package com.elsatix.phrasebookrukg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Expects the preference saved, this screen finishing and a restart intent, and returns the
     * Setting built from that intent.
     */
    private static Setting toggleNightMode(Setting setting, boolean on) {
        ((Switch) setting.findViewById(R.id.myswitch)).setChecked(on);
        assertEquals(on, new Preferences(setting).isNightMode());
        assertTrue(setting.isFinishing());
        Intent restart = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(Setting.class, restart).setup().get();
    }

    private static void assertTheme(int theme) {
        // Registered first because the phrase screens create the like sound.
        PhraseScreensTest.registerLikeSound();
        Activity[] screens = {PhraseScreensTest.cardList("Еда", 2), Robolectric.setupActivity(Fav_Activity.class),
                Robolectric.setupActivity(Search.class), Robolectric.setupActivity(Setting.class)};
        for (Activity screen : screens) {
            assertEquals(screen.getLocalClassName(), theme, (int) shadowOf(screen).callGetThemeResId());
        }
    }

    @Test
    public void nightModeSwitchRestartsAndThemesThePhraseScreens() {
        Setting restarted = toggleNightMode(Robolectric.setupActivity(Setting.class), true);
        // The stored setting checks the switch without restarting the screen again.
        assertTrue(((Switch) restarted.findViewById(R.id.myswitch)).isChecked());
        assertFalse(restarted.isFinishing());
        // CardList, favourites, search and Setting must all use the night theme.
        assertTheme(R.style.AppTheme_Base_Night);

        toggleNightMode(restarted, false);
        assertTheme(R.style.AppTheme);
    }

    @Test
    public void sliderSetsTheCardTextSize() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        SeekBar slider = (SeekBar) setting.findViewById(R.id.seekBar);
        TextView preview = (TextView) setting.findViewById(R.id.textView2);
        // The test expects size = progress + 10: progress 8 gives 18, and 20 below gives 30.
        assertEquals(8, slider.getProgress());
        assertEquals(18f, preview.getTextSize(), 0.01f);

        slider.setProgress(20);
        assertEquals(30, new Preferences(RuntimeEnvironment.getApplication()).getTextSize());
        assertEquals(30f, preview.getTextSize(), 0.01f);
        PhraseScreensTest.registerLikeSound();
        // A card opened after the change uses the stored 30 for its Kyrgyz text.
        TextView word = (TextView) PhraseScreensTest.card(PhraseScreensTest.cardList("Еда", 2), 0).findViewById(R.id.word_text);
        assertEquals(30f, word.getTextSize(), 0.01f);
    }
}
