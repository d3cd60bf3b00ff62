/*
 * Builds and runs the main menu: a stage holding a background, two mode buttons, a bottom row of
 * rate, share, sound and privacy buttons, a quit group opened by the back key, and a pawn
 * selection panel. One touch listener on the menu group finds the touched named image, plays a
 * short press animation, then acts by name. Computer mode switches straight to PlayScreen with
 * gameMode 1. Local mode opens the selection panel, where pawn taps set color1 and color2 before
 * its play button switches with gameMode 2. show() must run before render() and resize(), since it
 * creates the batch and stage they use.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.nortavo.snakesandladder.snakegame.sapsidi.Snakes;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.ObjectMethod;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.PannelWork;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class MenuScreen implements Screen {

    private SpriteBatch batch;
    Stage stage;
    Texture img, backRect;
    Group groupMenu, gameQuit, groupSelection;
    Image bg, close, play, pawn1, pawn2, deselect1, select1, soundBtn, imgRect;
    /**
     * Play mode chosen here: 1 for computer, 2 for local two-player, set just before the
     * PlayScreen is created; being static, it outlives this screen instance.
     */
    public static int gameMode = 0;
    OrthographicCamera camera;
    public boolean isDrawpawn;
    /**
     * Pawn colour pair for local play: 1 and 2 when the first pawn is chosen, 3 and 4 for the
     * second.
     */
    public static int color1 = 1, color2 = 2;
    /**
     * Shared y of the bottom button row (like, share, sound, privacy).
     */
    float buttonPosY = 120;
    /**
     * Added to every selection panel y, lifting the whole panel by 100 units.
     */
    int groupHeight = 100;

    @Override
    public void show() {
        batch = new SpriteBatch();
        img = new Texture(Gdx.files.internal("mainpage/bg.jpg"));
        backRect = new Texture(Gdx.files.internal("selectionpanel/blackrect.png"));

        camera = new OrthographicCamera(Snakes.width, Snakes.height);
        // Centring the camera on the logical size puts world point (0,0) at the bottom-left of the
        // menu layout.
        camera.position.set(Snakes.width / 2, Snakes.height / 2, 0);
        camera.update();
        stage = new Stage();
        stage.setViewport(new ExtendViewport(Snakes.width, Snakes.height));

        // The viewport uses this camera in place of its own, so the centring above applies to
        // stage drawing.
        stage.getViewport().setCamera(camera);

        groupMenu = new Group();
        groupMenu.setPosition(0, 0);
        groupMenu.setSize(Snakes.width, Snakes.height);
        groupMenu.setOrigin(groupMenu.getWidth() / 2, groupMenu.getHeight() / 2);

        gameQuit = new Group();
        gameQuit.setPosition(0, 0);
        gameQuit.setOrigin(gameQuit.getWidth() / 2, gameQuit.getHeight() / 2);

        groupSelection = new Group();
        groupSelection.setSize(Snakes.width, Snakes.height);
        // Scale 0 keeps the panel invisible until pawnsSelection() scales it up about the centre
        // origin set next.
        groupSelection.setScale(0, 0);
        groupSelection.setOrigin(groupSelection.getWidth() / 2, groupSelection.getHeight() / 2);

        //Bg Image
        bg = ObjectMethod.getImage(stage, "mainpage/bg.jpg",
                "menu", 0, 0, Snakes.width, Snakes.height,
                1, 1, true, Touchable.disabled);


        //Computer Image
        ObjectMethod.getImage(groupMenu, "mainpage/computer.png", "computer", (bg.getWidth() / 2) - 229, 540,
                458, 141, 1, 1, true, Touchable.enabled);

        //Local Multiplayer
        ObjectMethod.getImage(groupMenu, "mainpage/localmulti.png", "local", (bg.getWidth() / 2) - 229, 340,
                458, 141, 1, 1, true, Touchable.enabled);

        //Like Image
        ObjectMethod.getImage(groupMenu, "mainpage/like.png", "like", 70, buttonPosY,
                105, 107, 1, 1, true, Touchable.enabled);

        //Share Image
        ObjectMethod.getImage(groupMenu, "mainpage/share.png", "share", 225, buttonPosY,
                105, 107, 1, 1, true, Touchable.enabled);

        //Privacy Image
        ObjectMethod.getImage(groupMenu, "mainpage/privacy.png", "privacy", 535, buttonPosY,
                105, 107, 1, 1, true, Touchable.enabled);

        //On Click Listener Listeners
        groupMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, final float x, float y, int pointer, int button) {
                // Only the first finger triggers buttons; extra simultaneous touches are ignored.
                if (pointer == 0) {
                    final Actor actor;
                    // x and y are in groupMenu's coordinates, and only touchable actors are
                    // returned; the background sits on the stage, not in this group, so it is
                    // never hit here.
                    actor = groupMenu.hit(x, y, true);
                    // Unnamed actors are skipped, such as soundBtn when its touch bubbles up to
                    // this group.
                    if (actor != null && actor.getName() != null) {
                        // Press feedback runs first, 0.1 s down to 95% and 0.1 s back, so the
                        // chosen action fires about 0.2 s after the touch.
                        actor.addAction(sequence(
                                scaleTo(.95f, .95f, .1f),
                                scaleTo(1, 1, .1f),
                                run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if ("computer".equals(actor.getName())) {
                                            // The application listener is cast to Game so its
                                            // setScreen can replace this menu.
                                            final Game g = ((Game) Gdx.app.getApplicationListener());
                                            gameMode = 1;
                                            g.setScreen(new PlayScreen());
                                        } else if ("local".equals(actor.getName())) {
                                            pawnsSelection();
                                        } else if ("like".equals(actor.getName())) {
                                            // When adsObj is null, the rate, share and privacy
                                            // buttons do nothing.
                                            if (Snakes.adsObj != null) {
                                                Gdx.net.openURI(Snakes.adsObj.getRateIt());
                                            }
                                        } else if ("share".equals(actor.getName())) {
                                            if (Snakes.adsObj != null) {
                                                Snakes.adsObj.shareIt();
                                            }
                                        } else if ("privacy".equals(actor.getName())) {
                                            if (Snakes.adsObj != null) {
                                                Gdx.net.openURI(Snakes.adsObj.getPrivacy());
                                            }
                                        }
                                    }
                                })
                        ));
                    }

                }
                // Returning false takes no touch focus, so no touchUp or drag follows for this
                // touch.
                return false;
            }
        });


        //Sound ON OFF
        soundBtn = new Image(ObjectMethod.getAssertTexture(!Snakes.isSound ? "mainpage/music_on.png" : "mainpage/music_off.png"));
        soundBtn.setPosition(380, buttonPosY);
        soundBtn.setSize(105, 107);
        soundBtn.setOrigin(soundBtn.getWidth() / 2, soundBtn.getHeight() / 2);
        groupMenu.addActor(soundBtn);
        soundBtn.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println(" is touch down");
                Snakes.playSound();
                // Recomputed after Snakes.playSound() so the icon matches whatever isSound holds
                // after that call.
                soundBtn.setDrawable(new SpriteDrawable(new Sprite
                        (ObjectMethod.getAssertTexture(!Snakes.isSound ? "mainpage/music_on.png" :
                                "mainpage/music_off.png"))));
                soundBtn.addAction(sequence(
                        scaleTo(.95f, .95f, .1f),
                        scaleTo(1, 1, .1f)
                ));
                return true;
            }


        });


        //Stage Listener For Checking Keys Events like back and quit
        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {

                // back key or Escape
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    if (Snakes.adsObj != null) {
                        Snakes.adsObj.showHideBanner(false);
                    }
                    PannelWork.finalQuitGame(gameQuit);
                }
                return true;
            }
        });


        // Add order sets drawing order: the selection panel draws over the quit group, which draws
        // over the menu.
        stage.addActor(groupMenu);
        stage.addActor(gameQuit);
        stage.addActor(groupSelection);
        Gdx.input.setInputProcessor(stage);
        // Without catching the back key it would not reach the keyDown listener above.
        Gdx.input.setCatchBackKey(true);
    }

    public void pawnsSelection() {
        // Menu buttons stop reacting while the panel is open; close turns them back on.
        groupMenu.setTouchable(Touchable.disabled);

        // A full-screen dark overlay is added on each call and removed by close through imgRect.
        imgRect = ObjectMethod.getImage(groupMenu, "selectionpanel/blackrect.png", 0, 0,
                Snakes.width, Snakes.height, 1, 1, true, Touchable.enabled);
        color1 = 1;
        color2 = 2;
        // The panel is built only when the group is empty; close clears it, so every open after a
        // close rebuilds it with fresh listeners.
        if (groupSelection.getChildren().size == 0) {
            // Swing interpolation overshoots slightly as the panel grows from scale 0 to 1 over
            // 0.2 s.
            groupSelection.addAction(sequence(
                    scaleTo(1, 1, .2f, Interpolation.swing)
            ));

            ObjectMethod.getImage(groupSelection, "selectionpanel/panel.png", "panel", 45, 340 + groupHeight, 630, 439
                    , 1, 1, true, Touchable.disabled);

            // Slot one stacks deselect, select and pawn1 at the same bounds; the later pawn image
            // draws on top and receives the touch.
            deselect1 = ObjectMethod.getImage(groupSelection, "selectionpanel/deselect.png", "deselect",
                    106, 480 + groupHeight, 223, 210, 1, 1, true, Touchable.enabled);
            select1 = ObjectMethod.getImage(groupSelection, "selectionpanel/select.png", "select",
                    106, 480 + groupHeight, 223, 210, 1, 1, true, Touchable.enabled);
            // select2 starts hidden and is captured by both pawn listeners, which toggle it
            // against select1.
            Image select2 = ObjectMethod.getImage(groupSelection, "selectionpanel/select.png", "deselect",
                    390, 480 + groupHeight, 223, 210, 1, 1, false, Touchable.enabled);

            pawn1 = ObjectMethod.getImage(groupSelection, "selectionpanel/pawn1.png", "pawn1", 106, 480 + groupHeight, 223, 210
                    , 1, 1, true, Touchable.enabled);

            ObjectMethod.getImage(groupSelection, "selectionpanel/deselect.png", "deselect", 390, 480 + groupHeight, 223, 210
                    , 1, 1, true, Touchable.enabled);

            pawn2 = ObjectMethod.getImage(groupSelection, "selectionpanel/pawn2.png", "pawn2", 390, 480 + groupHeight, 223, 210
                    , 1, 1, true, Touchable.enabled);

            close = ObjectMethod.getImage(groupSelection, "selectionpanel/close.png", "close", 592, 680 + groupHeight, 77, 78
                    , 1, 1, true, Touchable.enabled);

            play = ObjectMethod.getImage(groupSelection, "selectionpanel/play.png", "close", 260, 350 + groupHeight, 240, 110
                    , 1, 1, true, Touchable.enabled);

            pawn1.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Choosing pawn1 highlights slot one and selects colours 1 and 2; pawn2 below
                    // selects 3 and 4.
                    select1.setVisible(true);
                    select2.setVisible(false);

                    color1 = 1;
                    color2 = 2;
                    return false;
                }
            });

            pawn2.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    select1.setVisible(false);
                    select2.setVisible(true);

                    color1 = 3;
                    color2 = 4;
                    return false;
                }
            });

            play.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    final Game g = ((Game) Gdx.app.getApplicationListener());
                    // Local mode starts with whatever color pair the last pawn tap set, or 1 and 2
                    // if none was tapped.
                    gameMode = 2;
                    g.setScreen(new PlayScreen());
                    return false;
                }

            });

            //Close PopUp
            close.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    groupMenu.setTouchable(Touchable.enabled);
                    // clear() drops the group's children, actions and listeners, leaving it empty
                    // so the next pawnsSelection() rebuilds it.
                    groupSelection.clear();
                    imgRect.remove();
                    // Resetting to scale 0 makes the next open replay the pop-in animation.
                    groupSelection.setScale(0, 0);

                    return false;
                }
            });
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();

        // Both textures are stretched to the window's pixel size, using the projection set in
        // resize(), and drawn behind the stage.
        batch.draw(img, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.draw(backRect, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        // With no argument, act() advances the press and pop-in animations by the frame delta,
        // capped at 1/30 s.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The camera is not recentred, so the position set in show() stays while the
        // ExtendViewport widens the visible world to the new aspect.
        stage.getViewport().update(width, height);
        // Matching the batch to window pixels keeps the full-window draws in render() covering the
        // screen after any resize.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }
}
