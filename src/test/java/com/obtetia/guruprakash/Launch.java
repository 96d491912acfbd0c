/*
 * Walks the app from its launcher intent through every screen that opens without input, each built
 * from the intent the previous one sent. It then dumps the visible text of the last screen by
 * recursing depth first through its view tree.
 */
package com.obtetia.guruprakash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts the app as a phone's launcher would. It opens the app's launch activity, lets the
 * splash's time pass, opens each screen that the app then starts, and prints the screen that is showing.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Host.registerTrack();
        Intent intent = Host.launchIntent();
        Activity screen = Host.start(intent);
        // Stops at the first screen that starts nothing within three seconds of real time. The
        // track registered above lets walle's player find its source when walle is reached.
        while ((intent = Host.awaitStart(screen, 3000)) != null) {
            System.out.println("Opened " + screen.getLocalClassName() + ", which started " + intent.getComponent().getShortClassName());
            screen = Host.start(intent);
        }
        System.out.println("Showing " + screen.getLocalClassName() + ":");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown leaves out views that are hidden themselves or through an ancestor. Buttons pass
        // too, being TextViews.
        if (view instanceof TextView && view.isShown()) {
            // A two-line title thus prints as one line.
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
