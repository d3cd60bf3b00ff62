/*
 * Acts as the libGDX game entry point, and keeps static state that screens share: the ads object,
 * the sound flag, dice values and the two pawn positions. create builds a 720×1280 camera and
 * stage, restores saved positions, then opens the menu. getState and saveState keep the pawn
 * positions in Preferences named after gameName.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.Ads;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.MenuScreen;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Pawns;

public class Snakes extends Game {
    public static boolean isSound;
    public static Ads adsObj;
    /**
     * Default to 0; getState overwrites each one only if its key was saved.
     */
    public static int pawnPos1=0, pawnPos2=0;
	public static int diceValue;
    public static int diceTurn;

	public static String gameName="Snake Ladder";
	public static final int width = 720;
    public static final int height = 1280;

	public OrthographicCamera camera;
	public Stage stage;



    public Snakes(Ads adsObj)
    {
        // Stored in a static field so any class can reach the ads through Snakes.adsObj.
        this.adsObj=adsObj;
    }


    @Override
    public void create()
    {
        camera=new OrthographicCamera(width, height);
        // Centring the camera at (360, 640) shows world x 0–720 and y 0–1280, with the origin at
        // the bottom left.
        camera.position.set(width / 2, height / 2, 0);
        camera.update();
        stage=new Stage();
        stage.getViewport().setCamera(camera);

        // Saved positions are loaded before the menu screen opens.
        getState();

        setScreen(new MenuScreen());
    }

	public static void getState(){
        System.out.println("get state called");
        // The preferences name is gameName, so changing that string reads from a different store.
        Preferences prefs = Gdx.app.getPreferences(gameName);
        System.out.println(prefs.get());
        if (prefs.contains("pawnPos1")) {
            pawnPos1=prefs.getInteger("pawnPos1");
        }
        if(prefs.contains("pawnPos2")){
            pawnPos2=prefs.getInteger("pawnPos2");
        }
        System.out.println(pawnPos1+" getSt "+pawnPos2);
    }

    public static void saveState(){
        Preferences prefs = Gdx.app.getPreferences(gameName);
        // Pawns.player1 and Pawns.player2 must already be set; their posPawns values are saved.
        prefs.putInteger("pawnPos1",Pawns.player1.posPawns);
		prefs.putInteger("pawnPos2",Pawns.player2.posPawns);
		// flush writes the values to storage.
		prefs.flush();
		System.out.println(prefs.get());

        System.out.println(Pawns.player1.posPawns+" save state  "+Pawns.player2.posPawns);

	}

	

	

	

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
    }

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void pause() {
		super.pause();
	}
	/**
	 * Flips isSound on each call, from false to true or from true to false; it plays nothing
	 * itself.
	 */
	public static void playSound(){
        if(!isSound){
            isSound=true;
        }else if(isSound){
            isSound=false;
        }
    }

}
