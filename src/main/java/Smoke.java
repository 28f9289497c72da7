/*
 * A puff that fades out over ten acts and then removes itself from its world.
 */
import greenfoot.Actor;

public class Smoke extends Actor
{
    /**
     * Acts left before the puff has faded away.
     */
    private int fade = 10;
    
    /**
     * Constructor for objects of class Smoke.
     */
    public Smoke()
    {
        setImage("smoke.png");
    }
    
    /**
     * Act - do whatever the Smoke wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        fade--;
        // Transparency drops by 25 each act: 225 after the first act, down to 25 after the ninth.
        // The tenth act removes the puff.
        if (fade <= 0)
            getWorld().removeObject(this);
        else
            getImage().setTransparency(fade * 25);
    }
}
