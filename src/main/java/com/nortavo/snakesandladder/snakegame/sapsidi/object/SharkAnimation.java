/*
 * An actor that plays a frame animation at a fixed spot and size, ignoring its own actor position.
 * act advances a private clock, and draw renders the frame for that time.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SharkAnimation extends Actor {

    Animation<TextureRegion> anim;
    float animdelta;
    float startx, starty;
    float objWidth, objHeight;

    public SharkAnimation(TextureRegion[] reg, float frameDuration, Animation.PlayMode playmode, float x, float y, float w) {

        anim = new Animation<TextureRegion>(frameDuration, reg);
        anim.setPlayMode(playmode);

        startx = x;
        starty = y;
        objWidth = w;
        // The drawn size is always square, because the height takes the width.
        objHeight = w;

    }

    public void act(float delta) {

        // Uses the global frame time rather than the delta argument, so stage or action time
        // scaling has no effect.
        animdelta += Gdx.graphics.getDeltaTime();
        if (anim.isAnimationFinished(animdelta)) {
            // After the last frame, the clock restarts at 0.5 s rather than 0. With a 0.1 s frame
            // duration, playback resumes at frame 5.
            animdelta = 0.5f;
        }

    }

    public void draw(Batch batch, float alpha) {

        if (anim.getKeyFrame(animdelta) != null) {
            batch.draw(anim.getKeyFrame(animdelta), startx, starty, objWidth, objHeight);

        }

    }

}
