/*
 * Labels a number with a fixed prefix; each setValue draws a new 20-point white-on-black text
 * image and swaps it in as the actor's picture.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class Counter extends Actor
{
    private String prefix;
    
    /**
     * Constructor for objects of class Counter. It shows its prefix followed by the value last
     * set, 0 until then.
     */
    public Counter(String prefix)
    {
        this.prefix = prefix;
        setValue(0);
    }
    
    public void setValue(int value)
    {
        setImage(new GreenfootImage(prefix + value, 20, Color.WHITE, Color.BLACK));
    }
}
