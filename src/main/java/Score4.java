/*
 * Keeps a seven-by-seven four-in-a-row board and whose turn it is, and lets each move drop a stone
 * into a column. drop asks checkwin first and refuses the stone once a line of four exists, so a
 * finished board takes no more stones. checkwin scans four directions and shows a Swing dialog as
 * soon as it finds a line, so each call on a won board shows the dialog again.
 */
import javax.swing.JOptionPane;

public class Score4 {
     /**
      * Indexed column first, then row; 0 marks an empty cell and 1 or 2 the player who dropped a
      * stone there.
      */
     private int[][] table = new int[columnsize][rowsize];
    private int player;
    private static final int rowsize = 7;
    private static final int columnsize = 7;
    
    public static int getrowsize(){
        return rowsize;
    }
    public static int getcolumnsize(){
        return columnsize;
    }
    /*
     * Constructor - set initial veriables
     */
    public Score4(){
        
        for(int row=0;row<rowsize;row++){
            for(int column=0;column<columnsize;column++){
                table[column][row]=0;
            }
        }
        // Player 1 moves first; turns alternate between 1 and 2.
        player=1;
    }
    
    /**
     * try to drop a stone/pawn.
     * @return the height where the stone/pawn has stopped if the drop is legal, -1 otherwise.
     */
    public int drop(int column){
        // Once a line of four exists the caller gets -1, the same result as for a full column.
        if(checkwin())
            return -1;
        int row;
        // Stones stack from row 0 upward: a column holding three stones stops the loop at row 3,
        // and a full column runs it to rowsize.
        for(row=0;row<rowsize&&table[column][row]!=0;row++) 
        ;
        if(row==rowsize)
            return -1;
        table[column][row]=player;
        // 1 % 2 + 1 gives 2 and 2 % 2 + 1 gives 1, so the turn passes to the other player.
        player=(player %2)+1;
        return row;
    }
    /**
     * Cheching if the game is over.
     * @return true if the game ended, false otherwise.
     */
    public boolean checkwin(){
        boolean flag=false;
        //Horizontally
        for(int row=0;row<rowsize;row++){
            for(int column=0;column<4;column++){
                // Start columns stop at 3 so that column + 3 stays within the seven columns; once
                // flag is set, no later cell is tested.
                if (!flag && table[column][row] != 0 && (table[column][row] == table[column + 1][row]) &&
                    (table[column][row] == table[column + 2][row]) && (table[column][row] == table[column + 3][row])){
                        flag=true;
                        // drop has already passed the turn, so this names the player due to move
                        // next, not the one whose stone completed the line.
                        alertUser("Game Over!\nPlayer " + player+ 
                                " you lose","Game Over");
                        break;
            }
            }
        }
        // Vertically
        for(int row=0;row<4;row++){
            for(int column=0;column<columnsize;column++){
                if (!flag && table[column][row] != 0 && (table[column][row] == table[column][row+1]) &&
                    (table[column][row] == table[column][row+2]) && (table[column][row] == table[column][row+3])){
                        flag=true;
                        alertUser("Game Over!\nPlayer " + player+ " you lose",
                                "Game Over");
                        break;
                    }
            }
        }
        //Diagonal(bottlom left corner to the top right corner)
        for(int row=0;row<4;row++){
            for(int column=0;column<4;column++){
                if (!flag && table[column][row] != 0 && (table[column][row] == table[column+1][row+1]) &&
                    (table[column][row] == table[column+2][row+2]) && (table[column][row] == table[column+3][row+3])){
                        flag=true;
                        alertUser("Game Over!\nPlayer " + player+ 
                                " you lose","Game Over");
                        break;

                    }
            }
        }
        //Diagonal(top left corner to the bottom right corner)
        for(int row=3;row<rowsize;row++){
            for(int column=0;column<4;column++){
                // Rows start at 3 so that row - 3 never drops below 0 while the column rises
                // toward column + 3.
                if (!flag && table[column][row] != 0 && (table[column][row] == table[column+1][row-1]) &&
                    (table[column][row] == table[column+2][row-2]) && (table[column][row] == table[column+3][row-3])){
                        flag=true;
                        alertUser("Game Over!\nPlayer " + player+ 
                                " you lose","Game Over");
                                break;
                    }
            }
        }
        return flag;
    }
    
    /**
     * Shows a dialog telling the player lost the game
     */
    private void alertUser(String message,String title){
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
    }
    
}
