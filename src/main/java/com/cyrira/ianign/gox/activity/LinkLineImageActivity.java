/*
 * Screen for one link-line board, picked by the "type" extra. It sizes a shuffled LinkLineGame
 * from SIZES and builds one ImageView per cell inside row layouts. Each tap goes through
 * onTileClick, which shares the selection state selRow and selCol between taps. A tap either links
 * the selected tile to the tapped one, which hides both views and shows the win text once the
 * board is empty, or moves the selection. The game and the view grid must stay in step, because
 * tile(row, col) looks a view up by the same indices the game uses.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.entity.BtnModel;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Random;

/**
 * The link-line tile game of the chosen variant (BtnModel.getData() type; 6 is the plain game).
 */
public class LinkLineImageActivity extends BaseActivity {
    /**
     * Face f, numbered from 1, is drawn with FACES[f - 1], so shuffled is given FACES.length as
     * its face count and the faces cycle through 1..8.
     */
    private static final int[] FACES = {R.mipmap.link_tile1, R.mipmap.link_tile2,
            R.mipmap.link_tile3, R.mipmap.link_tile4, R.mipmap.link_tile5, R.mipmap.link_tile6,
            R.mipmap.link_tile7, R.mipmap.link_tile8};
    /** Board rows and columns of each variant type 0..6. */
    private static final int[][] SIZES = {{4, 4}, {4, 6}, {6, 6}, {6, 8}, {8, 8}, {10, 8}, {6, 6}};
    /**
     * Background of the selected tile; a tile whose selection is dropped is reset to transparent.
     */
    private static final int SELECTED = Color.parseColor("#FFC107");
    private LinearLayout board;
    private TextView tvWin;
    private LinkLineGame game;
    /**
     * -1 means no tile is selected, and selCol counts only while selRow is not -1.
     */
    private int selRow = -1;
    private int selCol;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, LinkLineImageActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_line;
    }

    @Override
    protected void initViews() {
        // With no extra, type 6 is used, the plain game with a 6 x 6 board.
        int type = getIntent().getIntExtra("type", 6);
        String title = "连连看";
        // The last variant whose type matches sets the title; type 6 is not in getData, so it
        // keeps the default title.
        for (BtnModel model : BtnModel.getData()) {
            if (model.type == type) title = model.title;
        }
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> finish());
        board = findViewById(R.id.board);
        tvWin = findViewById(R.id.tv_win);
        // For example, type 2 gives a 6 x 6 board: 36 cells, 18 pairs, with faces 1..8 repeating
        // over the pairs.
        play(LinkLineGame.shuffled(SIZES[type][0], SIZES[type][1], FACES.length, new Random()));
    }

    /** Lays out the game's tiles, one row of views per board row, and starts play. */
    void play(LinkLineGame game) {
        this.game = game;
        // A new game drops any earlier selection, so the first tap only selects.
        selRow = -1;
        tvWin.setVisibility(View.GONE);
        // Clearing the old views keeps a replay from adding a second grid under the first.
        board.removeAllViews();
        int pad = QMUIDisplayHelper.dp2px(this, 2);
        for (int r = 0; r < game.rows(); r++) {
            LinearLayout row = new LinearLayout(this);
            // Height 0 with weight 1 shares the board's height equally among the rows; the tiles
            // split each row's width the same way.
            board.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            for (int c = 0; c < game.cols(); c++) {
                ImageView tile = new ImageView(this);
                tile.setPadding(pad, pad, pad, pad);
                tile.setImageResource(FACES[game.face(r, c) - 1]);
                // Copies of the loop counters, so each click listener keeps its own cell.
                int row1 = r;
                int col1 = c;
                tile.setOnClickListener(v -> onTileClick(row1, col1));
                row.addView(tile, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    private void onTileClick(int row, int col) {
        // A link is tried only when a tile is already selected; link itself refuses the same cell,
        // an empty cell or unequal faces.
        if (selRow != -1 && game.link(selRow, selCol, row, col)) {
            // INVISIBLE rather than GONE keeps the view in its row, so the weights and the grid
            // indices used by tile() do not shift.
            tile(selRow, selCol).setVisibility(View.INVISIBLE);
            tile(row, col).setVisibility(View.INVISIBLE);
            selRow = -1;
            if (game.isCleared()) tvWin.setVisibility(View.VISIBLE);
            return;
        }
        // After a failed link the tapped tile becomes the new selection. Tapping two unequal tiles
        // A and then B leaves only B highlighted.
        if (selRow != -1) tile(selRow, selCol).setBackgroundColor(Color.TRANSPARENT);
        selRow = row;
        selCol = col;
        tile(row, col).setBackgroundColor(SELECTED);
    }

    private View tile(int row, int col) {
        // Child row of the board is that row's layout, and its child col is the tile, in the order
        // play added them.
        return ((LinearLayout) board.getChildAt(row)).getChildAt(col);
    }
}
