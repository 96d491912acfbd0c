/*
 * Opens popup directly with each gur extra and checks which entries of its s1 and s2 its b1 and b2
 * show, along with their fonts and the background. Extras "1" to "12" pick entries 0 to 11. Any
 * other text, even "1" with a leading space, picks entry 10, the same as "11".
 */
package com.obtetia.guruprakash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    private static popup page(String gur) throws Exception {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), popup.class).putExtra("gur", gur));
    }

    @Test
    public void eachEntryShowsItsTitleAndBodyAndBackFinishes() throws Exception {
        for (int i = 0; i < 12; i++) {
            popup page = page(String.valueOf(i + 1));
            assertEquals(page.s1[i], page.b1.getText().toString());
            assertEquals(page.s2[i], page.b2.getText().toString());
            assertEquals("fonts/cop.ttf", Host.font(page.b1.getTypeface()));
            assertEquals("fonts/tre.ttf", Host.font(page.b2.getTypeface()));
            assertEquals(R.drawable.shade, Host.picture(page.sv));
            page.onBackPressed();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void unlistedValuesShowTheGranthSahib() throws Exception {
        // Covers a number past the list, the empty string, zero, and a value that differs from a
        // listed one only by whitespace.
        for (String gur : new String[] {"13", "", "0", " 1"}) {
            popup page = page(gur);
            assertEquals(page.s1[10], page.b1.getText().toString());
            assertEquals(page.s2[10], page.b2.getText().toString());
        }
    }
}
