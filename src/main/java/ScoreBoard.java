/*
 * Builds an end-of-game banner once, in the constructor, from the title picked by the won flag and
 * the final score; the image never changes afterwards.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class ScoreBoard extends Actor
{
    /**
     * Shown when the last life is lost.
     */
    public ScoreBoard(int score)
    {
        this(score, false);
    }
    
    /**
     * Shows that the game is over, or won when the flag is true, and the final score.
     */
    public ScoreBoard(int score, boolean won)
    {
        String title = won ? "You win!" : "Game over";
        setImage(new GreenfootImage(title + "  Final score: " + score, 32, Color.WHITE, Color.BLACK));
    }
}
