import greenfoot.Greenfoot;

/**
 * Launcher, a stand-in for the host's part: what opening the scenario in Greenfoot and pressing
 * Run does. It sets the intro world and starts the game.
 */
public class Launcher
{
    public static void main(String[] args)
    {
        Greenfoot.setWorld(new GamestartBackground());
        Greenfoot.start();
    }
}
