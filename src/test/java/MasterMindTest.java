/*
 * Plays Mastermind through its window, reading the secret code from the private mmgame field by
 * reflection so that guesses can be built from it. Guesses are made by selecting colors in the
 * combo boxes and pressing Guess. Results are read back from the grid's labels and by painting
 * drawcircle instances into an image. A second test checks that createGame picks four different
 * colors.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class MasterMindTest {
    /**
     * The six names that drawcircle maps to a color.
     */
    private static final List<String> names = List.of("Black", "White", "Red", "Green", "Blue", "Yellow");
    private Frame frame;

    @AfterEach
    void close() throws Exception {
        GameWindows.disposeAll();
    }

    /**
     * Fewer than four colors leave the remaining boxes untouched, so guess() presses Guess without
     * choosing anything.
     */
    private void guess(String... colors) throws Exception {
        List<JComboBox> boxes = GameWindows.find(frame, JComboBox.class);
        GameWindows.onEDT(() -> {
            for (int i = 0; i < colors.length; i++)
                boxes.get(i).setSelectedItem(colors[i]);
        });
        GameWindows.click(frame, "Guess");
    }

    //the text of the labels of the grid: 7 headers, then "Attempt: N" with its right and wrong counts for each row, then the answer row.
    private List<String> labels() {
        return GameWindows.find(frame, Label.class).stream().map(label -> label.getText().trim()).toList();
    }

    //the color in the middle of the circle, or 0 where it draws nothing.
    private int color(drawcircle circle) {
        BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB);
        circle.paint(image.getGraphics());
        // The oval spans 0 to 10 in a 12 by 12 image, so 6,6 lies inside it, and a pixel nothing
        // was drawn on reads 0.
        return image.getRGB(6, 6);
    }

    @Test
    void guessesShowInTheirRowsUntilWinThenLoss() throws Exception {
        MasterMindGUI gui = new MasterMindGUI();
        frame = GameWindows.frame("Mastermind");
        Field game = MasterMindGUI.class.getDeclaredField("mmgame");
        game.setAccessible(true);
        MasterMindGame secret = (MasterMindGame) game.get(gui);
        String[] code = { secret.getcolors(0), secret.getcolors(1), secret.getcolors(2), secret.getcolors(3) };

        // Slots 2 and 3 are swapped, so two colors are in place and two are misplaced, which gives
        // right 2 and wrong 2.
        String[] guessed = { code[0], code[1], code[3], code[2] };
        guess(guessed);
        assertEquals(List.of("Attempt: 1", "2", "2"), labels().subList(7, 10));
        List<drawcircle> circles = GameWindows.find(frame, drawcircle.class);
        assertEquals(4, circles.size());
        for (drawcircle circle : circles)
            assertEquals(12, circle.getHeight());  // laid out, so it shows
        for (int i = 0; i < 4; i++)
            assertEquals(((Color) Color.class.getField(guessed[i].toUpperCase()).get(null)).getRGB(), color(circles.get(i)));
        for (JComboBox box : GameWindows.find(frame, JComboBox.class))
            assertEquals("Pick a Color", box.getSelectedItem());

        // a repeated colour counts once, and not where its own slot holds it
        guess(code[1], code[1], code[0], code[0]);
        // Only slot 1 matches, so right is 1; code[0] sits twice in wrong slots but adds only 1 to
        // wrong.
        assertEquals(List.of("Attempt: 2", "1", "1"), labels().subList(10, 13));

        guess(code);
        // Rows 1 to 10 take labels 7 to 36, three labels each, so the answer row starts at 37.
        assertEquals(List.of("Answer:", code[0], code[1], code[2], code[3], "You win after", "3 tries"),
                labels().subList(37, 44));

        // New Game opens a fresh window; ten guesses without a color lose
        GameWindows.click(frame, "New Game");
        frame = GameWindows.frame("Mastermind");
        for (int i = 0; i < 10; i++)
            guess();
        assertEquals(List.of("Attempt: 10", "0", "0"), labels().subList(34, 37));
        assertEquals(List.of("You lose after", "10 tries"), labels().subList(42, 44));
        // The first circle holds the placeholder, so nothing is drawn in it.
        assertEquals(0, color(GameWindows.find(frame, drawcircle.class).get(0)));
        guess();  // the game is over: nothing more is added
        // Ten attempts of four circles each.
        assertEquals(40, GameWindows.find(frame, drawcircle.class).size());
    }

    @Test
    void createGamePicksFourDifferentColors() {
        MasterMindGame game = new MasterMindGame();
        // Repeated fifty times because a repeat could happen by chance; add returns false on a
        // repeated color and fails the assertion.
        for (int tries = 0; tries < 50; tries++) {
            game.createGame();
            Set<String> code = new HashSet<String>();
            for (int i = 0; i < 4; i++)
                assertTrue(names.contains(game.getcolors(i)) && code.add(game.getcolors(i)), Arrays.toString(code.toArray()));
        }
    }
}
