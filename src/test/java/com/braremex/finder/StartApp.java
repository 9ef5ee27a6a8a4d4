/*
 * Robolectric run that acts as a launcher: it builds StartActivity, then follows each activity
 * started by an Intent by building that activity itself, and finally draws the last window into
 * target/screen.png. report prints the activity and the fragment on top of the nav host's back
 * stack.
 */
package com.braremex.finder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.braremex.finder.ui.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * README's start command (Maven profile "start"): Robolectric creates BluetoothApplication, this runner
 * builds the launcher activity, lets time pass on the main Looper, starts each activity an Intent asks
 * for (the host's part), prints what is showing and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity shown = Robolectric.buildActivity(StartActivity.class).setup().get();
        report(shown);
        // 30 rounds of 100 ms give 3 s of main-Looper time, more than the splash's 1500 ms wait;
        // at most one started activity is taken per round.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null) {
                // The started Intent names its target by class name; asSubclass throws if that
                // class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(type, next).setup().get();
                report(shown);
            }
        }
        View window = shown.getWindow().getDecorView();
        // The size comes from the decor view's layout after setup(); a width or height of 0 would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw produce real pixels for the PNG.
        window.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + png.getAbsolutePath());
    }

    private static void report(Activity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // "-" stands for an empty back stack.
        String screen = nav == null || nav.getCurrentBackStackEntry() == null ? "-"
                : nav.getCurrentBackStackEntry().getFragment().getClass().getSimpleName();
        System.out.println("Showing: " + activity.getClass().getSimpleName() + ", screen: " + screen);
    }
}
