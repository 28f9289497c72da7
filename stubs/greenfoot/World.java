package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Greenfoot engine's World: only the members the game calls, and the painting
 * that the window of Greenfoot.start asks for.
 */
public abstract class World
{
    final List<Actor> actors = new ArrayList<>();
    private final int width;
    private final int height;
    private GreenfootImage background;
    private List<Class<?>> paintOrder = new ArrayList<>();

    /**
     * The game's worlds use a cell size of 1, so a cell is a pixel.
     */
    public World(int worldWidth, int worldHeight, int cellSize)
    {
        // cellSize is ignored here; Greenfoot scales each cell to that many pixels.
        width = worldWidth;
        height = worldHeight;
    }

    /**
     * Act - do whatever the World wants to do. Each act round calls it before the actors act.
     */
    public void act()
    {
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setBackground(String filename)
    {
        background = new GreenfootImage(filename);
    }

    public void addObject(Actor object, int x, int y)
    {
        // Greenfoot first removes the actor from any world it is already in; this stub does not,
        // so the same actor can be listed twice.
        object.world = this;
        object.setLocation(x, y);
        actors.add(object);
        object.addedToWorld(this);
    }

    public void removeObject(Actor object)
    {
        actors.remove(object);
        object.world = null;
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor object : objects)
            removeObject(object);
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls.isInstance(actor))
                found.add(cls.cast(actor));
        }
        return found;
    }

    /**
     * Classes named first are painted on top; classes not named go beneath them all.
     */
    public void setPaintOrder(Class<?>... classes)
    {
        paintOrder = Arrays.asList(classes);
    }

    void paint(Graphics2D g)
    {
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        if (background != null)
            g.drawImage(background.image, 0, 0, null);
        List<Actor> painted = new ArrayList<>(actors);
        painted.sort(Comparator.comparingInt(actor -> {
            // Only exact classes match here; in Greenfoot, a subclass that is not named takes its
            // superclass's place in the order.
            int rank = paintOrder.indexOf(actor.getClass());
            return rank < 0 ? Integer.MIN_VALUE : -rank;
        }));
        for (Actor actor : painted) {
            GreenfootImage image = actor.getImage();
            Graphics2D turned = (Graphics2D) g.create();
            turned.translate(actor.getX(), actor.getY());
            turned.rotate(Math.toRadians(actor.getRotation()));
            turned.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, image.transparency / 255f));
            turned.drawImage(image.image, -image.getWidth() / 2, -image.getHeight() / 2, null);
            turned.dispose();
        }
    }
}
