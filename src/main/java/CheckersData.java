import java.util.ArrayList;

/**
 * The checkers board, indexed [row][column] with row 0 at the top, and the rules of moving on it.
 * Red moves up toward row 0, Black down toward row 7; a king moves both ways.
 */
public class CheckersData {
    private static final int EMPTY = 0;
    private static final int RED = CheckersGUI.getRED();
    private static final int RED_KING = CheckersGUI.getREDKING();
    private static final int BLACK = CheckersGUI.getBLACK();
    private static final int BLACK_KING = CheckersGUI.getBLACKKING();
    private final int size = 8; // number of rows and columns
    private int[][] board = new int[size][size];

    //lay out a new game: black on rows 0 to 2, red on rows 5 to 7, on the gray squares.
    public void setUpGame() {
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                if (row % 2 == column % 2)
                    board[row][column] = EMPTY;
                else if (row < 3)
                    board[row][column] = BLACK;
                else if (row > 4)
                    board[row][column] = RED;
                else
                    board[row][column] = EMPTY;
            }
        }
    }

    public int getPiece(int row, int column) {
        return board[row][column];
    }

    /**
     * Moves the piece, removes the piece jumped over and crowns a man on the far row.
     */
    public void makeMove(CheckersMove move) {
        int piece = board[move.getstartRow()][move.getstartColumn()];
        board[move.getstartRow()][move.getstartColumn()] = EMPTY;
        if (move.isJump())
            board[(move.getstartRow() + move.getendRow()) / 2][(move.getstartColumn() + move.getendColumn()) / 2] = EMPTY;
        if (piece == RED && move.getendRow() == 0)
            piece = RED_KING;
        if (piece == BLACK && move.getendRow() == size - 1)
            piece = BLACK_KING;
        board[move.getendRow()][move.getendColumn()] = piece;
    }

    /**
     * The player's legal moves: only its jumps when it has any, and null when it has no move.
     */
    public CheckersMove[] getLegalMoves(int player) {
        ArrayList<CheckersMove> moves = new ArrayList<CheckersMove>();
        for (int distance = 2; distance > 0 && moves.isEmpty(); distance--)
            for (int row = 0; row < size; row++)
                for (int column = 0; column < size; column++)
                    if (owns(player, board[row][column]))
                        addMoves(moves, player, row, column, distance);
        return toArray(moves);
    }

    /**
     * The jumps that the player's piece on the square can make, or null when there are none.
     */
    public CheckersMove[] getLegalJumps(int player, int row, int column) {
        ArrayList<CheckersMove> moves = new ArrayList<CheckersMove>();
        addMoves(moves, player, row, column, 2);
        return toArray(moves);
    }

    /**
     * Adds the moves of the piece on the square that cross distance rows: 1 for a move, 2 for a jump.
     */
    private void addMoves(ArrayList<CheckersMove> moves, int player, int row, int column, int distance) {
        int piece = board[row][column];
        boolean king = piece == RED_KING || piece == BLACK_KING;
        int forward = (player == RED) ? -1 : 1;
        for (int rowstep = -1; rowstep <= 1; rowstep += 2) {
            for (int columnstep = -1; columnstep <= 1; columnstep += 2) {
                int endRow = row + rowstep * distance;
                int endColumn = column + columnstep * distance;
                if ((rowstep != forward && !king) || endRow < 0 || endRow >= size || endColumn < 0
                        || endColumn >= size || board[endRow][endColumn] != EMPTY)
                    continue;
                // a jump must go over an opposing piece
                int over = board[row + rowstep][column + columnstep];
                if (distance == 2 && (over == EMPTY || owns(player, over)))
                    continue;
                moves.add(new CheckersMove(row, column, endRow, endColumn));
            }
        }
    }

    //true if the piece is the player's, man or king.
    private boolean owns(int player, int piece) {
        if (player == RED)
            return piece == RED || piece == RED_KING;
        return piece == BLACK || piece == BLACK_KING;
    }

    private CheckersMove[] toArray(ArrayList<CheckersMove> moves) {
        if (moves.isEmpty())
            return null;
        return moves.toArray(new CheckersMove[moves.size()]);
    }
}
