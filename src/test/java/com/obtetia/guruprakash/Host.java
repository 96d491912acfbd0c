/*
 * Gives the tests and Launch one way to host the app. registerTrack tells Robolectric's
 * MediaPlayer the track's real length, read from the committed WAV file. start builds and shows
 * whatever activity an intent names. awaitStart lets real time and the main looper run until a
 * screen starts its next activity. walle chains these steps, and font and picture read back
 * through Robolectric's shadows which asset and which resource a typeface or a background came
 * from.
 */
package com.obtetia.guruprakash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import java.io.File;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTypeface;
import org.robolectric.shadows.util.DataSource;

/** The host's part, shared by Launch and the tests: the track that walle plays, and starting screens as a phone does. */
final class Host {
    /**
     * ShadowMediaPlayer keys its media info by data source, so this URI only serves a player that
     * is given the very same source.
     */
    static final String TRACK = "android.resource://com.obtetia.guruprakash/" + R.raw.g;

    /** The committed track's length in milliseconds. */
    static int trackLength() throws Exception {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(new File("src/main/res/raw/g.wav"))) {
            // Frames times 1000 over frames per second, truncated: 88200 frames at 44100 Hz give
            // 2000 ms.
            return (int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate());
        }
    }

    /** Robolectric's MediaPlayer plays only a source it was told of. */
    static void registerTrack() throws Exception {
        // The 0 is the preparation delay, so prepare completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(trackLength(), 0));
    }

    /** The intent that a phone's launcher opens the app with, from the package manager. */
    static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and start then fails on it.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Builds the activity that an intent names, from that very intent, and shows it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The unchecked cast fails only at the caller, and only if it expects a different activity
        // type than the intent names.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the screen starts, waiting for it in real time up to the given milliseconds. */
    static Intent awaitStart(Activity screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        // getNextStartedActivity removes what it returns, so each start is seen once. The queue is
        // checked before any sleep, so a start that was already made returns at once.
        while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Idling runs whatever was posted to the main looper in the meantime, such as work
            // handed over from another thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    /** walle as the app opens it: from the intent that the splash starts. */
    static walle walle() throws Exception {
        registerTrack();
        return start(awaitStart(start(launchIntent()), 5000));
    }

    /** The asset that a typeface was made from. */
    static String font(Typeface typeface) {
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    /** The drawable that a view's background picture was decoded from. */
    static int picture(View view) {
        // Throws ClassCastException when the background is not a BitmapDrawable.
        return shadowOf(((BitmapDrawable) view.getBackground()).getBitmap()).getCreatedFromResId();
    }
}
