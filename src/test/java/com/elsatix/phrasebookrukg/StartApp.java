/*
 * Opens the manifest's launcher activity with its launch intent, reads the activity that one
 * starts next, and sets that one up too, so the screen is reached as a user would reach it. After
 * the looper settles, it draws the window's decor view into a bitmap, writes it as PNG, and prints
 * the file path and each list row's text.
 */
package com.elsatix.phrasebookrukg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher, then the screen it
 * opens, saved as target/main-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Thread.sleep(2600);
        shadowOf(Looper.getMainLooper()).idle();
        // This is null if the splash started nothing, and the next line then fails.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Advances the looper clock 500 ms so posted layout work is done before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View decor = screen.getWindow().getDecorView();
        // A decor view of zero width or height makes this throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png);
        ListView rows = (ListView) screen.findViewById(R.id.listview);
        // The child count covers only the rows laid out on screen, not every adapter item.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println(((TextView) rows.getChildAt(i).findViewById(R.id.textView)).getText());
        }
    }
}
