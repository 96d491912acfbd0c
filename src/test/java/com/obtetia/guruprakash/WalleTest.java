/*
 * Exercises walle: its picture, the play button toggling between PAUSE and PLAY, the progress bar
 * following and seeking the track, the buttons that open the grid and the two pages, back, and
 * releasing the player on destroy. Most tests reach walle through Host.walle, so the track is
 * registered and the screen is built from the splash's own intent. The player's position advances
 * as idle moves the main looper's clock.
 */
package com.obtetia.guruprakash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WalleTest {
    private static void idle(long millis) {
        // idleFor moves Robolectric's clock forward and runs the main-looper tasks that fall due,
        // so the shadow player's position and any timed bar updates advance together. A value of
        // zero runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensPlayingTheTrackOverItsPicture() throws Exception {
        walle screen = Host.walle();

        assertEquals(R.drawable.main, Host.picture(screen.rootLayout));
        assertEquals("PAUSE", screen.playButton.getText().toString());
        assertTrue(screen.mediaPlayer.isPlaying());
        // The maximum equals the track length in milliseconds that registerTrack handed to
        // Robolectric.
        assertEquals(Host.trackLength(), screen.progressBar.getMax());
    }

    @Test
    public void playButtonPausesAndPlaysAgain() throws Exception {
        walle screen = Host.walle();

        screen.playButton.performClick();
        assertEquals("PLAY", screen.playButton.getText().toString());
        assertFalse(screen.mediaPlayer.isPlaying());
        // Paused, the bar only has to be not VISIBLE, so either INVISIBLE or GONE passes.
        assertNotEquals(View.VISIBLE, screen.progressBar.getVisibility());

        screen.playButton.performClick();
        assertEquals("PAUSE", screen.playButton.getText().toString());
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
    }

    @Test
    public void barFollowsTheTrackAndResetsAtItsEnd() throws Exception {
        walle screen = Host.walle();

        idle(1000);
        // The values are exact because the player's position is driven by the same clock that idle
        // advances.
        assertEquals(1000, screen.progressBar.getProgress());
        idle(1000);
        assertEquals(2000, screen.progressBar.getProgress());

        // A further full track length, starting from 2000 ms in, runs past the end, so completion
        // has fired.
        idle(Host.trackLength());
        assertEquals("PLAY", screen.playButton.getText().toString());
        assertEquals(0, screen.progressBar.getProgress());
    }

    @Test
    public void touchAndClickOnTheBarSeekWhilePlayingOnly() throws Exception {
        walle screen = Host.walle();
        long now = SystemClock.uptimeMillis();

        screen.progressBar.setProgress(1500);
        // A bare down event at 0,0 seeks to the progress already set, not to a point under the
        // touch. idle(0) then runs whatever was posted.
        screen.progressBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(0);
        assertEquals(1500, screen.mediaPlayer.getCurrentPosition());

        screen.progressBar.setProgress(700);
        screen.progressBar.performClick();
        idle(0);
        assertEquals(700, screen.mediaPlayer.getCurrentPosition());

        // Once paused, a click on the bar resets its progress to 0 and leaves the player where it
        // stopped.
        screen.playButton.performClick();
        int paused = screen.mediaPlayer.getCurrentPosition();
        screen.progressBar.setProgress(1200);
        screen.progressBar.performClick();
        idle(0);
        assertEquals(0, screen.progressBar.getProgress());
        assertEquals(paused, screen.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void tenGurusOpensTheGrid() throws Exception {
        walle screen = Host.walle();

        screen.guruButton.performClick();

        assertEquals(guru.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertOpensPage(walle screen, View word, String gur, String title) throws Exception {
        word.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(gur, next.getStringExtra("gur"));
        popup page = Host.start(next);
        assertEquals(title, page.b1.getText().toString());
    }

    @Test
    public void granthSahibOpensItsPage() throws Exception {
        walle screen = Host.walle();
        assertOpensPage(screen, screen.popupButton, "11", "Sri Guru\nGranth Sahib");
    }

    @Test
    public void guruPrakashOpensItsPage() throws Exception {
        walle screen = Host.walle();
        assertOpensPage(screen, screen.guruPrakashButton, "12", "Guru\nPrakash");
    }

    @Test
    public void backGoesHomeWhilePlayingAndFinishesWhilePaused() throws Exception {
        walle screen = Host.walle();

        screen.onBackPressed();
        // Back while playing starts a MAIN intent in the HOME category and leaves the screen and
        // its track running.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(screen.isFinishing());
        assertTrue(screen.mediaPlayer.isPlaying());

        screen.playButton.performClick();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void destroyReleasesThePlayer() throws Exception {
        // Built without the launch intent, so the track is registered here before setup creates
        // the player.
        Host.registerTrack();
        ActivityController<walle> controller = Robolectric.buildActivity(walle.class).setup();
        MediaPlayer player = controller.get().mediaPlayer;

        controller.destroy();

        // END is the state that ShadowMediaPlayer enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
