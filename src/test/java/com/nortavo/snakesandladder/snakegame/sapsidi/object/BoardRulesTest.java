/*
 * Checks the board data without starting the game. Ladders, snakes and the square coordinates are
 * built from their classes and queried directly, so a wrong table shows up here rather than in
 * play.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

public class BoardRulesTest {

    @Test
    public void everyLadderClimbsFromItsFootToItsTopAlongAPath() {
        LadderPath ladders = new LadderPath();
        for (int i = 0; i < LadderPath.ladderPos.length; i++) {
            int foot = LadderPath.ladderPos[i];
            assertEquals("ladder at " + foot, LadderPath.ladderFinalPos[i], ladders.getLadderEnd(foot));
            assertTrue("ladder at " + foot + " climbs", ladders.getLadderEnd(foot) > foot);
            assertFalse("ladder at " + foot + " has a path", ladders.getLadderPath(foot).isEmpty());
        }
        // Square 3 starts no ladder, so it gives end 0 and an empty path.
        assertEquals(0, ladders.getLadderEnd(3));
        assertTrue(ladders.getLadderPath(3).isEmpty());
    }

    @Test
    public void everySnakeSlidesFromItsHeadDownASpline() {
        SnakesPath snakes = new SnakesPath();
        for (int head : SnakesPath.snakePos) {
            int tail = snakes.getSnakesEnd(head);
            assertTrue("snake at " + head + " goes down", tail > 0 && tail < head);
            // A Catmull-Rom spline that is not continuous needs four points at least.
            assertTrue("snake at " + head + " has a spline", snakes.getSnakesPath(head).length >= 4);
        }
        // Square 98 is no snake head, so it gives end 0 and an empty array.
        assertEquals(0, snakes.getSnakesEnd(98));
        assertEquals(0, snakes.getSnakesPath(98).length);
    }

    @Test
    public void squaresRunRowByRowInTurnFromTheBottomLeft() {
        // alPawnsPath is static, so it is cleared first, and only this fill is counted.
        PawnsTravelingPath.alPawnsPath.clear();
        new PawnsTravelingPath().snakeAndLadderPath();
        assertEquals(100, PawnsTravelingPath.alPawnsPath.size());
        // Squares are 72 apart and rows 100 apart, turning at each end: square 10 is at x 9 × 72 =
        // 648, square 11 sits right above it at y 370, and square 100 is at x 0, y 270 + 9 × 100 =
        // 1170.
        assertEquals(new Vector2(0, 270), PawnsTravelingPath.alPawnsPath.get(0));
        assertEquals(new Vector2(648, 270), PawnsTravelingPath.alPawnsPath.get(9));
        assertEquals(new Vector2(648, 370), PawnsTravelingPath.alPawnsPath.get(10));
        assertEquals(new Vector2(0, 1170), PawnsTravelingPath.alPawnsPath.get(99));
    }
}
