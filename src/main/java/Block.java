import greenfoot.Actor;

public class Block extends Actor
{
    private int color;
    private int value;
    private String[] imgs = {"block1.png","block2.png","block3.png","block4.png","block5.png","block6.png","block7.png","block8.png"};
    
    
    /**
     * A block made this way has value 0, so hitting it scores nothing.
     */
    public Block(){}
    
    public Block(int color)
    {
        // Colour must be 0..7 to index imgs. Blocks are worth 100..170 points; colour 7 gives 170.
        value = (color*10)+100;
        setImage(imgs[color]);
        
    }
    
    /**
     * Act - do whatever the block wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        checkBall();       
    }
    
    private void checkBall()
    {
       if(getOneIntersectingObject(Ball.class) != null) {
           Board.score += value;
           getWorld().removeObject(this);
       }
    }   
}
