/*
 * Runs the breakout level: it builds a paddle, score and life counters and a grid of blocks. Lives
 * and score are static fields that Block, Ball, Life and Paddle change directly. Each act
 * refreshes the counters, may send a Life across the screen, starts a second round, or ends the
 * game on a win.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Board extends World
{
    private Paddle paddle;
    public static int lives;
    public static int score;
    private Counter scores = new Counter("Score: ");
    private Counter life = new Counter("Lives: ");
    public static boolean ball2;
    public static boolean round2;
    
    
    public Board()
    {    
        super(560, 620, 1); 
        setBackground("space.jpg");
        // Balls are painted above their smoke trail.
        setPaintOrder(Ball.class, Smoke.class);
        paddle = new Paddle();
        addObject(paddle, getWidth()/2, getHeight()-40);
        lives = 5;
        score = 0;
        round2 = false;
        addObject(scores,140,610);
        addObject(life,450,610);
        // Ten columns 56 pixels apart, starting at x 28, span the 560-pixel width. Each column
        // holds one block of each colour 0 to 7, worth 100 to 170, so a full grid totals 10 × 1080
        // = 10800.
        for (int i=0; i < 10; i++) {
            addObject(new Block(6),28+(i*56),20);
            addObject(new Block(4),28+(i*56),55);
            addObject(new Block(5),28+(i*56),90);
            addObject(new Block(3),28+(i*56),125);
            addObject(new Block(0),28+(i*56),160);
            addObject(new Block(2),28+(i*56),195);
            addObject(new Block(1),28+(i*56),230);
            addObject(new Block(7),28+(i*56),265);
        }
    }
    
    /**
     * Act - do whatever the Board wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        scores.setValue(score);
        life.setValue(lives);
        
        // About 10 chances in 10000 each act to send a bonus life across the screen.
        if( Greenfoot.getRandomNumber(10000)< 10)
        {
        addObject(new Life(),0,317);
        }
        
        
        // Exactly 10800 means the first grid is cleared; round2 stops this from running again, and
        // 21600 is two full grids.
        if (score == 10800 && lives > 0 && round2 == false)
        {
        prepare();
        
        // Three or more lives gain one, two becomes three, and one stays one.
        if (lives >= 3)
        {
        lives++;
        }
        
        else if (lives < 3 && lives > 1)
        {
        lives = 3;
        }
        round2 = true;
        // prepare already added a new ball; clearing again and asking the paddle once more leaves
        // one fresh ball in play.
        removeObjects(getObjects(Ball.class));
        paddle.newBall();
        }
        
            else if (score >= 21600 && lives > 0)
            {
                addObject(new ScoreBoard(score, true), getWidth()/2, getHeight()/2);
                Greenfoot.stop();
            }
    }
    
    public void ballIsOut(boolean xtra)
    {
        
        // A lost extra ball costs no life; the game-over board appears once lives reach 0,
        // otherwise the paddle gets a new ball.
        if (xtra == false)
        {
        lives -= 1;
        }
        if (lives <= 0)
            addObject(new ScoreBoard(score), getWidth()/2, getHeight()/2);
        else
            paddle.newBall();
    }
    
    private void prepare()
{
    removeObjects(getObjects(Ball.class));
    paddle.newBall();
    for (int i=0; i < 10; i++) {
           addObject(new Block(6),28+(i*56),20);
           addObject(new Block(4),28+(i*56),55);
           addObject(new Block(5),28+(i*56),90);
           addObject(new Block(3),28+(i*56),125); 
           addObject(new Block(0),28+(i*56),160);
           addObject(new Block(2),28+(i*56),195);
           addObject(new Block(1),28+(i*56),230);
           addObject(new Block(7),28+(i*56),265);
       }
}

}
