/*
 * Runs the splash screen, cover, as a launcher would. One test lets its time run out, then checks
 * that walle starts no sooner than two seconds later and that the splash finishes. The other
 * presses back and checks that the splash finishes without starting anything.
 */
package com.obtetia.guruprakash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverTest {
    @Test
    public void splashOpensWalleAfterItsTimeAndFinishes() throws Exception {
        long begun = System.currentTimeMillis();
        cover splash = Host.start(Host.launchIntent());
        assertEquals(R.drawable.cover2, Host.picture(splash.tmain));
        assertEquals(R.drawable.cover, Host.picture(splash.coverView));

        Intent next = Host.awaitStart(splash, 5000);

        // Real time is measured from before the splash is built, so this bounds the whole wait
        // from launch until walle's start is seen.
        assertTrue(System.currentTimeMillis() - begun >= 2000);
        assertEquals(walle.class.getName(), next.getComponent().getClassName());
        // Polls at most 20 times 50 ms, a second in all, before the final check.
        for (int i = 0; i < 20 && !splash.isFinishing(); i++) {
            Thread.sleep(50); // the splash's thread finishes it right after starting walle
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backFinishesTheSplashAndOpensNothing() throws Exception {
        cover splash = Host.start(new Intent(RuntimeEnvironment.getApplication(), cover.class));

        splash.onBackPressed();

        assertTrue(splash.isFinishing());
        assertNull(Host.awaitStart(splash, 3000)); // the splash's thread ends and opens no walle
    }
}
