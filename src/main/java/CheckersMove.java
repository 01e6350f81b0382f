/**
 * Holds one checkers move as a start square and an end square, set once by the package-private
 * constructor and only read afterwards; isJump tells a capture from a plain step.
 */
public class CheckersMove {
    private int startRow; 
    private int startColumn;  
    private int endRow; 
    private int endColumn; 

    /*
     * Constructor.
     */
    CheckersMove(int startRow, int startColumn, int endRow, int endColumn){

        this.startRow = startRow;
        this.startColumn = startColumn;
        this.endRow = endRow;
        this.endColumn = endColumn;
    }

   /*
    * getters
    */
    public int getstartRow(){
        return startRow;
    }
    public int getstartColumn(){
        return startColumn;
    }
    public int getendRow(){
        return endRow;
    }
    public int getendColumn(){
        return endColumn;
    }
    /**
     * check if there is a jump.
     * @return true if jump move, false otherwise.
     */
    public boolean isJump(){
        
        // Only the row distance is checked, so start row 5 to end row 3 gives a difference of 2
        // and counts as a jump, while a one-row step gives 1.
        return ((startRow - endRow) == 2) || ((startRow - endRow) == -2);

    }
}
