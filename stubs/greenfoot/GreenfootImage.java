package greenfoot;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Stand-in for the Greenfoot engine's GreenfootImage: only the members the game calls. Files
 * are read from images/ on the classpath.
 */
public class GreenfootImage
{
    BufferedImage image;
    int transparency = 255;

    public GreenfootImage(String filename)
    {
        try {
            image = ImageIO.read(GreenfootImage.class.getResource("/images/" + filename));
        } catch (IOException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Could not load image: " + filename, e);
        }
    }

    /**
     * A copy of the given image.
     */
    public GreenfootImage(GreenfootImage image)
    {
        this.image = drawn(image.image, image.getWidth(), image.getHeight());
    }

    /**
     * The text on one line, in the foreground colour over the background colour.
     */
    public GreenfootImage(String string, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.BOLD, size);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        image = new BufferedImage(metrics.stringWidth(string), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background.color);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(foreground.color);
        g.setFont(font);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Newlines are not split here, whereas Greenfoot draws each line of the string below the
        // one before.
        g.drawString(string, 0, metrics.getAscent());
        g.dispose();
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    public void scale(int width, int height)
    {
        image = drawn(image, width, height);
    }

    /**
     * From 0, unseen, to 255, opaque.
     */
    public void setTransparency(int t)
    {
        // There is no range check here; Greenfoot throws IllegalArgumentException for a value
        // outside 0 to 255.
        transparency = t;
    }

    private static BufferedImage drawn(BufferedImage source, int width, int height)
    {
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = result.createGraphics();
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        return result;
    }
}
