import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class MasterMindGUI implements ActionListener {

	private boolean gameover;
	private JFrame frame;
	private String[] colors;
	private JComboBox firstchoice;
	private JComboBox secondchoice;
	private JComboBox thirdchoice;
	private JComboBox fourthchoice;
	private Panel panelbuttons;
	private Panel panelJComboBoxes;
	private Panel guesspanel;
	private Panel[][] userguess;
	private Label[] rightGuess;
	private Label[] wrongGuess;
	private Label[] answer;
	private int numberofguesses;
	private int wins = 0;
	private int losses = 0;

	private final int columnsize = 4;
	private final int rowsize = 10;
	private final int toprowsize = 7;
	private final int answersize = 6;

	private JButton guessButton;
	private JButton clearButton;
	private JButton newGameButton;
	private JButton quitButton;

	private MasterMindGame mmgame = new MasterMindGame();

	public MasterMindGUI() {
		mmgame.createGame();
		createFrame();
	}

	private void createFrame() {
		// Attempt rows are indexed 0 to 9, so numberofguesses can index the next empty row
		// directly.
		Label[] tries = new Label[rowsize];
		Label[] top = new Label[toprowsize];

		String[] toplabels = { "", "Color 1", "Color 2", "Color 3", "Color 4", "Right Guess", "Wrong Guess" };

		userguess = new Panel[rowsize][columnsize];

		rightGuess = new Label[rowsize];
		wrongGuess = new Label[rowsize];
		answer = new Label[answersize];

		for (int j = 0; j < columnsize; j++) {
			for (int i = 0; i < rowsize; i++) {

				tries[i] = new Label("Attempt: " + (i + 1));
				userguess[i][j] = new Panel();
				rightGuess[i] = new Label("");
				wrongGuess[i] = new Label("");
			}

		}
		for (int i = 0; i < answersize; i++)
			answer[i] = new Label("");

		for (int i = 0; i < toprowsize; i++) {
			top[i] = new Label(toplabels[i]);
		}

		String[] availablecolors = { "Pick a Color", "Black", "White", "Red", "Green", "Blue", "Yellow" };

		frame = new JFrame("Mastermind");
		firstchoice = new JComboBox(availablecolors);
		secondchoice = new JComboBox(availablecolors);
		thirdchoice = new JComboBox(availablecolors);
		fourthchoice = new JComboBox(availablecolors);

		guessButton = new JButton("Guess");
		clearButton = new JButton("Clear Fields");
		newGameButton = new JButton("New Game");
		quitButton = new JButton("Quit");

		guessButton.addActionListener(this);
		clearButton.addActionListener(this);
		newGameButton.addActionListener(this);
		quitButton.addActionListener(this);

		panelbuttons = new Panel(new FlowLayout());
		panelbuttons.add(guessButton);
		panelbuttons.add(clearButton);
		panelbuttons.add(newGameButton);
		panelbuttons.add(quitButton);

		panelJComboBoxes = new Panel(new FlowLayout());
		panelJComboBoxes.add(firstchoice);
		panelJComboBoxes.add(secondchoice);
		panelJComboBoxes.add(thirdchoice);
		panelJComboBoxes.add(fourthchoice);

		// The grid has rowsize + 2 rows, 12 in all: the header, ten attempts and the answer row.
		// Every row fills exactly 7 cells, for example "Attempt", four color panels, right and
		// wrong.
		guesspanel = new Panel(new GridLayout(rowsize + 2, toprowsize));

		for (int i = 0; i < toprowsize; i++) {
			guesspanel.add(top[i]);
		}

		// re-adding the right/wrong labels moves them to the end of the row
		for (int i = 0; i < rowsize; i++) {
			guesspanel.add(tries[i]);
			for (int j = 0; j < columnsize; j++) {
				guesspanel.add(userguess[i][j]);
				guesspanel.add(rightGuess[i]);
				guesspanel.add(wrongGuess[i]);

			}
		}
		// bottom row where the right answer is displayed
		guesspanel.add(new Label("Answer: "));
		for (int i = 0; i < answersize; i++) {
			guesspanel.add(answer[i]);
		}

		frame.setLayout(new BorderLayout());

		frame.add(panelbuttons, BorderLayout.CENTER);
		frame.add(panelJComboBoxes, BorderLayout.SOUTH);
		frame.add(guesspanel, BorderLayout.NORTH);

		frame.setSize(800, 400);
		frame.setLocation(200, 200);
		frame.setVisible(true);
		// Closing the window ends the program without the wins and losses dialog that Quit shows.
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				frame.dispose();
				System.exit(0);
			}
		});

	} // end createFrame

	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();

		if (command.equals("Guess")) {

			int rightPlace = 0;
			int wrongPlace = 0;

			String firststring = (String) (firstchoice.getSelectedItem());
			String secondstring = (String) (secondchoice.getSelectedItem());
			String thirdstring = (String) (thirdchoice.getSelectedItem());
			String fourthstring = (String) (fourthchoice.getSelectedItem());

			// A code colour counts once as a wrong place: not again in a later slot, nor where its own slot holds it
			// First Choice
			if ((firststring.equals(mmgame.getcolors(0)))) {
				rightPlace++;
			} // end if
			else if (((firststring.equals(mmgame.getcolors(1)) && !secondstring.equals(mmgame.getcolors(1))) || (firststring.equals(mmgame.getcolors(2)) && !thirdstring.equals(mmgame.getcolors(2))) || (firststring.equals(mmgame.getcolors(3)) && !fourthstring.equals(mmgame.getcolors(3))))) {
				wrongPlace++;
			} // end else

			// Second Choice
			if ((secondstring.equals(mmgame.getcolors(1)))) {
				rightPlace++;
			} // end if
			else if (!secondstring.equals(firststring) && (secondstring.equals(mmgame.getcolors(0)) || (secondstring.equals(mmgame.getcolors(2)) && !thirdstring.equals(mmgame.getcolors(2))) || (secondstring.equals(mmgame.getcolors(3)) && !fourthstring.equals(mmgame.getcolors(3))))) {
				wrongPlace++;
			} // end else

			// Third Choice
			if ((thirdstring.equals(mmgame.getcolors(2)))) {
				rightPlace++;
			} // end if
			else if (!thirdstring.equals(firststring) && !thirdstring.equals(secondstring) && (thirdstring.equals(mmgame.getcolors(0)) || thirdstring.equals(mmgame.getcolors(1)) || (thirdstring.equals(mmgame.getcolors(3)) && !fourthstring.equals(mmgame.getcolors(3))))) {
				wrongPlace++;
			} // end else

			// Fourth Choice

			if ((fourthstring.equals(mmgame.getcolors(3)))) {
				rightPlace++;
			} // end if
			else if (!fourthstring.equals(firststring) && !fourthstring.equals(secondstring) && !fourthstring.equals(thirdstring) && (fourthstring.equals(mmgame.getcolors(0)) || fourthstring.equals(mmgame.getcolors(1)) || fourthstring.equals(mmgame.getcolors(2)))) {
				wrongPlace++;
			} // end else

			String[] choices = { firststring, secondstring, thirdstring, fourthstring };

			/* After each guess, the game should add in the user's selections and then display how many guesses right and wrong */

			// This block of code adds the users choices to each specific pane on the panel(grid)
			// Also it displays how many items are right and wrong guess

			if (!gameover) {
				// this for loop is to get the users guesses
				for (int i = 0; i < columnsize; i++) {
					// The row index is the guess count before this guess. After the tenth guess
					// either the win or the loss branch sets gameover, so index 10 is never
					// reached.
					userguess[numberofguesses][i].add(new drawcircle(choices[i]));
				}
				guesspanel.validate();

				// The leading spaces push the count toward the middle of its cell.
				rightGuess[numberofguesses].setText("           " + rightPlace);
				wrongGuess[numberofguesses].setText("           " + wrongPlace);

				numberofguesses++;

				clearfields();
			} // end if

			// /WIN CONDITION (if it matches the code)
			if (rightPlace == columnsize && !gameover) {

				clearfields();
				// This loop retrieves the random generated code.
				for (int i = 0; i < columnsize; i++) {
					answer[i].setText(mmgame.getcolors(i));
				} // end for

				// Slots 0 to 3 of the answer row show the code, and slots 4 and 5 show the result
				// text.
				answer[4].setText("You win after");
				answer[5].setText("     " + numberofguesses + " tries");

				wins++;
				gameover = true;
			} // end if

			// /Fail
			// in the case they reach 10 guesses
			if (numberofguesses == rowsize && rightPlace != columnsize && !gameover) {
				clearfields();

				// This loop retrieves the random generated code.
				for (int i = 0; i < columnsize; i++) {
					answer[i].setText(mmgame.getcolors(i));
				} // end for

				answer[4].setText("You lose after");
				answer[5].setText("     " + numberofguesses + " tries");

				losses++;
				gameover = true;

			} // end if

		} // end if

		// clear button pressed
		if (command.equals("Clear Fields"))
			clearfields();
		// new game button pressed
		if (command.equals("New Game")) {
			// The whole window is rebuilt, which resets every grid cell and label. The counters
			// are reset after it so the new game starts at row 0.
			frame.dispose();
			createFrame();
			mmgame.createGame();
			gameover = false;
			numberofguesses = 0;
		} // end if
			// Quit Button will display Total Wins and Total Losses
		if (command.equals("Quit")) {
			JOptionPane.showMessageDialog(null, "Game Over!" + "\nTotal Wins: " + wins + "\nTotal Losses: " + losses);
			frame.dispose();
			System.exit(0);
		} // end if
	}// end event handler

	// This will reset each JComboBox to "Pick a Color"
	private void clearfields() {
		// Index 0 is the "Pick a Color" placeholder.
		firstchoice.setSelectedIndex(0);
		secondchoice.setSelectedIndex(0);
		thirdchoice.setSelectedIndex(0);
		fourthchoice.setSelectedIndex(0);
	} // end clearfields
}// end class
