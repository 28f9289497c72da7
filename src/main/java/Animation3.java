import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Animation3 extends Actor
{
    private static final int IMAGE_COUNT = 50;
 
    /**
     * Shared frames, built only on the first construction.
     */
    private static GreenfootImage[] images;
    
    private int imageNo = 0;
    private int increment = 1;
    
    /**
     * Constructor for objects of class Animation3.
     */
    public Animation3()
    {
        initialiseImages();
        setImage(images[0]);
        
    }
    
    public static void initialiseImages()
    {
        if(images == null) {
            GreenfootImage baseImage = new GreenfootImage("programershome.png");
            int maxSize = baseImage.getWidth();
            // Each size step is the width divided by 50, using integer division, so the last frame
            // is 50 times delta.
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
     * Act - do whatever the Animation3 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        setImage(images[imageNo]);
        
        // Rotating the actor
        int rotation = getRotation();
        setRotation(rotation + 15);
        
        imageNo += increment;
        if(imageNo >= IMAGE_COUNT) {
            // Picture number 3 makes this Logo count down and then start the game Board.
            getWorld().addObject(new Logo("programershome.png", 3), getWorld().getWidth()/2, 550);
            increment = -increment;
            imageNo += increment;
            getWorld().removeObject(this);
        }
    }    
}
