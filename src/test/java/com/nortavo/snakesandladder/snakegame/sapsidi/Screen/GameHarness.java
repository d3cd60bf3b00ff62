/*
 * Each test gets a fresh game: before it, the saved preferences are wiped and the game is launched
 * on a headless libGDX loop with a mocked GL and a mocked Net; after it, the loop is asked to exit
 * and is joined. Tests run on the JUnit thread, so every read or change of game state goes through
 * onGameThread, which posts the work to the loop and blocks until it has run. waitUntil polls a
 * condition that way. Static game state such as the pawn squares outlives each Snakes, so launch
 * resets it by hand.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.Screen;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Clipboard;
import com.nortavo.snakesandladder.snakegame.sapsidi.Snakes;
import com.nortavo.snakesandladder.snakegame.sapsidi.desktop.DesktopLauncher;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.DiceWork;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Pawns;

import org.junit.After;
import org.junit.Before;

import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntUnaryOperator;

/**
 * Runs the real Snakes, with the desktop Ads, under libGDX's headless backend and drives it as a
 * player would: input events fired on the stage's actors, and the back key on the stage.
 */
public abstract class GameHarness {
    /**
     * savedGame() opens the preferences named Snakes.gameName in this folder, the same folder the
     * launched app is configured with.
     */
    static final String PREFS_DIR = ".prefs-snakes-test/";

    /**
     * Replaced on every launch, so after a relaunch a test must use the new one.
     */
    protected TestApplication app;
    protected Snakes snakes;
    /**
     * A Mockito spy over a real DesktopLauncher: its methods still run, and tests can verify the
     * calls.
     */
    protected DesktopLauncher ads;
    /**
     * Installed as Gdx.net, so openURI calls are recorded and open nothing.
     */
    protected Net net;

    /** Headless, with a clipboard (headless has none) and the loop thread's last throw kept. */
    protected static class TestApplication extends HeadlessApplication {
        /**
         * Written by the loop thread and read by the test thread, hence volatile; reported when
         * onGameThread times out.
         */
        volatile Throwable failure;
        /**
         * Null until the game sets the clipboard, which tests wait on.
         */
        String clipboardContents;

        TestApplication(ApplicationListener listener, HeadlessApplicationConfiguration config) {
            super(listener, config);
            // A throw that ends the loop thread is kept here, so a later timeout can name it.
            mainLoopThread.setUncaughtExceptionHandler((thread, e) -> failure = e);
        }

        boolean isRunning() {
            // False once the loop thread has ended, as after exit().
            return mainLoopThread.isAlive();
        }

        void awaitEnd() throws InterruptedException {
            // Waits at most five seconds and returns either way, so callers check isRunning to
            // learn whether the loop ended.
            mainLoopThread.join(5000);
        }

        @Override
        public Clipboard getClipboard() {
            // A new wrapper on each call, but every wrapper shares clipboardContents, so text set
            // through one is read through any other.
            return new Clipboard() {
                public String getContents() {
                    return clipboardContents;
                }

                public void setContents(String contents) {
                    clipboardContents = contents;
                }
            };
        }
    }

    @Before
    public void startGame() {
        // Cleared and flushed before launch, so the game starts with no saved squares whatever an
        // earlier test left.
        Preferences saved = savedGame();
        saved.clear();
        saved.flush();
        launch();
    }

    @After
    public void stopGame() throws InterruptedException {
        // exit only asks the loop to stop; awaitEnd then waits for it to finish.
        app.exit();
        app.awaitEnd();
    }

    protected void launch() {
        // Set before the app is built, because the loop thread may create the game at once, and
        // any GL call then reaches this mock.
        Gdx.gl = Gdx.gl20 = compilingGl();
        // These statics survive from one test to the next in the same JVM, so squares loaded by an
        // earlier game are zeroed here.
        Snakes.pawnPos1 = Snakes.pawnPos2 = 0;
        ads = spy(new DesktopLauncher());
        snakes = new Snakes(ads);
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = PREFS_DIR;
        app = new TestApplication(snakes, config);
        net = mock(Net.class);
        // HeadlessApplication's constructor installs its own Gdx.net, so the mock has to be set
        // after it.
        Gdx.net = net;
        // Returns only once the menu shows, which is where every test starts.
        waitUntil("the menu shows", () -> snakes.getScreen() instanceof MenuScreen);
    }

    /** A GL that draws nothing and reports every shader compiled and linked. */
    private static GL20 compilingGl() {
        GL20 gl = mock(GL20.class);
        // Creates return handle 1, because a mock's default 0 would read as a failed create.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        org.mockito.stubbing.Answer<Void> ok = call -> {
            // The queries take a handle, a status name and a buffer; only compile and link status
            // get 1 written, and any other query leaves the buffer unchanged.
            int name = call.getArgument(1);
            if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) {
                ((IntBuffer) call.getArgument(2)).put(0, 1);
            }
            return null;
        };
        doAnswer(ok).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(ok).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        return gl;
    }

    protected static Preferences savedGame() {
        // Built anew on each call, so it reads whatever the game has flushed to the file since.
        return new HeadlessPreferences(Snakes.gameName, PREFS_DIR);
    }

    /**
     * Any throw inside the work is rethrown here as an AssertionError; if the loop does not run
     * the work within ten seconds, the test fails and names the throw that ended the loop, if
     * there was one. It must not be called from the loop thread, which would wait on its own queue
     * until the timeout.
     */
    protected <T> T onGameThread(Callable<T> work) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        app.postRunnable(() -> {
            try {
                result.set(work.call());
            } catch (Throwable e) {
                thrown.set(e);
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(10, TimeUnit.SECONDS)) {
                fail("the game loop stopped: " + app.failure);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (thrown.get() != null) {
            throw new AssertionError(thrown.get());
        }
        return result.get();
    }

    protected void onGameThread(Runnable work) {
        onGameThread(() -> {
            work.run();
            return null;
        });
    }

    /**
     * Polls every 20 ms for up to a minute, each check run on the loop so it sees state between
     * frames; a check that throws fails at once.
     */
    protected void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!onGameThread(condition)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting until " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Fires a touch down at the actor's centre, as a tap there would. */
    protected void tap(Actor actor) {
        onGameThread(() -> {
            // The centre in the actor's own coordinates is turned into stage coordinates, e.g.
            // (50, 25) for a 100 by 50 actor.
            Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            InputEvent event = new InputEvent();
            event.setType(InputEvent.Type.touchDown);
            event.setStage(actor.getStage());
            event.setStageX(centre.x);
            event.setStageY(centre.y);
            // fire reaches the actor's listeners and its parents' without hit-testing or a
            // visibility check, and only touchDown is sent, so a listener waiting for touchUp,
            // such as ClickListener's clicked, would not react.
            actor.fire(event);
        });
    }

    protected void pressBack() {
        onGameThread(() -> {
            Object screen = snakes.getScreen();
            // Any screen that is not the menu is cast to PlayScreen, so a third kind of screen
            // fails here.
            Stage stage = screen instanceof MenuScreen ? ((MenuScreen) screen).stage : ((PlayScreen) screen).stage;
            // Escape goes to the stage's keyboard-focus actor, or to its root when none has focus.
            stage.keyDown(Keys.ESCAPE);
        });
    }

    protected MenuScreen menu() {
        return (MenuScreen) snakes.getScreen();
    }

    protected PlayScreen play() {
        return (PlayScreen) snakes.getScreen();
    }

    protected PlayScreen openComputerGame() {
        // The actor named computer is looked up on the loop, then tapped; the wait covers the
        // screen switch.
        tap(onGameThread(() -> menu().groupMenu.findActor("computer")));
        waitUntil("the game opens", () -> snakes.getScreen() instanceof PlayScreen);
        return play();
    }

    /**
     * Taps the dice for player 1 and, before the pawn walks, puts it on the square that the
     * function gives for the roll. Returns the roll.
     */
    protected int rollFrom(IntUnaryOperator squareForRoll) {
        // Waiting for player 1's turn and a touchable dice keeps the tap from being ignored.
        waitUntil("player 1 may roll", () -> Pawns.player1.turnSelect && DiceWork.imgDice.isTouchable());
        tap(DiceWork.imgDice);
        return onGameThread(() -> {
            int roll = PlayScreen.diceValue;
            // Runs right after the tap; e.g. with 28 - roll and a 3, the pawn is put on 25 and
            // walks to 28.
            Pawns.player1.parent.setPawnsCurrentPos(squareForRoll.applyAsInt(roll), Pawns.player1);
            return roll;
        });
    }

    protected static String texturePath(Actor actor) {
        Image image = (Image) actor;
        // Only these two drawable kinds are handled; any other fails the cast.
        Texture texture = image.getDrawable() instanceof SpriteDrawable
                ? ((SpriteDrawable) image.getDrawable()).getSprite().getTexture()
                : ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
        // Works only for textures loaded from a file, and gives the path as it was loaded, such as
        // mainpage/computer.png.
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }

    /** The image in the group drawn from the given file. */
    protected Image image(Group group, String path) {
        return onGameThread(() -> {
            // Returns the first match in child order, so a later image from the same file is never
            // found.
            for (Actor child : group.getChildren()) {
                if (child instanceof Image && path.equals(texturePath(child))) {
                    return (Image) child;
                }
            }
            // Thrown on the loop and rethrown by onGameThread as an AssertionError.
            throw new AssertionError("no " + path + " in the group");
        });
    }

    protected void assertShows(Group group, String path) {
        // The path is the failure message; an image that is present but hidden fails here, and a
        // missing one fails in image().
        assertTrue(path, image(group, path).isVisible());
    }
}
