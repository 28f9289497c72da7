/*
 * Plays the start screen. The Animation2 logo spins in from the constructor, Animation1 follows
 * after 100 acts and Animation3 after 200. Animation3 leaves a Logo that switches the game to
 * Board, while a counter shows the seconds left.
 */
import greenfoot.World;

public class GamestartBackground extends World
{
    private int img1CountDown;
    private int img3CountDown;
    private boolean img1Added;
    private boolean img3Added;
    public Counter timer = new Counter("Time Left Until Game Starts");
    public int timeLeft;
    public int interval = 55;
    /**
     * Set by the Animation2 constructor, so the first act after prepare places the timer once and
     * then clears the flag.
     */
    public static boolean addCountDown;

    /**
     * Constructor for objects of class GamestartBackground.
     * 
     */
    public GamestartBackground()
    {    
        super(560, 620, 1); 
        setPaintOrder(Logo.class, Animation1.class, Animation2.class, Animation3.class);
        img1Added = false;
        img3Added = false;
        img1CountDown = 100;
        img3CountDown = 200;
        timeLeft = 5; 
        prepare();
    }
    
    public void prepare()
    {
        addObject(new Animation2(), getWidth()/2, 71);
    }
    
    /**
     * Act - do whatever the GamestartBackground wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        if(addCountDown){
            addObject(timer,265,610);
            timer.setValue(5);
            addCountDown = false;
        }
        img1CountDown--;
        img3CountDown--;
        // The added flags make each delayed animation appear a single time, although its countdown
        // keeps falling.
        if(img1CountDown <= 0 && img1Added == false){
            addObject(new Animation1(), getWidth()/2, getHeight()/2);
            img1Added = true;
        }
        
        if(img3CountDown <= 0 && img3Added == false){
            addObject(new Animation3(), getWidth()/2, 550);
            img3Added = true;
        }
        // timeLeft falls by one every 55 acts, so from 5 it shows 4 after the 55th act.
        interval --;
        if(interval <=0){
            timeLeft --;
            interval = 55;
        }
        timer.setValue(timeLeft);
    }
}
