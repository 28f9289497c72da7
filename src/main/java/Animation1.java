import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Animation1 extends Actor
{
    private static final int IMAGE_COUNT = 50;
 
    /**
     * Built once and shared by every instance. initialiseImages skips the work when the frames
     * already exist.
     */
    private static GreenfootImage[] images;
    
    private int imageNo = 0;
    private int increment = 1;
    
    /**
     * Constructor for objects of class Animation1.
     */
    public Animation1()
    {
        initialiseImages();
        setImage(images[0]);
        
    }
    
    public static void initialiseImages()
    {
        if(images == null) {
            GreenfootImage baseImage = new GreenfootImage("Website-logo.png");
            int maxSize = baseImage.getWidth();
            // Frames grow in equal steps up to the image width. For example, a 500-pixel-wide logo
            // gives delta 10 and sizes 10, 20 ... 500.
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
     * Act - do whatever the Animation1 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        setImage(images[imageNo]);
        
        // Rotating the actor
        int rotation = getRotation();
        setRotation(rotation + 15);
        imageNo += increment;
        // After the last frame, a full-size Logo takes this animation's place at the world centre.
        if(imageNo >= IMAGE_COUNT) {
            getWorld().addObject(new Logo("Website-logo.png"), getWorld().getWidth()/2, getWorld().getHeight()/2);
            increment = -increment;
            imageNo += increment;
            getWorld().removeObject(this);
        }
    }    
}
