import java.util.Random;

public class MasterMindGame {
    //the array with the colors of 4 items.
    private String[] colors;
    
    /*getter*/
    public String getcolors(int i) {
        // Valid only after createGame(), for i from 0 to 3.
        return colors[i];
    }
    
    /**
     * Create a a game of mastermind. the colors should not repeat themselfs.
     */
    public void createGame(){
        Random generator = new Random();
        colors = new String[4];
        boolean flag;
        String[] colorsNames ={"Black","White","Red","Green","Blue","Yellow"};
        int[] value = new int[4];
        int temp;
        for(int i=0;i<4;i++){
            value[i]=-1;
            // draw again until the color differs from the ones already chosen
            do{
                flag = false;
                temp= generator.nextInt(6);
                System.out.println(temp);
              
                for(int j=0;j<i;j++){
                    if(temp == value[j])
                        flag = true;
                }
                
                if(!flag)
                    value[i]=temp;
            }while(flag);
            colors[i]= colorsNames[value[i]]; 
        }
    }
    
    
}
