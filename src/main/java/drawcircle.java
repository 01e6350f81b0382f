import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Shows one guessed color of a Mastermind attempt as a filled circle. The placeholder
 * "Pick a Color" draws none.
 */
public class drawcircle extends Canvas {
    private final int size = 12; // fits an attempt row of the 800 x 400 window
    private Color color;

    public drawcircle(String colorname) {
        if (colorname.equals("Black"))
            color = Color.black;
        else if (colorname.equals("White"))
            color = Color.white;
        else if (colorname.equals("Red"))
            color = Color.red;
        else if (colorname.equals("Green"))
            color = Color.green;
        else if (colorname.equals("Blue"))
            color = Color.blue;
        else if (colorname.equals("Yellow"))
            color = Color.yellow;
    }

    public void paint(Graphics g) {
        if (color != null) {
            g.setColor(color);
            g.fillOval(0, 0, size - 1, size - 1);
        }
    }

    public Dimension getPreferredSize() {
        return new Dimension(size, size);
    }
}
