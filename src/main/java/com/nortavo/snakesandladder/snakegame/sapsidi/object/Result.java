/*
 * Builds the end-of-game panel into the group given at construction. It dims the screen, adds a
 * base image, home and replay buttons, and a banner picked from MenuScreen.gameMode and the
 * winning pawn's id. Home starts a new MenuScreen, and replay starts a new PlayScreen.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.MenuScreen;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.PlayScreen;
import com.nortavo.snakesandladder.snakegame.sapsidi.Snakes;

public class Result {
	
	private Image imgHome,imgRetry;
	private Group groupResult;

	public Result(Group groupResult) {
		
		this.groupResult = groupResult;
	}

	/**
	 * Shows the result panel with home and replay buttons and the outcome
	 * for the given pawn.
	 * 
	 * @param resultText
	 * @param M
	 *            the pawn whose outcome is shown
	 */
	
	public void result(final String resultText, final MyImage M) {

		// Clearing first keeps a repeated call from stacking a second set of buttons and banners.
		groupResult.clear();

		if (groupResult.getChildren().size == 0) {

			// The dimming rectangle goes into PlayScreen.groupCommon rather than groupResult, so
			// the clear above does not remove it. It is touchable and covers Snakes.width by
			// Snakes.height.
			ObjectMethod.getImage(PlayScreen.groupCommon, "selectionpanel/blackrect.png", 0,
					0, Snakes.width, Snakes.height, 1, 1, true, Touchable.enabled);

			// Animates the group's scale to 1 over one second with swing easing.
			groupResult.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1, Interpolation.swing)));
	
			ObjectMethod.getImage(groupResult, "result/resultbase.png", 52, 450, 615, 522, 1, 1,
					true, Touchable.disabled);

			imgHome = ObjectMethod.getImage(groupResult, "result/home.png", 110, 550, 240, 104, 1, 1, true,
					Touchable.enabled);

			imgRetry = ObjectMethod.getImage(groupResult, "result/replay.png", 372, 550, 240, 104, 1, 1, true,
					Touchable.enabled);
			
				// In mode 1, only pawn id 1 counts as a win for the local player, and any other id
				// shows the lose banner with no pawn. In other modes, the winning pawn and its own
				// banner are shown.
				if (MenuScreen.gameMode == 1) {
	
					if (M.id == 1) {
	
						Pawns.player1.setPosition(350,760);
						// In scene2d, addActor detaches the pawn from its previous parent, so the
						// pawn leaves the board and sits on the panel.
						groupResult.addActor(Pawns.player1);
						ObjectMethod.getImage(groupResult, "result/youwin.png", "youwin", 210, 700, 300, 51, 1, 1, true,
								Touchable.disabled);
	
					} else {
	
						ObjectMethod.getImage(groupResult, "result/youlose.png", "youlose", 210, 700, 300, 51, 1, 1, true,
								Touchable.disabled);
					}
	
				}else{
					
					if(M.id == 1){
						Pawns.player1.setPosition(350,760);
						groupResult.addActor(Pawns.player1);
						ObjectMethod.getImage(groupResult, "result/player1win.png", "player1win", 210, 700, 300, 51, 1, 1, true, Touchable.disabled);
					}else{
						Pawns.player2.setPosition(350,760);
						groupResult.addActor(Pawns.player2);
						ObjectMethod.getImage(groupResult, "result/player2win.png", "player1win", 210, 700, 300, 51, 1, 1, true, Touchable.disabled);
					}
				}
							
			// The screen switches on touch down. Returning false means the listener does not claim
			// the touch, so it receives no later touchUp.
			imgHome.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());

					return false;
				}
			});
			
			imgRetry.addListener(new InputListener(){
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen());
					
					return false;
				}
			});
		}
	}

}
