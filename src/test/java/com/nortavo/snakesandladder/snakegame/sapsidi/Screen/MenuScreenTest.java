/*
 * Drives the menu through the harness. Each test starts on a freshly launched menu, taps named
 * actors or sends back, and checks the panels that open, the statics the game keeps, the saved
 * preferences and the calls reaching the spied ads and the mocked Net.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.nortavo.snakesandladder.snakegame.sapsidi.Snakes;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.DiceWork;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Pawns;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.SelectionPanel;

import org.junit.Test;

public class MenuScreenTest extends GameHarness {
    /**
     * Prefix of every rate address checked here; a package name follows it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void startRestoresTheSavedSquaresAndShowsTheMenu() throws InterruptedException {
        // Ends the game the harness started, so the squares written below are in the file before
        // the next launch reads it; @After then stops the relaunched game.
        stopGame();
        Preferences saved = savedGame();
        saved.putInteger("pawnPos1", 12);
        saved.putInteger("pawnPos2", 30);
        saved.flush();

        launch();

        // launch zeroed both squares, so 12 and 30 show that the start read the saved file.
        assertEquals(12, Snakes.pawnPos1);
        assertEquals(30, Snakes.pawnPos2);
        assertShows(menu().groupMenu, "mainpage/computer.png");
        assertShows(menu().groupMenu, "mainpage/localmulti.png");
    }

    @Test
    public void twoPlayersPlayInTheChosenPawnSet() {
        // A computer game first: its mode must not carry over into the two-player game.
        openComputerGame();
        // Back on a play screen returns straight to the menu, with no quit panel.
        pressBack();
        waitUntil("the menu is back", () -> snakes.getScreen() instanceof MenuScreen);
        MenuScreen menu = menu();

        tap(onGameThread(() -> menu.groupMenu.findActor("local")));
        // The panel is filled on tap, so having children means it is open, and the menu behind it
        // takes no touches meanwhile.
        waitUntil("the pawn-set panel opens", () -> menu.groupSelection.hasChildren());
        assertEquals(Touchable.disabled, menu.groupMenu.getTouchable());
        // Close empties the panel inside the same tap, so the asserts need no wait.
        tap(onGameThread(() -> menu.groupSelection.findActor("close")));
        assertFalse(menu.groupSelection.hasChildren());
        assertEquals(Touchable.enabled, menu.groupMenu.getTouchable());

        tap(onGameThread(() -> menu.groupMenu.findActor("local")));
        waitUntil("the pawn-set panel opens again", () -> menu.groupSelection.hasChildren());
        // The second pawn set gives green dice to player 1 and blue to player 2, as checked below.
        tap(onGameThread(() -> menu.groupSelection.findActor("pawn2")));
        // The play button has no name to find it by, so it is looked up by its image file.
        tap(image(menu.groupSelection, "selectionpanel/play.png"));

        waitUntil("the game opens", () -> snakes.getScreen() instanceof PlayScreen);
        assertEquals(2, MenuScreen.gameMode);
        assertEquals(SelectionPanel.diceGreen, SelectionPanel.diceImage_1);
        assertEquals(SelectionPanel.diceBlue, SelectionPanel.diceImage_2);
        assertEquals("dice/green/7.png", texturePath(Pawns.player1));
        assertEquals("dice/blue/7.png", texturePath(Pawns.player2));
        // Both pawns stood on 0 when the computer game was left, and no resume panel is offered.
        assertFalse(play().groupResume.hasChildren());

        // In two-player mode, player 2 moves only on its own tap, and the dice then returns to
        // player 1.
        tap(DiceWork.imgDice);
        waitUntil("player 2 may roll", () -> Pawns.player2.turnSelect && DiceWork.imgDice.isTouchable());
        assertTrue(Pawns.player1.posPawns > 0);
        assertEquals(0, Pawns.player2.posPawns);
        tap(DiceWork.imgDice);
        waitUntil("player 1 may roll again", () -> Pawns.player1.turnSelect && DiceWork.imgDice.isTouchable());
        assertTrue(Pawns.player2.posPawns > 0);
    }

    @Test
    public void backOnTheMenuOpensTheQuitPanel() throws InterruptedException {
        MenuScreen menu = menu();
        pressBack();
        // The banner is hidden within the key event, so the verify needs no timeout.
        verify(ads).showHideBanner(false);
        // The quit panel has four children; the promoted game's image is the second.
        waitUntil("the quit panel opens", () -> menu.gameQuit.getChildren().size == 4);

        Image promo = onGameThread(() -> (Image) menu.gameQuit.getChildren().get(1));
        // Which of three promoted games shows is not fixed, so the shown image decides which store
        // address the tap must open.
        String game = texturePath(promo).equals("exitpanel/imgsolo.jpg") ? "boardgame"
                : texturePath(promo).equals("exitpanel/imgcall.jpg") ? "cardgame" : "cookinggame";
        tap(promo);
        // Verified without a timeout, so the tap must open the address within the same event.
        verify(net).openURI(STORE + "com.example." + game);

        tap(image(menu.gameQuit, "exitpanel/no.png"));
        assertFalse(menu.gameQuit.hasChildren());
        verify(ads).showHideBanner(true);

        pressBack();
        waitUntil("the quit panel opens again", () -> menu.gameQuit.hasChildren());
        tap(image(menu.gameQuit, "exitpanel/yes.png"));
        // Yes ends the app; awaitEnd waits up to five seconds, and isRunning confirms that the
        // loop thread stopped.
        app.awaitEnd();
        assertFalse(app.isRunning());
    }

    @Test
    public void backNeedsNoAds() {
        // With the static ads reference null, back on both the menu and a game must still work.
        Snakes.adsObj = null;
        MenuScreen menu = menu();
        pressBack();
        waitUntil("the quit panel opens", () -> menu.gameQuit.hasChildren());
        tap(image(menu.gameQuit, "exitpanel/no.png"));
        assertFalse(menu.gameQuit.hasChildren());

        openComputerGame();
        pressBack();
        // Checked with no wait, so going back from a game switches the screen within the key
        // event.
        assertTrue(snakes.getScreen() instanceof MenuScreen);
    }

    @Test
    public void musicButtonSwitchesTheSoundAndItsImage() {
        Image music = menu().soundBtn;
        // Snakes.isSound is static and may carry over from earlier tests, so both taps are checked
        // relative to its starting value.
        boolean before = Snakes.isSound;

        tap(music);
        assertNotEquals(before, Snakes.isSound);
        // With sound on, the button shows music_off.png; with sound off, music_on.png.
        assertEquals(Snakes.isSound ? "mainpage/music_off.png" : "mainpage/music_on.png", texturePath(music));

        tap(music);
        assertEquals(before, Snakes.isSound);
        assertEquals(Snakes.isSound ? "mainpage/music_off.png" : "mainpage/music_on.png", texturePath(music));
    }

    @Test
    public void likeSharePrivacyReachTheAds() {
        MenuScreen menu = menu();
        tap(onGameThread(() -> menu.groupMenu.findActor("like")));
        // timeout(5000) keeps checking the mock, since the call may come on a later frame.
        verify(net, timeout(5000)).openURI(STORE + "com.nortavo.snakesandladder.snakegame.sapsidi");

        tap(onGameThread(() -> menu.groupMenu.findActor("share")));
        // The desktop shareIt writes through the harness clipboard, and the wait covers the tap's
        // run on the loop.
        waitUntil("the share text is on the clipboard", () -> app.clipboardContents != null);
        verify(ads).shareIt();
        assertTrue(app.clipboardContents.contains(STORE + "com.nortavo.snakesandladder.snakegame.sapsidi"));

        tap(onGameThread(() -> menu.groupMenu.findActor("privacy")));
        // getPrivacy runs the spy's real method, giving the address the game should have opened.
        verify(net, timeout(5000)).openURI(ads.getPrivacy());
    }
}
