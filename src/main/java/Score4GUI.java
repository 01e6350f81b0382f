import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Window that plays Score4: a button for each column over the grid of cells, row 0 at the bottom.
 */
public class Score4GUI implements ActionListener {
    private final int rowsize = Score4.getrowsize();
    private final int columnsize = Score4.getcolumnsize();
    private Score4 game = new Score4();
    private JButton[] dropButtons = new JButton[columnsize];
    private JPanel[][] cells = new JPanel[rowsize][columnsize];
    private boolean redturn = true; // player 1 (red) drops the next stone

    public Score4GUI() {
        JFrame frame = new JFrame("Score4");
        JPanel grid = new JPanel(new GridLayout(rowsize + 1, columnsize, 2, 2));
        for (int column = 0; column < columnsize; column++) {
            dropButtons[column] = new JButton("" + (column + 1));
            dropButtons[column].addActionListener(this);
            grid.add(dropButtons[column]);
        }
        // the top row is added first, so row 0 is the bottom of the grid
        for (int row = rowsize - 1; row >= 0; row--) {
            for (int column = 0; column < columnsize; column++) {
                cells[row][column] = new JPanel();
                cells[row][column].setBackground(Color.white);
                cells[row][column].setPreferredSize(new Dimension(50, 50));
                grid.add(cells[row][column]);
            }
        }
        grid.setBackground(Color.blue);
        frame.add(grid);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }

    public void actionPerformed(ActionEvent e) {
        for (int column = 0; column < columnsize; column++) {
            if (e.getSource() == dropButtons[column]) {
                int row = game.drop(column);
                // -1: the column is full or the game is over
                if (row != -1) {
                    cells[row][column].setBackground(redturn ? Color.red : Color.yellow);
                    redturn = !redturn;
                    game.checkwin();
                }
            }
        }
    }
}
