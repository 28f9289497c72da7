import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Logo extends Actor
{
    private int imageNumber;
    private int countDown;
    
    /**
     * Constructor for objects of class Logo.
     */
    public Logo(String img)
    {
        setImage(img);
    }
    
    public Logo(String img, int pic)
    {
        setImage(img);
        // 30 acts pass before the game Board replaces the intro world.
        countDown = 30;
        imageNumber = pic;
    }
    
    /**
     * Act - do whatever the Logo wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Only a Logo made with picture number 3 counts down. Others stay still and never change
        // the world.
        if (imageNumber == 3)
        {
        countDown --;
        }
        if(countDown <= 0 && imageNumber == 3){
            changeWorld();
        }
    }    

    private void changeWorld()
    {
        Greenfoot.setWorld(new Board());
    }
}
