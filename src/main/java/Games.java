import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Starts the program: a window with a button that opens each game in a window of its own.
 */
public class Games {
    public static void main(String[] args) {
        JFrame frame = new JFrame("Games");
        frame.setLayout(new FlowLayout());
        JButton checkersButton = new JButton("Checkers");
        JButton mastermindButton = new JButton("Mastermind");
        JButton score4Button = new JButton("Score4");
        checkersButton.addActionListener(e -> openCheckers());
        mastermindButton.addActionListener(e -> new MasterMindGUI());
        score4Button.addActionListener(e -> new Score4GUI());
        frame.add(checkersButton);
        frame.add(mastermindButton);
        frame.add(score4Button);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }

    //the board with its message above and its New Game button below, on a dark background for the white text.
    private static void openCheckers() {
        CheckersGUI checkers = new CheckersGUI();
        JFrame frame = new JFrame("Checkers");
        frame.getContentPane().setBackground(Color.darkGray);
        frame.add(checkers.getmessage(), BorderLayout.NORTH);
        frame.add(checkers, BorderLayout.CENTER);
        frame.add(checkers.getButton(), BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
