/*
 * Drives the game one act round at a time through Greenfoot.actRound, holds keys with
 * Greenfoot.setKeyDown, and checks positions, object counts and the static Board fields. Ball
 * speed is never read directly: velocity measures one move in open space, and hitPaddle and lose
 * build on it to aim the ball. Held keys and Board's static fields outlive a test, so letGoOfKeys
 * releases the keys after each test and newBoard clears Board.ball2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/**
 * Plays the game through the stand-in's act rounds, as the window runs them.
 */
public class GameTest
{
    /**
     * Held keys live in one static set, so a key left down would carry into the next test.
     */
    @After
    public void letGoOfKeys()
    {
        for (String key : new String[] {"left", "right", "space"})
            Greenfoot.setKeyDown(key, false);
    }

    @Test
    public void introGrowsTheLogosCountsDownAndStartsTheBoard()
    {
        GamestartBackground intro = new GamestartBackground();
        Greenfoot.setWorld(intro);
        // The round counts add up: the checks fall after rounds 1, 50, 55, 99, 100, 199 and 200,
        // which pins each animation's first round from both sides.
        step(1);
        assertEquals(5, intro.timeLeft);
        assertTrue(intro.getObjects(Counter.class).contains(intro.timer));
        step(49);
        assertTrue(intro.getObjects(Animation2.class).isEmpty());
        at(intro.getObjects(Logo.class).get(0), 280, 71);
        step(5);
        assertEquals(4, intro.timeLeft);
        step(44);
        assertTrue(intro.getObjects(Animation1.class).isEmpty());
        step(1);
        at(intro.getObjects(Animation1.class).get(0), 280, 310);
        step(99);
        assertTrue(intro.getObjects(Animation3.class).isEmpty());
        assertEquals(2, intro.timeLeft);
        step(1);
        at(intro.getObjects(Animation3.class).get(0), 280, 550);
        while (intro.getObjects(Logo.class).size() < 3)
            step(1);
        // acts starts at 1 because the round that returns another world counts too: 29 rounds on
        // the intro plus the switch make 30.
        int acts = 1;
        while (Greenfoot.actRound() == intro)
            acts++;
        assertEquals(30, acts);
    }

    @Test
    public void boardSetsUpBlocksPaddleBallAndCounters()
    {
        Board board = newBoard();
        assertEquals(80, board.getObjects(Block.class).size());
        at(paddle(board), 280, 580);
        at(onlyBall(board), 280, 560);
        assertEquals(0, Board.score);
        assertEquals(5, Board.lives);
        assertEquals(2, board.getObjects(Counter.class).size());
    }

    @Test
    public void paddleMovesWithTheStuckBallAndSpaceServesIt()
    {
        Board board = newBoard();
        Paddle paddle = paddle(board);
        Ball ball = onlyBall(board);
        Greenfoot.setKeyDown("right", true);
        step(1);
        // Right held for one round moves the paddle and the stuck ball 9, from 280 to 289; left
        // held for two rounds brings them 18 back, to 271.
        at(paddle, 289, 580);
        at(ball, 289, 560);
        Greenfoot.setKeyDown("right", false);
        Greenfoot.setKeyDown("left", true);
        step(2);
        at(paddle, 271, 580);
        at(ball, 271, 560);
        Greenfoot.setKeyDown("left", false);
        Greenfoot.setKeyDown("space", true);
        step(2);
        assertFalse(paddle.haveBall());
        assertEquals(550, ball.getY());
        Board.score = 2500;
        // release is called directly to read the serve speed at a chosen Board.score: 2500 gives 9
        // up per round, and 19000 gives 20.
        ball.release();
        assertEquals(-9, velocity(ball)[1]);
        Board.score = 19000;
        ball.release();
        assertEquals(-20, velocity(ball)[1]);
    }

    @Test
    public void ballBouncesOffTopPaddleAndWalls()
    {
        Ball ball = servedBall(newBoard());
        ball.setLocation(280, 3);
        step(1);
        // From y 3 the ball is held at the top edge, 0, and then moves 5 down per round.
        assertEquals(0, ball.getY());
        assertEquals(5, velocity(ball)[1]);
        hitPaddle(ball, 40);
        assertEquals(-5, velocity(ball)[1]);
        hitPaddle(ball, 40);
        int dx = velocity(ball)[0];
        for (int wall = 0; wall < 2; wall++) {
            // The ball starts 2 short of the wall it heads for, reaches that wall's edge in one
            // round, and must move back by dx in the next; dx is then flipped to test the other
            // wall.
            ball.setLocation(dx > 0 ? 558 : 1, 400);
            step(1);
            int edge = ball.getX();
            step(1);
            assertEquals(edge - dx, ball.getX());
            dx = -dx;
        }
    }

    @Test
    public void hitBlockIsRemovedAndScoresItsValue()
    {
        Board board = newBoard();
        Ball ball = onlyBall(board);
        ball.release();
        // Placed at 28,285, the released ball removes one block in its first round, which must
        // leave no block at 28,265 and add 170 points.
        ball.setLocation(28, 285);
        step(1);
        assertEquals(79, board.getObjects(Block.class).size());
        assertEquals(170, Board.score);
        for (Block block : board.getObjects(Block.class))
            assertFalse(block.getX() == 28 && block.getY() == 265);
    }

    @Test
    public void lostBallCostsALifeUntilTheGameIsOver()
    {
        Board board = newBoard();
        Board.lives = 2;
        lose(onlyBall(board));
        assertEquals(1, Board.lives);
        at(onlyBall(board), 280, 560);
        lose(onlyBall(board));
        assertEquals(0, Board.lives);
        assertTrue(board.getObjects(Ball.class).isEmpty());
        at(board.getObjects(ScoreBoard.class).get(0), 280, 310);
    }

    @Test
    public void bonusHeartMovesRightAndGivesALifeToTheBall()
    {
        Board board = newBoard();
        // A Life moves 3 right per round, and the ball placed 6 beyond it meets it in the next
        // round, giving a sixth life. An uncaught Life starting at 547 reaches 550 and is gone
        // after one more round.
        Life caught = new Life();
        board.addObject(caught, 0, 400);
        step(1);
        at(caught, 3, 400);
        onlyBall(board).setLocation(9, 400);
        step(1);
        assertNull(caught.getWorld());
        assertEquals(6, Board.lives);
        Life missed = new Life();
        board.addObject(missed, 547, 100);
        step(1);
        assertEquals(550, missed.getX());
        step(1);
        assertNull(missed.getWorld());
    }

    @Test
    public void clearedBoardStartsTheSecondRound()
    {
        Board board = newBoard();
        Ball old = onlyBall(board);
        board.removeObjects(board.getObjects(Block.class));
        Board.score = 10800;
        // A score of 10800 with no blocks starts round two: within two rounds the blocks return,
        // lives go from 5 to 6 and a new ball waits at the serve spot. The second board shows that
        // one round is enough for the blocks.
        step(2);
        assertEquals(80, board.getObjects(Block.class).size());
        assertEquals(6, Board.lives);
        assertNull(old.getWorld());
        at(onlyBall(board), 280, 560);
        board = newBoard();
        board.removeObjects(board.getObjects(Block.class));
        Board.score = 10800;
        step(1);
        assertEquals(80, board.getObjects(Block.class).size());
    }

    @Test
    public void secondBoardClearedWinsAndStopsTheGame()
    {
        Board board = newBoard();
        // 21600 is twice the round-two score; on a machine with a display, start also opens a
        // window.
        Board.score = 21600;
        Greenfoot.start();
        step(1);
        at(board.getObjects(ScoreBoard.class).get(0), 280, 310);
        assertFalse(Greenfoot.isRunning());
    }

    @Test
    public void twoBallServeCostsNoLifeForTheExtraBall()
    {
        Board board = newBoard();
        Board.ball2 = true;
        board.removeObjects(board.getObjects(Ball.class));
        paddle(board).newBall();
        List<Ball> balls = board.getObjects(Ball.class);
        Greenfoot.setKeyDown("right", true);
        step(1);
        at(balls.get(0), 289, 560);
        at(balls.get(1), 289, 560);
        Greenfoot.setKeyDown("right", false);
        Greenfoot.setKeyDown("space", true);
        step(1);
        Greenfoot.setKeyDown("space", false);
        assertEquals(555, balls.get(0).getY());
        assertEquals(555, balls.get(1).getY());
        // The first loss takes lives to 4, yet two balls remain on the board; the second loss
        // costs nothing more.
        lose(balls.get(0));
        assertEquals(4, Board.lives);
        assertEquals(2, board.getObjects(Ball.class).size());
        lose(balls.get(1));
        assertEquals(4, Board.lives);
    }

    @Test
    public void paddleAddsTheHitOffsetOverTenWithinSeven()
    {
        Ball ball = servedBall(newBoard());
        // The expected dx values fit adding offset / 10, truncated toward zero, and keeping the
        // result within -7 to 7. For example, from -7, two hits at 35 give -4 and then -1, and a
        // hit at -35 gives -4.
        for (int hit = 0; hit < 4; hit++)
            hitPaddle(ball, 40);
        assertEquals(7, velocity(ball)[0]);
        for (int hit = 0; hit < 4; hit++)
            hitPaddle(ball, -45);
        assertEquals(-7, velocity(ball)[0]);
        hitPaddle(ball, 35);
        hitPaddle(ball, 35);
        assertEquals(-1, velocity(ball)[0]);
        hitPaddle(ball, -35);
        assertEquals(-4, velocity(ball)[0]);
    }

    @Test
    public void secondRoundBonusRaisesLowLivesToThree()
    {
        int[][] livesBeforeAndAfter = {{3, 4}, {2, 3}, {1, 1}};
        for (int[] lives : livesBeforeAndAfter) {
            newBoard();
            Board.score = 10800;
            Board.lives = lives[0];
            step(1);
            assertEquals(lives[1], Board.lives);
        }
    }

    private static Board newBoard()
    {
        Board.ball2 = false;
        Board board = new Board();
        Greenfoot.setWorld(board);
        return board;
    }

    private static void step(int rounds)
    {
        for (int round = 0; round < rounds; round++)
            Greenfoot.actRound();
    }

    private static void at(Actor actor, int x, int y)
    {
        assertEquals(x + "," + y, actor.getX() + "," + actor.getY());
    }

    private static Paddle paddle(World world)
    {
        return world.getObjects(Paddle.class).get(0);
    }

    private static Ball onlyBall(World world)
    {
        List<Ball> balls = world.getObjects(Ball.class);
        assertEquals(1, balls.size());
        return balls.get(0);
    }

    /**
     * The board's ball, served with no blocks in its way.
     */
    private static Ball servedBall(Board board)
    {
        board.removeObjects(board.getObjects(Block.class));
        Ball ball = onlyBall(board);
        ball.release();
        return ball;
    }

    /**
     * How far the ball moves across and down in one act, measured in open space.
     */
    private static int[] velocity(Ball ball)
    {
        // Measuring costs a round and leaves the ball one step from 280,400, so callers place it
        // again afterwards.
        ball.setLocation(280, 400);
        step(1);
        return new int[] {ball.getX() - 280, ball.getY() - 400};
    }

    /**
     * Puts the ball where its next move meets the paddle, the offset right of its centre.
     */
    private static void hitPaddle(Ball ball, int offset)
    {
        int[] move = velocity(ball);
        // Starting three steps back, one round brings the ball to 280 + offset across and 580 -
        // 2·dy down. For example, dx 2, dy 5 and offset 40 start it at 318,565 and end it at
        // 320,570.
        ball.setLocation(280 + offset - move[0], 580 - 3 * move[1]);
        step(1);
    }

    /**
     * Serves the ball, bounces it off the top and lets it fall out at the bottom.
     */
    private static void lose(Ball ball)
    {
        ball.release();
        // The top bounce turns the ball downward, so the next round, starting from 618, moves it
        // down at the bottom edge.
        ball.setLocation(280, 3);
        step(1);
        ball.setLocation(280, 618);
        step(1);
    }
}
