/*
 * Drives a Score4 window by clicking its column buttons and reads the cells' background colors to
 * check stacking, turn order and wins along a row, a column and both diagonals. open disposes any
 * window and builds a new one, so every game starts empty.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Container;
import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class Score4Test {
    private List<JButton> buttons;
    private Container grid;

    @AfterEach
    void close() throws Exception {
        GameWindows.disposeAll();
    }

    private void open() throws Exception {
        GameWindows.disposeAll();
        GameWindows.onEDT(() -> new Score4GUI());
        buttons = GameWindows.find(GameWindows.frame("Score4"), JButton.class);
        grid = buttons.get(0).getParent();
    }

    //the color of the cell; row 0 is the bottom row.
    private Color cell(int row, int column) {
        // The seven buttons come first, then the rows from top to bottom, so row 0, column 5 is
        // child 7 + 42 + 5 = 54.
        return grid.getComponent(7 + (6 - row) * 7 + column).getBackground();
    }

    private void drop(int... columns) throws Exception {
        for (int column : columns)
            GameWindows.onEDT(buttons.get(column)::doClick);
    }

    //drops the stones, the last of which wins, and returns the dialog's message.
    private String win(int... columns) throws Exception {
        drop(java.util.Arrays.copyOf(columns, columns.length - 1));
        // The winning drop shows a modal dialog, so it goes through closeDialog, which posts the
        // click with invokeLater and waits for the dialog.
        return GameWindows.closeDialog(buttons.get(columns[columns.length - 1])::doClick);
    }

    @Test
    void stonesStackAlternateAndFourInARowWins() throws Exception {
        open();
        // Seven stones fill rows 0 to 6. The rejected eighth does not pass the turn, so the next
        // stone is yellow.
        drop(0, 0, 0, 0, 0, 0, 0, 0);  // the eighth finds the column full
        for (int row = 0; row < 7; row++)
            assertEquals(row % 2 == 0 ? Color.red : Color.yellow, cell(row, 0));
        drop(1);
        assertEquals(Color.yellow, cell(0, 1));

        open();
        assertEquals("Game Over!\nPlayer 2 you lose", win(0, 0, 1, 1, 2, 2, 3));
        // After a win, another drop shows the dialog again and places nothing.
        assertEquals("Game Over!\nPlayer 2 you lose", GameWindows.closeDialog(buttons.get(5)::doClick));
        assertEquals(Color.white, cell(0, 5));
        open();
        assertEquals("Game Over!\nPlayer 1 you lose", win(6, 0, 1, 0, 1, 0, 6, 0));
        open();
        // Red completes the rising diagonal from row 0, column 0 to row 3, column 3.
        assertEquals("Game Over!\nPlayer 2 you lose", win(0, 1, 1, 2, 2, 3, 2, 3, 3, 6, 3));
        open();
        // Red completes the falling diagonal from row 3, column 0 to row 0, column 3.
        assertEquals("Game Over!\nPlayer 2 you lose", win(3, 2, 2, 1, 1, 0, 1, 0, 0, 6, 0));
    }
}
