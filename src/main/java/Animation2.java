import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Animation2 extends Actor
{
    private static final int IMAGE_COUNT = 50;
 
    private static GreenfootImage[] images;
    
    private int imageNo = 0;
    private int increment = 1;
    
    /**
     * Constructor for objects of class Animation2.
     */
    public Animation2()
    {
        initialiseImages();
        setImage(images[0]);
        
        // Tells GamestartBackground to add its countdown timer on its next act.
        GamestartBackground.addCountDown = true;
    }
    
    public static void initialiseImages()
    {
        if(images == null) {
            GreenfootImage baseImage = new GreenfootImage("redcreepergames.png");
            int maxSize = baseImage.getWidth();
            // Each size step is the width divided by 50, using integer division. A 250-pixel image
            // grows 5, 10 ... 250.
            int delta = maxSize / IMAGE_COUNT;

            int size = 0;
            
            images = new GreenfootImage[IMAGE_COUNT];
            for(int i = 0; i < IMAGE_COUNT; i++) {
                size += delta;
                images[i] = new GreenfootImage(baseImage); // make a copy
                images[i].scale(size, size);
            }
        }
    }
    
    /**
     * Act - do whatever the Animation2 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        setImage(images[imageNo]);
        
        // Rotating the actor
        int rotation = getRotation();
        setRotation(rotation + 15);
        
        imageNo += increment;
        // The full-size Logo goes at y 71, where this animation was placed.
        if(imageNo >= IMAGE_COUNT) {
            getWorld().addObject(new Logo("redcreepergames.png"), getWorld().getWidth()/2, 71);
            increment = -increment;
            imageNo += increment;
            getWorld().removeObject(this);
        }
    }    
}
