/*
 * Tests the link-matching game. Helpers start LinkLineImageActivity with a type extra and reach a
 * tile through the board's row and column child views. One test checks the title and board size,
 * one replays taps on a one-row board, and one calls LinkLineGame.link directly on small grids
 * where 0 marks an empty cell.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrira.ianign.gox.entity.BtnModel;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkLineImageActivityTest {

    private static LinkLineImageActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkLineImageActivity.class)
                .putExtra("type", type);
        return Robolectric.buildActivity(LinkLineImageActivity.class, intent).setup().get();
    }

    private static View tile(LinkLineImageActivity activity, int row, int col) {
        ViewGroup board = activity.findViewById(R.id.board);
        // The board's children are rows and each row's children are tiles, so the index order is
        // row, then column.
        return ((ViewGroup) board.getChildAt(row)).getChildAt(col);
    }

    private static String title(LinkLineImageActivity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    @Test
    public void variantTitleAndBoard() {
        BtnModel variant = BtnModel.getData().get(1);
        LinkLineImageActivity activity = start(variant.type);
        assertEquals(variant.title, title(activity));
        ViewGroup board = activity.findViewById(R.id.board);
        assertEquals(4, board.getChildCount());
        // Entry 1 of BtnModel.getData() yields a 4-row board with 6 tiles in the first row.
        assertEquals(6, ((ViewGroup) board.getChildAt(0)).getChildCount());
        assertEquals("连连看", title(start(6)));
    }

    @Test
    public void tapsRemoveJoinedPairsMoveTheSelectionAndClearingWins() {
        LinkLineImageActivity activity = start(6);
        // play swaps in a fixed board: 1, 2, 2, 1 in one row.
        activity.play(new LinkLineGame(new int[][]{{1, 2, 2, 1}}));
        View win = activity.findViewById(R.id.tv_win);
        tile(activity, 0, 0).performClick();
        tile(activity, 0, 1).performClick();
        // Faces 1 and 2 differ, so no pair is removed and the selection moves to tile 1.
        assertEquals(View.VISIBLE, tile(activity, 0, 0).getVisibility());
        tile(activity, 0, 2).performClick();
        // Tile 1 stays selected, so tapping tile 2 (same face, adjacent) removes both; INVISIBLE
        // keeps their space, so the row does not shift.
        assertEquals(View.INVISIBLE, tile(activity, 0, 1).getVisibility());
        assertEquals(View.INVISIBLE, tile(activity, 0, 2).getVisibility());
        assertEquals(View.GONE, win.getVisibility());
        tile(activity, 0, 0).performClick();
        tile(activity, 0, 3).performClick();
        // The two ends now link straight across the two cleared cells, which empties the board and
        // shows the win view.
        assertEquals(View.VISIBLE, win.getVisibility());
    }

    @Test
    public void pathsOfAtMostTwoTurnsJoinEqualTiles() {
        // straight across an empty cell
        assertTrue(new LinkLineGame(new int[][]{{1, 0, 1}}).link(0, 0, 0, 2));
        // one turn
        assertTrue(new LinkLineGame(new int[][]{{2, 0}, {9, 2}}).link(0, 0, 1, 1));
        // two turns inside the board
        assertTrue(new LinkLineGame(new int[][]{
                {9, 9, 9, 9, 9},
                {9, 3, 9, 9, 9},
                {9, 0, 0, 0, 9},
                {9, 9, 9, 3, 9},
                {9, 9, 9, 9, 9}}).link(1, 1, 3, 3));
        // two turns through the border
        assertTrue(new LinkLineGame(new int[][]{{5, 9, 5}, {9, 9, 9}}).link(0, 0, 0, 2));
        // three turns
        LinkLineGame game = new LinkLineGame(new int[][]{
                {9, 9, 9, 9, 9, 9},
                {9, 4, 9, 9, 9, 9},
                {9, 0, 9, 0, 4, 9},
                {9, 0, 0, 0, 9, 9},
                {9, 9, 9, 9, 9, 9}});
        // The only route leaves (1,1) downward, runs right along row 3, climbs to (2,3) and turns
        // right into (2,4): three turns, one over the limit.
        assertFalse(game.link(1, 1, 2, 4));
        // unequal faces, though adjacent
        assertFalse(game.link(1, 1, 0, 1));
        // A rejected link leaves both faces on the board.
        assertEquals(4, game.face(1, 1));
        assertEquals(9, game.face(0, 1));
    }
}
