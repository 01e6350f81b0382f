/*
 * Opens the launcher and presses each game's button in turn, expecting a showing window titled
 * after that game, then disposes every window.
 */
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class GamesTest {
    @AfterEach
    void close() throws Exception {
        GameWindows.disposeAll();
    }

    @Test
    void eachButtonOpensItsGame() throws Exception {
        Games.main(new String[0]);
        assertNotNull(GameWindows.frame("Games"));
        for (String title : new String[] { "Checkers", "Mastermind", "Score4" }) {
            GameWindows.click(GameWindows.frame("Games"), title);
            assertNotNull(GameWindows.frame(title), title);
        }
    }
}
