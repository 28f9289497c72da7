package greenfoot;

/**
 * Stand-in for the Greenfoot engine's Color: only the colours the game names.
 */
public class Color
{
    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color BLACK = new Color(0, 0, 0);

    final java.awt.Color color;

    /**
     * Private here, whereas Greenfoot's Color has public constructors for any colour.
     */
    private Color(int r, int g, int b)
    {
        color = new java.awt.Color(r, g, b);
    }
}
