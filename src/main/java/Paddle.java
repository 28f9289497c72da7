/*
 * Moves the paddle with the arrow keys and holds the ball or balls waiting to be launched,
 * carrying them sideways with it until space releases them. Board.ball2 chooses between one ball
 * and a pair, with the second marked extra.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

public class Paddle extends Actor
{
    private Ball myBall;
    private Ball myBall2;
   
    public Paddle()
    {
        setImage("paddle.png");
    }
    
    /**
     * Greenfoot calls this when the paddle is placed, so Board's constructor gets the first ball
     * without a separate call.
     */
    public void addedToWorld(World w)
    {
        newBall();
    }
    
    /**
     * Act - do whatever the paddle wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        if (Greenfoot.isKeyDown("left"))
            moveSideways(-9);
        if (Greenfoot.isKeyDown("right"))
            moveSideways(9);
        if (haveBall() && Greenfoot.isKeyDown("space"))
            releaseBall();        
    }
    
    private void moveSideways(int dist)
    {
        setLocation(getX() + dist, getY());
        if (myBall != null && Board.ball2 == false)
            myBall.move(dist);
        else if (myBall != null && myBall2 != null && Board.ball2 == true) {
             myBall.move(dist);
             myBall2.move(dist);
        }
    }
    
    public void newBall()
    {
        if (Board.ball2 == false){
            myBall = new Ball();
            // The held ball sits 20 pixels above the paddle's centre and then moves only through
            // move(int) from moveSideways.
            getWorld().addObject(myBall, getX(), getY()-20);
            }
        else {
            myBall = new Ball();
            myBall2 = new Ball(true);
            getWorld().addObject(myBall, getX(), getY()-20);
            getWorld().addObject(myBall2, getX(), getY()-20);
        }
    }
    
    public boolean haveBall()
    {
        return myBall != null;        
    }
    
    public void releaseBall()
    {
        if (Board.ball2 == false){
            myBall.release();
            // Dropping the reference ends carrying and makes haveBall false, so space does nothing
            // until newBall runs again.
            myBall = null;
        }
        
        else{
            myBall.release();
            myBall = null;
            myBall2.release();
            myBall2 = null;
            // The flag returns to false here, so the next new ball is single.
            Board.ball2 = false;
        }        
    }
}
