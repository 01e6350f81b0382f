/*
 * Tests the checkers rules on CheckersData directly, then plays through the Checkers window opened
 * from Games by sending mouse presses to the board. The rule tests build positions with makeMove,
 * which carries out any move it is given. Legal moves are compared as sorted four-digit strings,
 * so the order in which they are generated does not matter. Each test gets a new board field from
 * JUnit, and every window is disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class CheckersTest {
    private final int red = CheckersGUI.getRED();
    private final int black = CheckersGUI.getBLACK();
    private CheckersData board = new CheckersData();

    @AfterEach
    void close() throws Exception {
        GameWindows.disposeAll();
    }

    //moves as "startRow startColumn endRow endColumn", sorted.
    private List<String> moves(CheckersMove[] moves) {
        // Each coordinate is a single digit on the 8 by 8 board, so a move from 5,0 to 4,1 reads
        // 5041.
        return Arrays.stream(moves).map(m -> m.getstartRow() + "" + m.getstartColumn() + m.getendRow() + m.getendColumn())
                .sorted().collect(Collectors.toList());
    }

    //makeMove carries out any move, so it also sets up positions.
    private void move(int startRow, int startColumn, int endRow, int endColumn) {
        board.makeMove(new CheckersMove(startRow, startColumn, endRow, endColumn));
    }

    @Test
    void openingMovesGoForwardOnly() {
        assertNull(board.getLegalMoves(red));  // an empty board has no move
        board.setUpGame();
        assertEquals(black, board.getPiece(0, 1));
        assertEquals(0, board.getPiece(0, 0));
        assertEquals(red, board.getPiece(7, 0));
        assertEquals(0, board.getPiece(4, 1));
        // Red men sit on row 5 at columns 0, 2, 4 and 6 and step up to row 4. The piece on 5,0 has
        // only 4,1 because 4,-1 is off the board, which gives seven moves in all.
        assertEquals(List.of("5041", "5241", "5243", "5443", "5445", "5645", "5647"), moves(board.getLegalMoves(red)));
        assertEquals(List.of("2130", "2132", "2332", "2334", "2534", "2536", "2736"), moves(board.getLegalMoves(black)));
    }

    @Test
    void jumpsAreForcedAndRemoveThePiece() {
        board.setUpGame();
        move(5, 2, 4, 3);
        move(2, 5, 3, 4);
        // Red on 4,3 can jump black on 3,4 into 2,5, the square black just left, and because a
        // jump exists it is the only move offered.
        assertEquals(List.of("4325"), moves(board.getLegalMoves(red)));
        move(4, 3, 2, 5);
        assertEquals(0, board.getPiece(3, 4));
        // From 2,5 red would land on 0,3 or 0,7, and both are still held by black.
        assertNull(board.getLegalJumps(red, 2, 5));
        // Black on 1,4 and on 1,6 can each jump the red piece on 2,5.
        assertEquals(List.of("1436", "1634"), moves(board.getLegalMoves(black)));
    }

    @Test
    void multiJumpThenCrownedKingMovesBack() {
        board.setUpGame();
        move(1, 0, 4, 1);  // a black piece placed where red can jump it
        assertEquals(List.of("5032", "5230"), moves(board.getLegalMoves(red)));
        move(5, 0, 3, 2);
        // After the first jump only 2,1 can be jumped, because 1,4, the landing square beyond 2,3,
        // is occupied.
        assertEquals(List.of("3210"), moves(board.getLegalJumps(red, 3, 2)));
        move(3, 2, 1, 0);
        move(0, 1, 3, 2);  // clear the way to row 0
        move(1, 0, 0, 1);
        assertEquals(CheckersGUI.getREDKING(), board.getPiece(0, 1));
        // A red king may also move back toward row 7.
        assertTrue(moves(board.getLegalMoves(red)).contains("0110"));
        move(7, 0, 4, 1);  // clear a square on row 7
        move(2, 3, 7, 0);
        assertEquals(CheckersGUI.getBLACKKING(), board.getPiece(7, 0));
    }

    //a mouse press in the middle of the square, as CheckersGUI reads it.
    private void press(CheckersGUI checkers, int row, int column) throws Exception {
        // x is 22 + 40 * column, so column 1 is pressed at x 62, and y comes from the row the same
        // way.
        GameWindows.onEDT(() -> checkers.dispatchEvent(new MouseEvent(checkers, MouseEvent.MOUSE_PRESSED,
                0, 0, 22 + column * 40, 22 + row * 40, 1, false)));
    }

    @Test
    void pressesMoveAndPassTheTurn() throws Exception {
        Games.main(new String[0]);
        GameWindows.click(GameWindows.frame("Games"), "Checkers");
        CheckersGUI checkers = GameWindows.find(GameWindows.frame("Checkers"), CheckersGUI.class).get(0);
        assertEquals("Red Player:  Make Your Move.", checkers.getmessage().getText());
        press(checkers, 5, 0);
        press(checkers, 4, 1);
        assertEquals("Black Player: Make Your Move.", checkers.getmessage().getText());
        press(checkers, 2, 3);
        press(checkers, 3, 2);
        // Red on 4,1 can now jump black on 3,2 into 2,3, so the jump is forced.
        assertEquals("Red Player: You Must Jump.", checkers.getmessage().getText());
        press(checkers, 5, 2);  // not a jump: nothing moves
        press(checkers, 4, 3);
        assertEquals("Red Player: You Must Jump.", checkers.getmessage().getText());
        press(checkers, 4, 1);
        press(checkers, 2, 3);
        // Black on 1,2 or 1,4 can now jump the red piece on 2,3.
        assertEquals("Black Player: You Must Jump.", checkers.getmessage().getText());
        GameWindows.click(GameWindows.frame("Checkers"), "New Game");
        // The same board component is reused, and New Game puts it back to red's first turn.
        assertEquals("Red Player:  Make Your Move.", checkers.getmessage().getText());
        press(checkers, 5, 0);
        press(checkers, 4, 1);
        assertEquals("Black Player: Make Your Move.", checkers.getmessage().getText());
    }
}
