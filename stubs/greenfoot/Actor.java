package greenfoot;

/**
 * Stand-in for the Greenfoot engine's Actor: only the members the game calls.
 */
public abstract class Actor
{
    World world;
    private int x;
    private int y;
    private int rotation;
    private GreenfootImage image;

    /**
     * Act - do whatever the Actor wants to do. Each act round calls it.
     */
    public void act()
    {
    }

    /**
     * Called by World.addObject once the actor is placed.
     */
    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /**
     * The world is bounded: a location past an edge is held on that edge.
     */
    public void setLocation(int x, int y)
    {
        // Outside any world this throws NullPointerException, whereas Greenfoot throws
        // IllegalStateException.
        this.x = Math.max(0, Math.min(x, world.getWidth() - 1));
        this.y = Math.max(0, Math.min(y, world.getHeight() - 1));
    }

    public int getRotation()
    {
        return rotation;
    }

    public void setRotation(int rotation)
    {
        this.rotation = rotation;
    }

    public void setImage(String filename)
    {
        image = new GreenfootImage(filename);
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    /**
     * An actor of the class in the same world whose image, centred on its location, overlaps
     * this actor's; null if there is none.
     */
    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        // The boxes here ignore rotation, whereas Greenfoot fits its collision bounds to the
        // rotated image.
        for (Actor other : world.actors) {
            if (other != this && cls.isInstance(other)
                    && Math.abs(x - other.x) * 2 < image.getWidth() + other.image.getWidth()
                    && Math.abs(y - other.y) * 2 < image.getHeight() + other.image.getHeight())
                return other;
        }
        return null;
    }
}
