/*
 * Plays games against the computer through the harness. Most tests use rollFrom to place player 1
 * just short of a chosen square, so that the real roll lands it on a ladder foot, a snake head or
 * square 100. They then wait for the pawn's square, the slide path or the result panel. Board
 * positions are checked against PawnsTravelingPath.alPawnsPath, where square n sits at index n -
 * 1. Back on the play screen saves both squares, and the next game's resume panel reads them.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.DiceWork;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Pawns;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.PawnsTravelingPath;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Result;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.SelectionPanel;

import org.junit.Test;

public class PlayScreenTest extends GameHarness {

    @Test
    public void computerGameRollsWalksAndAnswers() {
        openComputerGame();
        // Computer mode is 1, with red dice for player 1 and yellow for the computer.
        assertEquals(1, MenuScreen.gameMode);
        assertEquals(SelectionPanel.diceRed, SelectionPanel.diceImage_1);
        assertEquals(SelectionPanel.diceYellow, SelectionPanel.diceImage_2);

        tap(DiceWork.imgDice);
        // The tap has already set the roll, so reading it on the loop right after gives the value.
        int roll = onGameThread(() -> PlayScreen.diceValue);
        assertTrue(roll >= 1 && roll <= 6);
        // The dice takes no touches while the roll is walked.
        assertFalse(DiceWork.imgDice.isTouchable());
        waitUntil("player 1 lands", () -> Pawns.player1.posPawns > 0);
        // From square 0 the pawn ends on the square equal to the roll, which holds only while no
        // ladder or snake starts on squares 1 to 6.
        assertEquals(roll, Pawns.player1.posPawns);

        waitUntil("the computer rolls by itself", () -> Pawns.player2.posPawns > 0);
        waitUntil("player 1 may roll again", () -> Pawns.player1.turnSelect && DiceWork.imgDice.isTouchable());
    }

    @Test
    public void rollPastHundredIsNotPlayed() {
        openComputerGame();
        onGameThread(() -> Pawns.player2.parent.setPawnsCurrentPos(10, Pawns.player2));
        // From 99 only a 1 is played: a 1 is walked from 50 instead, and the dice rolled again.
        while (rollFrom(roll -> roll == 1 ? 50 : 99) == 1) {
            // After a played 1 the computer takes its turn, and rollFrom then waits for player 1
            // again.
            waitUntil("the computer answers", () -> Pawns.player2.turnSelect);
        }

        // Any roll from 2 to 6 on 99 would pass 100, so the pawn stays and the turn goes straight
        // to the computer.
        waitUntil("the turn passes to the computer", () -> Pawns.player2.turnSelect);
        assertEquals(99, Pawns.player1.posPawns);
        // Index 98 holds square 99; the same offsets are checked for a resumed pawn below.
        Vector2 square = PawnsTravelingPath.alPawnsPath.get(98);
        assertEquals(square.x + 8.55f, Pawns.player1.getX(), 0.01f);
        assertEquals(square.y + 33, Pawns.player1.getY(), 0.01f);
    }

    @Test
    public void ladderFootClimbsToItsTop() {
        openComputerGame();
        // A roll r is walked from 28 - r, e.g. a 4 from 24, landing on the ladder foot at 28.
        rollFrom(roll -> 28 - roll);
        waitUntil("the pawn climbs from 28 to 77", () -> Pawns.player1.posPawns == 77);
        waitUntil("the turn passes to the computer", () -> Pawns.player2.turnSelect);

        // Each step up a ladder lasts its length over the speed, whichever way it slants.
        assertEquals(Math.hypot(64, 64) / 30, play().distanceBetweenTwoPoint(251, 187, 740, 804, 30), 0.001);
    }

    @Test
    public void snakeHeadSlidesToItsTail() {
        openComputerGame();
        // A roll r is walked from 97 - r, landing on the snake head at 97.
        rollFrom(roll -> 97 - roll);
        // The path actor is on the stage only while the slide runs, as the check after the slide
        // shows.
        waitUntil("the slide starts", () -> play().path != null && play().path.hasParent());
        waitUntil("the pawn slides from 97 to 86", () -> Pawns.player1.posPawns == 86);
        assertFalse(play().path.hasParent());
        Vector2 tail = PawnsTravelingPath.alPawnsPath.get(85);
        assertEquals(tail.x + 36 - Pawns.player1.getWidth() / 2, Pawns.player1.getX(), 0.01f);
        // Each step of a walk checks the path index first: it must follow the pawn down the snake.
        assertEquals(85, Pawns.player1.path);
        waitUntil("the turn passes to the computer", () -> Pawns.player2.turnSelect);
    }

    @Test
    public void hundredWinsAndTheResultPanelLeadsOn() {
        PlayScreen game = openComputerGame();
        // Landing exactly on 100 wins and opens the result panel.
        rollFrom(roll -> 100 - roll);
        waitUntil("the result panel shows", () -> game.groupResult.findActor("youwin") != null);
        // By the time the panel shows, at least one interstitial has been shown.
        verify(ads, atLeastOnce()).showInterstitial();

        tap(image(game.groupResult, "result/replay.png"));
        // Replay switches screens within the tap, giving a new PlayScreen in the same mode with
        // player 1 back on 0.
        assertTrue(snakes.getScreen() instanceof PlayScreen);
        PlayScreen replay = play();
        assertTrue(replay != game);
        assertEquals(1, MenuScreen.gameMode);
        assertEquals(0, Pawns.player1.posPawns);

        rollFrom(roll -> 100 - roll);
        // The replay is also played to 100, so its own result panel is checked.
        waitUntil("the result panel shows again", () -> replay.groupResult.findActor("youwin") != null);
        tap(image(replay.groupResult, "result/home.png"));
        assertTrue(snakes.getScreen() instanceof MenuScreen);
    }

    @Test
    public void resultNamesTheWinnerOfEachMode() {
        openComputerGame();
        // A Result is built on a bare group, apart from any screen, and run on the loop like the
        // rest of the game code.
        onGameThread(() -> {
            Group panel = new Group();
            Result result = new Result(panel);
            // In mode 1, a win by player 2, the computer, shows the youlose image.
            result.result("", Pawns.player2);
            assertNotNull(panel.findActor("youlose"));

            // In two-player mode both winners use the actor name player1win, and only the image
            // file tells them apart.
            MenuScreen.gameMode = 2;
            result.result("", Pawns.player2);
            assertEquals("result/player2win.png", texturePath(panel.findActor("player1win")));
            result.result("", Pawns.player1);
            assertEquals("result/player1win.png", texturePath(panel.findActor("player1win")));
        });
    }

    @Test
    public void backSavesAndTheResumePanelRestoresOrStartsAfresh() {
        openComputerGame();
        tap(DiceWork.imgDice);
        // Waits for a full round, player 1 and the computer both moved and the dice back with
        // player 1, so nothing is moving when back is pressed.
        waitUntil("both have moved", () -> Pawns.player2.posPawns > 0 && Pawns.player1.turnSelect
                && DiceWork.imgDice.isTouchable());
        int square1 = Pawns.player1.posPawns;
        int square2 = Pawns.player2.posPawns;

        pressBack();
        assertTrue(snakes.getScreen() instanceof MenuScreen);
        // Leaving a game shows an interstitial within the key event.
        verify(ads).showInterstitial();
        // savedGame reads the file again, so these checks see what back just wrote.
        assertEquals(square1, savedGame().getInteger("pawnPos1"));
        assertEquals(square2, savedGame().getInteger("pawnPos2"));

        PlayScreen resumed = openComputerGame();
        // The saved squares make the next game open with the resume panel filled.
        assertTrue(resumed.groupResume.hasChildren());
        tap(image(resumed.groupResume, "resume/yes.png"));
        assertEquals(square1, Pawns.player1.posPawns);
        assertEquals(square2, Pawns.player2.posPawns);
        // Square n sits at index n - 1.
        Vector2 square = PawnsTravelingPath.alPawnsPath.get(square1 - 1);
        assertEquals(square.x + 8.55f, Pawns.player1.getX(), 0.01f);

        // Back saves the same squares again, so the next game offers the resume panel once more.
        pressBack();
        PlayScreen afresh = openComputerGame();
        tap(image(afresh.groupResume, "resume/no.png"));
        // No takes the panel off the stage and leaves both pawns on 0.
        assertFalse(afresh.groupResume.hasParent());
        assertEquals(0, Pawns.player1.posPawns);
        assertEquals(0, Pawns.player2.posPawns);
    }

    @Test
    public void resumeLeavesAPawnSavedOnZeroOnItsStart() {
        openComputerGame();
        // Only player 1 moves, so player 2 is saved as 0.
        onGameThread(() -> Pawns.player1.parent.setPawnsCurrentPos(12, Pawns.player1));
        pressBack();
        assertEquals(0, savedGame().getInteger("pawnPos2"));

        PlayScreen resumed = openComputerGame();
        tap(image(resumed.groupResume, "resume/yes.png"));
        assertEquals(12, Pawns.player1.posPawns);
        assertEquals(0, Pawns.player2.posPawns);
        // A pawn resumed on 0 goes to its start spot, not to a board square.
        assertEquals(20 - Pawns.player2.getWidth() / 2, Pawns.player2.getX(), 0.01f);

        // The function ignores the roll and keeps the pawn on 12, so it walks the roll on from
        // there.
        int roll = rollFrom(square -> 12);
        waitUntil("player 1 walks on from 12", () -> Pawns.player1.posPawns == 12 + roll);
    }
}
