/*
 * Moves the ball of the breakout game. It waits on the paddle until release sets its velocity from
 * the shared score. After that, each act it steps by deltaX and deltaY, bounces off walls, blocks
 * and the paddle, leaves smoke and cycles its image. Paddle carries a held ball with move(int) and
 * calls release on the space key. When the ball reaches the bottom edge, Board is told through
 * ballIsOut, with extra passed so a second ball costs no life.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Ball extends Actor
{
    private int deltaX;
    private int deltaY;
    private int count = 2;
    /**
     * True until release; while stuck the ball neither moves nor changes colour, and only the
     * paddle shifts it.
     */
    private boolean stuck = true;
    /**
     * Acts left before the next colour change; it restarts at 50, so the image changes every 50
     * acts in flight.
     */
    private int counter = 50;
    private int img = 0;
    private String[] imgs = {"ball.png","ball2.png","ball3.png","ball4.png","ball5.png"};
    /**
     * Set true for the second ball of a pair, so losing it takes no life in Board.ballIsOut.
     */
    public boolean extra;

    public Ball()
    {
        setImage(imgs[0]);
        extra = false;
    }
    
    public Ball(boolean xtra)
    {
        setImage(imgs[0]);
        extra = xtra;
    }
    
    /**
     * Act - do whatever the Ball wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        // img reaches 5 after changeColor shows the last image; wrapping here, before the next
        // change, keeps the index inside imgs.
        if (img > 4)
            img = 0;
        if (!stuck) {
            counter--;
            changeColor();
            move();
            makeSmoke();
            // checkOut runs last because it may remove the ball, and after that getWorld gives
            // null.
            checkOut();
        }
    }
    
    public void changeColor()
    {
        if (counter <= 0) {
            setImage(imgs[img]);
            img++;
            counter = 50;            
        }   
    }
    
    public void move()
    {
        setLocation(getX() + deltaX, getY() + deltaY);
        checkPaddle();
        checkWalls();
        checkBlocks();
    }
    
    private void checkWalls()
    {
        // The world keeps actors inside its edges, so a ball that overshoots stops at 0 or
        // width-1, and these equality tests catch it.
        if (getX() == 0 || getX() == getWorld().getWidth()-1)
            deltaX = -deltaX;
        if (getY() == 0)
            deltaY = -deltaY;
    }
    
    private void checkBlocks()
    {
        if (getOneIntersectingObject(Block.class) != null)
            deltaY = -deltaY;
    }
    
    private void checkOut()
    {
        if (getY() == getWorld().getHeight()-1) {
            ((Board) getWorld()).ballIsOut(extra);
            getWorld().removeObject(this);
        }
    }
    
    private void checkPaddle()
    {
        Actor paddle = getOneIntersectingObject(Paddle.class);
        if (paddle != null) {
            deltaY = -deltaY;
            int offset = getX() - paddle.getX();
            // Hitting off-centre bends the path: a ball 35 pixels right of the paddle's centre
            // adds 35/10 = 3 to deltaX, and the result is held within -7..7.
            deltaX += offset / 10;
            if (deltaX > 7)
                deltaX = 7;
            if (deltaX < -7)
                deltaX = -7;
        }
    }
    
    public void move(int dist)
    {
        setLocation(getX() + dist, getY());
    }
    
    private void makeSmoke()
    {
        count--;
        // Smoke is dropped every second act in flight, then the count restarts at 2.
        if (count == 0) {
            getWorld().addObject(new Smoke(), getX(), getY());
            count = 2;
        } 
    }
    
    public void release() 
    {
        deltaX = Greenfoot.getRandomNumber(11)-5;
        // Vertical speed grows with the score at release: below 1000 it is -5, 1000 to 2499 gives
        // -7, and each later threshold is faster. A score of 6000 passes 2500 and 5000 but not
        // 10800, so deltaY is -10; from 19000 up it is -20.
        if (Board.score < 1000)
        {
          deltaY = -5;

        }

        else if (Board.score >= 2500)
        {
          if (Board.score >= 5000)
          {
            if (Board.score >= 10800)
            {
              if (Board.score >= 12500)
              {
                if (Board.score >= 15000)
                {
                  if (Board.score >= 17000)
                  {
                    if (Board.score >= 19000)
                    {
                      if (Board.score > 19000 || Board.score < 21600)
                      {
                        deltaY = -20;
                      }
                    }
                    else
                    {
                      deltaY = -18;
                    }
                  }
                  else
                  {
                    deltaY = -16;
                  }
                }
                else
                {
                  deltaY = -14;
                }
              }
              else
              {
                deltaY = -12;
              }
            }
            else
            {
              deltaY = -10;
            }
          }
          else
          {
            deltaY = -9;
          }
        }
        else
        {
          deltaY = -7;            
        }

        stuck = false;
    }
 
}
