import greenfoot.Actor;

public class Life extends Actor
{
    private int speed = 3;
    
    public Life()
    {
    setImage("heath.png"); 
    
    }
    
    /**
     * Act - do whatever the Life wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Removed at x 550 of the 560-pixel width if no ball caught it on the way.
        if (getX() >= 550)
        {
          getWorld().removeObject(this);
        }
        else if(getOneIntersectingObject(Ball.class) != null) {
           // A ball touching the heart adds one life.
           Board.lives++;
           getWorld().removeObject(this);
        }
       else  
       {
        setLocation(getX() + speed, getY());
       }
    }    
}
