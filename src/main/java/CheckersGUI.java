import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

/**
 * Canvas that draws an 8x8 board of 40 px squares inside a 2 px border and turns mouse presses
 * into moves. legalMoves always holds the moves of the player whose turn it is.
 */
public class CheckersGUI extends Canvas implements MouseListener, ActionListener{
    // defining the buttons and other items and the game objects.
    private JButton newGameButton;
    /**
     * Piece codes compared against board.getPiece() in paint(); any other value draws an empty
     * square.
     */
    private static final int RED = 1;
    private static final int RED_KING = 2;
    private static final int BLACK = 3;
    private static final int BLACK_KING = 4;
    private final int rowsize=8; // number of rows in the game board
    private final int columnsize=8; // number of columns in the game board
    private Label message;
    private CheckersData board;  // board for this game
    private boolean game;   //  true if a game is in progress
    private int player; //  if game is in progress, shows if it's Red's or Black's move
    /**
     * selrow of -1 means no piece is selected yet.
     */
    private int selrow,selcolumn; //  rows and columns of selected piece.
    private CheckersMove[] legalMoves;
    //Constructor 
    public CheckersGUI() {
        //Set up the canvas
        setBackground( Color.black);
        addMouseListener(this);
        // set up the GUI items .
        newGameButton = new JButton ("New Game");
        newGameButton.addActionListener(this);
        message = new Label ("");
        message.setForeground(Color.white);
        message.setFont(new Font("Times New Roman",Font.BOLD,14));
        board = new CheckersData();
        // Must run after board and message are created, since newGame() uses both.
        newGame();   // Setting playing the first game.
    }
    // getters for members
    public JButton getButton(){
        return newGameButton;
    }
    public Label getmessage(){
        return message;
    }
    public final static int getRED(){
       return RED;
    }
    public final static int getBLACK(){
       return BLACK;
    }
    public final static int getREDKING(){
       return RED_KING;
    }
    public static int getBLACKKING() {
        return BLACK_KING;
    }
    //setters for members
    private void setLegalMoves(CheckersMove[] legalMoves) {
        this.legalMoves = legalMoves;
    }
    private void setselrow(int selrow) {
        this.selrow = selrow;
    }
    private void setselcolumn(int selcolumn) {
        this.selcolumn = selcolumn;
    }
    private void setgame(boolean game) {
        this.game = game;
    }
    private void setplayer(int player) {
        this.player = player;
    }
    public void actionPerformed(ActionEvent e) {
        if(e.getSource()==newGameButton)
            newGame();
    }
    //start new game
    public void newGame() {
        board.setUpGame();   // setup the pieces.
        player=RED;   // RED starts the game.
        setLegalMoves(board.getLegalMoves(RED));   // get RED's legal moves.
        // No legal move starts at row -1, so a click cannot complete a move until a piece has been
        // chosen.
        setselrow(-1);   // RED has not yet selected a piece to move.
        message.setText("Red Player:  Make Your Move.");
        setgame(true);
        repaint();  // draw board to reflect the legal moves.
    }
    //in case the game ended.
    private void gameOver(String str) {
        message.setText(str);
        setgame(false);
    }
    /**
     * Checks if the col and row where the user clicked is possible for moving
     */
    private void clickSquare(int rowClicked, int columnClicked) {
        //check if there are legal moves with the clicked square.
        for (int i = 0; i < legalMoves.length; i++)
            if (legalMoves[i].getstartRow() == rowClicked && legalMoves[i].getstartColumn() == columnClicked) {
                setselrow(rowClicked);
                setselcolumn(columnClicked);
                return;
            }
        //check if there are legal moves with the clicked square to END already selected square.
        for (int i = 0; i < legalMoves.length; i++) {
            if (legalMoves[i].getstartRow() == selrow && legalMoves[i].getstartColumn() == selcolumn &&
                    legalMoves[i].getendRow() == rowClicked && legalMoves[i].getendColumn() == columnClicked) {
                makeMove(legalMoves[i]);
                return;
            }
        }
    }
    /**
     * After preparing the move make the move
     */
    private void makeMove(CheckersMove move) {
        board.makeMove(move);
        /*  check if this move is jump. if so, check for another possible jump move.
           If there is, the player has to do another jump move.    */
        if (move.isJump()) {
            // After a jump only further jumps by the same piece from its landing square are
            // allowed. A null list means there are none, and the turn passes to the other player.
            setLegalMoves(board.getLegalJumps(player, move.getendRow(), move.getendColumn()));
            if (legalMoves != null) {
                if(player == RED)
                    message.setText("Red Player: Continue Jumping.");
                else
                    message.setText("Black Player: Continue Jumping.");
                setselrow(move.getendRow());  // selected piece's row is now the new location.
                setselcolumn(move.getendColumn());  // selected piece's column is now the new location.
                repaint();
                return;
            }
        }
        /*  if the next player can't move, game over.   */
        if (player == RED) {
            setplayer(BLACK);
            setLegalMoves(board.getLegalMoves(BLACK));
            showmessage(BLACK,"Red Player","Black Player");
        }
        else {
            setplayer(RED);
            setLegalMoves(board.getLegalMoves(RED));
            showmessage(RED,"Black Player","Red Player");
        }
        repaint();
    }
    /**
     * Shows the message in case no more jump available or there is more.
     */
    private void showmessage(int player,String winner,String nextplayer){
        // Fetches the moves of the player about to play. If that player has none, the other player,
        // winner, wins. Only the first listed move decides whether the "must jump" text is
        // shown.
        setLegalMoves(board.getLegalMoves(player));
        if (legalMoves == null) 
            gameOver("Game over."+ winner +" You Win.");
        else if (legalMoves[0].isJump())
            message.setText(nextplayer+": You Must Jump.");
        else 
            message.setText(nextplayer+": Make Your Move.");
    }
    //drawing checkers board with its pieces there.
    public void update(Graphics g) {
        paint(g);
    }
    
    public void paint(Graphics g) {
        //drawing checkers board
        g.drawRect(0, 0, getSize().width, getSize().height);
        for (int row = 0; row < rowsize; row++) {
            for (int column = 0; column < columnsize; column++) {
                //color current square.
                if (row % 2 == column % 2)
                    g.setColor(Color.lightGray);
                else
                    g.setColor(Color.gray);
                // A square's top-left corner is at 2 + index * 40; column 3 starts at x = 122.
                g.fillRect(2 + column * 40, 2 + row * 40, 40, 40);
                //draw the pieces
                switch (board.getPiece(row,column)) {
                case RED:
                    drawPawns(g,Color.red,row,column);
                    break;
                case RED_KING:
                    drawPawns(g,Color.red,row,column);
                    drawKings(g,Color.white,row,column);
                    break;
                case BLACK:
                    drawPawns(g,Color.black,row,column);
                    break;
                case BLACK_KING:
                    drawPawns(g,Color.black,row,column);
                    drawKings(g, Color.white, row, column);
                    break;
                }
            }
        }
        /*   Highlight the squares of the pieces that can make a legal move.*/
        if (game) {
            // Outlines are 39 px so that each border stays inside its own 40 px square.
            g.setColor(Color.yellow);
            for (int i = 0; i < legalMoves.length; i++)
                g.drawRect(2 + legalMoves[i].getstartColumn() * 40, 2 + legalMoves[i].getstartRow() * 40,
                            39, 39 );
        }
    }
    
    /**
     * draw the pawns with the wanted color.
     */
    private void drawPawns(Graphics g,Color color,int row,int column){
            g.setColor(color);
            // A 32 px disc with a 3 px margin from the square's left and top edges.
            g.fillOval(5 + column * 40, 5 + row * 40, 32, 32);
    }
    /**
     * draw the kings with the wanted color.
     */
    private void drawKings(Graphics g,Color color,int row,int column){
            g.setColor(color);
            g.drawString("K",7+column*40,30+row*40);
    }
    /**
     * Prefered size of the board.
     */
    public Dimension getPreferredSize() {
        // 8 * 40 + 4 = 324 px each way, which leaves room for the 2 px border on both sides.
        return new Dimension((columnsize*40)+4,(rowsize*40)+4);
    }
    
    
    public void mousePressed(MouseEvent e) {
        // Once the game is over, clicks only show the message; the New Game button starts a fresh
        // game.
        if (!game)
            message.setText( "Game Over." );
        else {
            // Reverses the drawing formula; y = 85 gives (85 - 2) / 40 = 2. Integer division
            // truncates toward zero, so the border pixels 0 and 1 map to index 0. Clicks past the
            // board, such as x = 322, give 8 and are rejected below.
            int row = (e.getY() - 2) / 40;
            int column = (e.getX() - 2) / 40;
            if (row >= 0 && row < rowsize && column >= 0 && column < columnsize)
                clickSquare(row,column);
        }
    }
    //required by the MouseListener interface
    public void mouseReleased(MouseEvent e) {}
    public void mouseClicked(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}

}
