/*
 * Robolectric tests of MainActivity: the category list with its numbered names and images, drawer
 * items that start their screens and close the drawer, back-key handling, the share, store and
 * rate links, the info menu item, and when the rating dialog appears. The helper choose fires a
 * drawer menu item and returns the intent it started. The helper drawerOpen advances simulated
 * time while drawing the window, so the drawer's state settles before it is read.
 */
package com.elsatix.phrasebookrukg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import hotchemi.android.rate.AppRate;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Returns null if the menu action started no activity.
     */
    private static Intent choose(MainActivity main, int navItem) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navItem, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /** DrawerLayout's animated close settles only while its window is drawn. */
    private static boolean drawerOpen(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Five rounds of 300 ms give 1.5 s of looper time, with a draw after each so the drawer's
        // animation keeps advancing.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            decor.draw(new Canvas(bitmap));
        }
        return ((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void categoriesShowAsNumberedRowsWithImages() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView rows = (ListView) main.findViewById(R.id.listview);
        // There are three categories, each row numbered from 1 and showing its own drawable.
        assertEquals(3, rows.getAdapter().getCount());
        String[] names = {"1. Приветствие", "2. Еда", "3. Дорога"};
        int[] images = {R.drawable.cat_greet, R.drawable.cat_food, R.drawable.cat_road};
        for (int i = 0; i < 3; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
            ImageView image = (ImageView) row.findViewById(R.id.imageView);
            // getCreatedFromResId checks the exact resource, not just that some image is set.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        int[] items = {R.id.nav_fav, R.id.nav_inst, R.id.nav_sea, R.id.nav_sett};
        // Paired by index with items: entry i is the screen that items[i] should open.
        Class<?>[] screens = {Fav_Activity.class, Instruction_list.class, Search.class, Setting.class};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawer(GravityCompat.START);
            // Confirming the drawer is open first makes the closed check after the tap meaningful.
            assertTrue(drawerOpen(main));
            assertEquals(screens[i].getName(), choose(main, items[i]).getComponent().getClassName());
            assertFalse(drawerOpen(main));
        }
        // With an ad shown, its close opens the favourites instead.
        new OpenFavoritesAdCallback(main).onAdClosed();
        // onAdClosed is called directly, with no ad shown, and Fav_Activity must start.
        assertEquals(Fav_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        drawer.openDrawer(GravityCompat.START);
        assertTrue(drawerOpen(main));
        // With the drawer open, the first back press only closes it and the activity keeps
        // running; the second back press finishes it.
        main.onBackPressed();
        assertFalse(drawerOpen(main));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent chooser = choose(main, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the app name, a newline, then the store link string.
        assertEquals(main.getString(R.string.app_name) + "\n" + main.getString(R.string.LinkAppStore),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsAndRateOpenStoreLinks() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent more = choose(main, R.id.nav_more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(main.getString(R.string.more_link), more.getDataString());
        Intent rate = choose(main, R.id.nav_send);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // nav_send is the rate item: it views the market details page for this package id.
        assertEquals("market://details?id=com.elsatix.phrasebookrukg", rate.getDataString());
    }

    @Test
    public void infoItemOpensTheInfoScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The true result shows the options item was handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_info));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(info.class.getName(), opened.getComponent().getClassName());
        info screen = Robolectric.buildActivity(info.class, opened).setup().get();
        // shows searches the whole view tree for a text view holding exactly info_text.
        assertTrue(PhraseScreensTest.shows(screen.getWindow().getDecorView(), screen.getString(R.string.info_text)));
    }

    @Test
    public void ratingPromptWaitsForADayAndThreeLaunches() {
        // AppRate keeps the Context of its first use; each test has a new Application.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        // Launches 1 to 3 happen on the install day, so the day condition is unmet and no dialog
        // may appear.
        for (int launch = 1; launch <= 3; launch++) {
            Robolectric.setupActivity(MainActivity.class);
            assertNull("installed today, launch " + launch, ShadowDialog.getLatestDialog());
        }
        // Backdates the AppRate install date by two days (2 × 24 × 3600 × 1000 = 172,800,000 ms)
        // and zeroes its launch counter, so only the launch condition still blocks the prompt.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
                .putInt("android_rate_launch_times", 0).commit();
        // Two launches after the reset still show nothing.
        for (int launch = 1; launch <= 2; launch++) {
            Robolectric.setupActivity(MainActivity.class);
            assertNull("installed two days ago, launch " + launch, ShadowDialog.getLatestDialog());
        }
        // The third launch since the reset, with the install two days old, shows the rating
        // dialog.
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
