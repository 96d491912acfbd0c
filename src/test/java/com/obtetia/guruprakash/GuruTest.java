/*
 * Follows walle's guru button into the grid screen and checks its background, its column count,
 * its ten cells and what a tap opens. Each cell is built fresh by the adapter and carries a
 * ViewHolder tag. The tag's text and picture are compared in order with the grid's own s1 array
 * and the drawables g1 to g10. Tapping a cell starts popup with the cell's position plus one as
 * its gur extra.
 */
package com.obtetia.guruprakash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuruTest {
    @Test
    public void gridShowsTheTenGurusAndOpensTheTappedOne() throws Exception {
        walle main = Host.walle();
        main.guruButton.performClick();
        guru grid = Host.start(shadowOf(main).getNextStartedActivity());
        int[] pictures = {R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4, R.drawable.g5,
                R.drawable.g6, R.drawable.g7, R.drawable.g8, R.drawable.g9, R.drawable.g10};

        assertEquals(R.drawable.shade, Host.picture(grid.tmain));
        assertEquals(2, grid.gridView.getNumColumns());
        Adapter cells = grid.gridView.getAdapter();
        assertEquals(10, cells.getCount());
        for (int n = 0; n < 10; n++) {
            // Passing null as the recycled view makes the adapter build and tag a new cell on
            // every call.
            View cell = cells.getView(n, null, grid.gridView);
            guru.sunadapter.ViewHolder holder = (guru.sunadapter.ViewHolder) cell.getTag();
            assertEquals(grid.s1[n], holder.tv1.getText().toString());
            assertEquals("fonts/cop.ttf", Host.font(holder.tv1.getTypeface()));
            assertEquals(pictures[n], Host.picture(holder.iv1));
        }

        // Position 3 is the fourth cell, so the extra is expected as the text "4", and the page
        // opened from it shows s1[3] in its b1.
        grid.gridView.performItemClick(cells.getView(3, null, grid.gridView), 3, 3);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals("4", next.getStringExtra("gur"));
        assertEquals(grid.s1[3], Host.<popup>start(next).b1.getText().toString());

        grid.onBackPressed();
        assertTrue(grid.isFinishing());
    }
}
