package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Stand-in for the Greenfoot engine, the host that runs the game: the members the game calls,
 * the act round that the Act button runs, and the held keys. start() opens a window on the
 * world, unless there is no display, and runs act rounds until stop().
 */
public class Greenfoot
{
    private static final Random random = new Random();
    private static final Set<String> keysDown = new HashSet<>();
    private static World world;
    private static boolean running;
    private static Timer timer;

    /**
     * A number from 0 up to, but not including, the limit.
     */
    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    public static boolean isKeyDown(String keyName)
    {
        return keysDown.contains(keyName);
    }

    /**
     * Holds or lets go of a key, by its name: "left", "right", "space".
     */
    public static void setKeyDown(String keyName, boolean down)
    {
        if (down)
            keysDown.add(keyName);
        else
            keysDown.remove(keyName);
    }

    /**
     * The world takes over once the act round under way has ended.
     */
    public static void setWorld(World newWorld)
    {
        world = newWorld;
    }

    /**
     * One act round: the world acts, then each actor that is in it by then, unless it is
     * removed before its turn. Returns the world that holds after the round.
     */
    public static World actRound()
    {
        World acting = world;
        acting.act();
        for (Actor actor : acting.getObjects(Actor.class)) {
            if (actor.world == acting)
                actor.act();
        }
        return world;
    }

    public static void start()
    {
        running = true;
        // With no display, this stub only sets the flag and no rounds run on their own, unlike
        // Greenfoot, where Run starts the act loop.
        if (timer == null && !GraphicsEnvironment.isHeadless()) {
            JPanel view = new JPanel() {
                protected void paintComponent(Graphics g)
                {
                    world.paint((Graphics2D) g);
                }
            };
            view.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
            JFrame frame = new JFrame(world.getClass().getName());
            frame.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e)
                {
                    setKeyDown(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), true);
                }

                public void keyReleased(KeyEvent e)
                {
                    setKeyDown(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), false);
                }
            });
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(view);
            frame.pack();
            frame.setVisible(true);
            // Rounds come every 18 ms, a fixed rate, whereas Greenfoot's speed is set by
            // Greenfoot.setSpeed or its speed slider.
            timer = new Timer(18, e -> {
                if (running)
                    actRound();
                view.repaint();
            });
            timer.start();
        }
    }

    public static void stop()
    {
        running = false;
    }

    /**
     * Whether act rounds run: from start() until stop().
     */
    public static boolean isRunning()
    {
        return running;
    }
}
