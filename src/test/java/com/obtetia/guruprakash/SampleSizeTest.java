/*
 * Checks the decode sample-size rule with hand-made bounds instead of real pictures. cover, guru
 * and popup never go below 2, while walle returns 1 for a picture it need not shrink. All four
 * double only while both halved sides, divided by the current size, stay above the requested 480
 * by 800.
 */
package com.obtetia.guruprakash;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import java.util.List;
import java.util.function.ToIntFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sample-size rule that every screen's pictures are decoded by, with each screen's own copy. */
@RunWith(RobolectricTestRunner.class)
public class SampleSizeTest {
    private static BitmapFactory.Options bounds(int width, int height) {
        // Only outWidth and outHeight are filled in, as a bounds-only decode would leave them, and
        // the rule is given these alone.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return options;
    }

    @Test
    public void coverGuruAndPopupHalveAtLeastAndDoubleWhileBothHalvesStayAbove() {
        for (ToIntFunction<BitmapFactory.Options> rule : List.<ToIntFunction<BitmapFactory.Options>>of(
                o -> cover.calculateInSampleSize(o, 480, 800),
                o -> guru.calculateInSampleSize(o, 480, 800),
                o -> popup.calculateInSampleSize(o, 480, 800))) {
            assertEquals(2, rule.applyAsInt(bounds(100, 100)));     // already fits
            assertEquals(2, rule.applyAsInt(bounds(960, 1600)));    // a quarter of the halves is not above
            // The halves are 2000 by 3000. At 2 they give 1000 by 1500, both above the request, so
            // the size becomes 4, where 2000/4 is 500 and 3000/4 is 750.
            assertEquals(4, rule.applyAsInt(bounds(4000, 6000)));   // doubles once, then 750 is not above 800
            assertEquals(2, rule.applyAsInt(bounds(20000, 900)));   // one side alone does not double
        }
    }

    @Test
    public void walleKeepsFittingPicturesWholeAndDoublesWhileBothHalvesStayAbove() {
        assertEquals(1, walle.calculateInSampleSize(bounds(100, 100), 480, 800));     // already fits
        assertEquals(1, walle.calculateInSampleSize(bounds(960, 900), 480, 800));     // larger, but its halves are not above
        assertEquals(2, walle.calculateInSampleSize(bounds(2000, 3000), 480, 800));   // doubles once, then 750 is not above 800
        assertEquals(1, walle.calculateInSampleSize(bounds(20000, 900), 480, 800));   // one side alone does not double
    }
}
