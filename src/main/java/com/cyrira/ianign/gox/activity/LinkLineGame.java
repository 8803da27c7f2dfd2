package com.cyrira.ianign.gox.activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The link-line board: tile faces (0 = empty) in a grid ringed by an empty border. Two equal
 * tiles go when a path of at most two turns through empty cells joins them.
 */
public class LinkLineGame {
    private static final int[][] DIRS = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
    private final int[][] cells;
    private int left;

    public LinkLineGame(int[][] faces) {
        cells = new int[faces.length + 2][faces[0].length + 2];
        for (int r = 0; r < faces.length; r++) {
            for (int c = 0; c < faces[r].length; c++) {
                cells[r + 1][c + 1] = faces[r][c];
                if (faces[r][c] != 0) left++;
            }
        }
    }

    /** A rows x cols board of shuffled pairs of faces 1..faceCount (rows * cols even). */
    public static LinkLineGame shuffled(int rows, int cols, int faceCount, Random random) {
        List<Integer> tiles = new ArrayList<>();
        for (int i = 0; i < rows * cols / 2; i++) {
            tiles.add(i % faceCount + 1);
            tiles.add(i % faceCount + 1);
        }
        Collections.shuffle(tiles, random);
        int[][] faces = new int[rows][cols];
        for (int i = 0; i < tiles.size(); i++) {
            faces[i / cols][i % cols] = tiles.get(i);
        }
        return new LinkLineGame(faces);
    }

    public int rows() {
        return cells.length - 2;
    }

    public int cols() {
        return cells[0].length - 2;
    }

    public int face(int row, int col) {
        return cells[row + 1][col + 1];
    }

    public boolean isCleared() {
        return left == 0;
    }

    /** Removes both tiles and returns true when they are two equal tiles that a path joins. */
    public boolean link(int r1, int c1, int r2, int c2) {
        int face = face(r1, c1);
        if (face == 0 || (r1 == r2 && c1 == c2) || face != face(r2, c2)
                || !joined(r1 + 1, c1 + 1, r2 + 1, c2 + 1)) {
            return false;
        }
        cells[r1 + 1][c1 + 1] = 0;
        cells[r2 + 1][c2 + 1] = 0;
        left -= 2;
        return true;
    }

    private boolean joined(int r1, int c1, int r2, int c2) {
        if (line(r1, c1, r2, c2) || corner(r1, c1, r2, c2)) return true;
        // Two turns: go straight from the first tile through empty cells, then one turn more.
        for (int[] d : DIRS) {
            for (int r = r1 + d[0], c = c1 + d[1]; r >= 0 && c >= 0 && r < cells.length
                    && c < cells[0].length && cells[r][c] == 0; r += d[0], c += d[1]) {
                if (corner(r, c, r2, c2)) return true;
            }
        }
        return false;
    }

    /** One turn at an empty corner cell. */
    private boolean corner(int r1, int c1, int r2, int c2) {
        return cells[r1][c2] == 0 && line(r1, c1, r1, c2) && line(r1, c2, r2, c2)
                || cells[r2][c1] == 0 && line(r1, c1, r2, c1) && line(r2, c1, r2, c2);
    }

    /** Same row or column with only empty cells between. */
    private boolean line(int r1, int c1, int r2, int c2) {
        if (r1 != r2 && c1 != c2) return false;
        int dr = Integer.signum(r2 - r1);
        int dc = Integer.signum(c2 - c1);
        for (int r = r1 + dr, c = c1 + dc; r != r2 || c != c2; r += dr, c += dc) {
            if (cells[r][c] != 0) return false;
        }
        return true;
    }
}
