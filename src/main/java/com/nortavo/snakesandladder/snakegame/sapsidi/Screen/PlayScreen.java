/*
 * Runs one snakes-and-ladders match as a libGDX screen: show builds the stage layers, dice, pawns
 * and the snake and ladder paths, then render draws a full-window backdrop under the stage each
 * frame. A roll drives movePawnsOnBoard, which walks a pawn one square per chained action and, one
 * second after the last step, either ends the game on square 100, sends the pawn along a snake or
 * ladder, or hands the turn over through changeTurnPawns. Static fields (diceValue, value,
 * isChangeTurn, delyTime, turnIndicator, groupCommon) are the state shared with the dice, path and
 * panel classes. In game mode 1, once the first side's turn ends, the second side's roll is
 * started automatically after one second.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.nortavo.snakesandladder.snakegame.sapsidi.MyPath;
import com.nortavo.snakesandladder.snakegame.sapsidi.Snakes;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Constants;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.DiceWork;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.LadderPath;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.MyImage;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.ObjectMethod;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.PannelWork;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Pawns;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.PawnsTravelingPath;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Result;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.SelectionPanel;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.SnakesPath;

import java.util.ArrayList;

public class PlayScreen implements Screen {

	private SpriteBatch batch;
	Stage stage;
	OrthographicCamera camera;
	Texture img, backRect;
	public static int diceValue;
	/**
	 * Steps still to take in the current move; it is counted down once per square and the move
	 * ends when it drops below zero.
	 */
	public static int value;
	/**
	 * Set when a landing square starts a snake or ladder, so the normal turn change is skipped and
	 * the slide or climb hands over the turn instead.
	 */
	static public boolean isChangeTurn;
	public MyPath path;
	PlayScreen playScreen;
	public SnakesPath snakesPath;
	public static Image turnIndicator;
	/**
	 * Duration of the last ladder segment, written by distanceBetweenTwoPoint and reset to zero
	 * before each landing check.
	 */
	public static float delyTime = 0;

	Group groupBottom, group;
	DiceWork diceWork;
	PawnsTravelingPath pawnsTravelingPath;
	LadderPath ladderPath;
	Pawns pawnsObj;
	public static Group groupCommon;
	SelectionPanel selectionPanel;
	Result result;
	Group groupResult, groupResume;
	/**
	 * Index of the next point on the ladder path being climbed; it must be zero before a climb
	 * starts.
	 */
	int snakePosCount = 0, ladderPosCount = 0;

	@Override
	public void show() {
		batch = new SpriteBatch();
		img = new Texture(Gdx.files.internal("mainpage/bg.jpg"));
		backRect = new Texture(Gdx.files.internal("selectionpanel/blackrect.png"));
		turnIndicator = new Image(new Texture(Gdx.files.internal("turn.png")));
		camera = new OrthographicCamera(Snakes.width, Snakes.height);
		camera.position.set(Snakes.width / 2, Snakes.height / 2, 0);
		camera.update();
		stage = new Stage();
		stage.setViewport(new ExtendViewport(Snakes.width, Snakes.height));
		stage.getViewport().setCamera(camera);
		playScreen = this;

		group = new Group();
		group.setOrigin(group.getWidth() / 2, group.getHeight() / 2);

		groupBottom = new Group();
		groupBottom.setPosition(0, 120);
		groupBottom.setSize(Snakes.width, 125);

		groupResult = new Group();
		// The result and resume layers start at scale zero, so they stay invisible until scaled up
		// around their centre origin.
		groupResult.setScale(0, 0);
		groupResult.setSize(Snakes.width, Snakes.height);
		groupResult.setOrigin(groupResult.getWidth() / 2, groupResult.getHeight() / 2);

		groupResume = new Group();
		groupResume.setScale(0, 0);
		groupResume.setSize(Snakes.width, Snakes.height);
		groupResume.setOrigin(groupResume.getWidth() / 2, groupResume.getHeight() / 2);

		groupCommon = new Group();

		selectionPanel = new SelectionPanel();
		// Mode 1 always uses the fixed colour pair, and other modes take the colours chosen on the
		// menu.
		if (MenuScreen.gameMode == 1) {
			selectionPanel.selectDiceColour(1, 2, 7);
		} else {
			selectionPanel.selectDiceColour(MenuScreen.color1, MenuScreen.color2, 7);
		}

		ObjectMethod.getImage(stage, "image/snakeandladder.jpg", "gameplay", 0, 0, Snakes.width,
				Snakes.height, 1, 1, true, Touchable.disabled);

		diceWork = new DiceWork(groupBottom, playScreen);
		result = new Result(groupResult);
		snakesPath = new SnakesPath();
		ladderPath = new LadderPath();
		ladderPath.setLadder_2Path();
		pawnsTravelingPath = new PawnsTravelingPath();
		pawnsTravelingPath.snakeAndLadderPath();
		pawnsObj = new Pawns(group);

		// Actors are drawn in insertion order, so the result and resume layers sit above the
		// board, the dice bar and the pawns.
		stage.addActor(groupBottom);
		stage.addActor(group);
		stage.addActor(groupCommon);
		stage.addActor(groupResult);
		stage.addActor(groupResume);
		Gdx.input.setInputProcessor(stage);

		bottomPannel();

		stage.addListener(new InputListener() {

			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Back or Escape saves progress only in mode 1, then leaves for the menu;
				// returning false leaves the key event unhandled.
				if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
					if (MenuScreen.gameMode == 1) {
						Snakes.saveState();
					}
					((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
					if (Snakes.adsObj != null) {
						Snakes.adsObj.showInterstitial();
					}
				}
				return false;
			}

		});
		Snakes.getState();
		// The resume panel appears only in mode 1 and only when the restored state has either pawn
		// off its start square.
		if (Snakes.pawnPos1 > 0 || Snakes.pawnPos2 > 0) {
			if (MenuScreen.gameMode == 1) {
				PannelWork.resumeGame(groupResume);
			}
		}
		groupBottom.addActor(turnIndicator);
		turnIndicator.setOrigin(turnIndicator.getWidth() / 2, turnIndicator.getHeight() / 2);
		turnIndicator.setPosition(10, 100);
		// Pulses the indicator between 0.6 and 1.2 scale, one second each way, with no end.
		turnIndicator.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.6f, 0.6f, 1f),
				Actions.scaleTo(1.2f, 1.2f, 1f))));
	}

	public void movePawnsOnBoard(final MyImage pawnImg) {
		DiceWork.imgDice.setTouchable(Touchable.disabled);
		// A roll that would pass 100 is refused: the else branch puts both pawns back on their
		// stored squares and passes the turn.
		if (pawnImg.parent.getPawnsCurrentPos(pawnImg) + diceValue <= 100) {
			if (pawnImg.path <= 100) {

				// Board squares are 1-based and the path list is 0-based, hence the minus one
				// below. As value counts down, this target moves one square forward; from square
				// 10 with diceValue 3 and value 2 the steps go to 11, 12 and 13.
				int val = pawnImg.parent.getPawnsCurrentPos(pawnImg) + diceValue - value;

				Vector2 tempPos = new Vector2(PawnsTravelingPath.alPawnsPath.get(val - 1));

				// The same fixed offset from the square's path point is used wherever a pawn is
				// placed on a square.
				float lastPosX = tempPos.x + 8.55f;
				float lastPosY = tempPos.y + 33;

				pawnImg.addAction(Actions.delay(0.5f,
						Actions.sequence(
								Actions.parallel(Actions.scaleTo(1.5f, 1.5f, 0.25f),
										Actions.moveTo(lastPosX, lastPosY, 0.25f),
										Actions.run(new Runnable() {

											@Override
											public void run() {
												pawnImg.path++;
												value--;
												// Below zero means the step to current square plus
												// diceValue has just run, so the stored position is
												// only updated now, once per move.
												if (value < 0) {

													pawnImg.parent.setPawnsCurrentPos(
															pawnImg.parent.getPawnsCurrentPos(pawnImg) + diceValue,
															pawnImg);
													Timer.schedule(new Timer.Task() {

														@Override
														public void run() {
															if (pawnImg.parent.getPawnsCurrentPos(pawnImg) == 100) {
																result.result(" final Finish game ", pawnImg);
																if (Snakes.adsObj != null) {
																	Snakes.adsObj.showInterstitial();
																}
															} else {
																delyTime = 0;
																// A square can be both a snake head and a ladder
																// foot only if the two tables overlap; each match
																// starts its own movement.
																for (int i = 0; i < SnakesPath.snakePos.length; i++) {
																	if (pawnImg.parent.getPawnsCurrentPos(
																			pawnImg) == SnakesPath.snakePos[i]) {
																		checkForSnakePosition(pawnImg);
																		isChangeTurn = true;
																	}
																}

																for (int i = 0; i < LadderPath.ladderPos.length; i++) {
																	if (pawnImg.parent.getPawnsCurrentPos(
																			pawnImg) == LadderPath.ladderPos[i]) {
																		chackforLadderPosition(pawnImg);
																		isChangeTurn = true;
																	}
																}

																// Plain squares pass the turn here, while snake and
																// ladder squares defer it to the end of their
																// movement.
																if (!isChangeTurn) {
																	changeTurnPawns();
																}
															}

														}
													}, 1f);

												} else {
													// Recursion chains the next one-square step after
													// this one's action finishes.
													movePawnsOnBoard(pawnImg);
												}
											}
										})),
								Actions.scaleTo(1f, 1f, 0.2f))));
			}
		} else {

			Vector2 tempPos = new Vector2(PawnsTravelingPath.alPawnsPath.get(Pawns.player1.posPawns - 1));

			float lastPosX = tempPos.x + 8.55f;
			float lastPosY = tempPos.y + 33;

			Pawns.player1.setPosition(lastPosX, lastPosY);

			tempPos = new Vector2(PawnsTravelingPath.alPawnsPath.get(Pawns.player2.posPawns - 1));

			lastPosX = tempPos.x + 8.55f;
			lastPosY = tempPos.y + 33;

			Pawns.player2.setPosition(lastPosX, lastPosY);
			
			
			changeTurnPawns();
		}

	}

	public void changeTurnPawns() {
		System.out.println("change pawn called");
		// The dice face switches to the colour of the side about to play, keeping the last rolled
		// value.
		DiceWork.imgDice.setDrawable(new SpriteDrawable(new Sprite(ObjectMethod.getAssertTexture((Pawns.player1.turnSelect
				? SelectionPanel.diceImage_2 : SelectionPanel.diceImage_1) + DiceWork.diceOriginalValue + ".png"))));

		if (MenuScreen.gameMode == 1) {
			if (Pawns.player1.turnSelect) {
				Pawns.player1.turnSelect = false;
				Pawns.player2.turnSelect = true;
				// In mode 1 the second side does not tap the dice; its roll is started after a
				// one-second delay on the first pawn's actions.
				Pawns.player1.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {

					@Override
					public void run() {
						diceWork.diceRotation();
					}
				})));
			} else if (Pawns.player2.turnSelect) {
				Pawns.player1.turnSelect = true;
				Pawns.player2.turnSelect = false;
				// The dice is re-enabled only for the first side in mode 1, but for both sides in
				// mode 2.
				DiceWork.imgDice.setTouchable(Touchable.enabled);
				turnIndicator.setVisible(true);
				turnIndicator.setScale(1f);
				turnIndicator.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.6f, 0.6f, 1f),
						Actions.scaleTo(1.2f, 1.2f, 1f))));
			}
		} else if (MenuScreen.gameMode == 2) {
			if (Pawns.player1.turnSelect) {
				Pawns.player1.turnSelect = false;
				Pawns.player2.turnSelect = true;
				DiceWork.imgDice.setTouchable(Touchable.enabled);
			} else if (Pawns.player2.turnSelect) {
				Pawns.player1.turnSelect = true;
				Pawns.player2.turnSelect = false;
				DiceWork.imgDice.setTouchable(Touchable.enabled);
			}
		}
		// When both pawns share a square they are pushed ten units apart and shrunk so both remain
		// visible.
		if (Pawns.player1.posPawns == Pawns.player2.posPawns) {
			Pawns.player1.setPosition(Pawns.player1.getX() + 10, Pawns.player1.getY());
			Pawns.player2.setPosition(Pawns.player2.getX() - 10, Pawns.player2.getY());
			Pawns.player1.setScale(0.8f, 0.8f);
			Pawns.player2.setScale(0.8f, 0.8f);
		}
		// Cleared after every hand-over so the next landing check starts fresh.
		isChangeTurn = false;
	}

	public void checkForSnakePosition(MyImage image) {
		for (int i = 0; i < SnakesPath.snakePos.length; i++) {
			if (image.parent.getPawnsCurrentPos(image) == SnakesPath.snakePos[i]) {
				movePawnsOnSnake(image, snakesPath.getSnakesPath(image.parent.getPawnsCurrentPos(image)));
			}
		}
	}

	public void movePawnsOnSnake(MyImage image, Vector2[] sPath) {
		// The snake movement runs as its own actor on the stage, given the board group, the path
		// points and this screen.
		path = new MyPath(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), image, group, sPath, this);
		stage.addActor(path);
	}

	public void chackforLadderPosition(MyImage image) {
		for (int i = 0; i < LadderPath.ladderPos.length; i++) {

			if (image.parent.getPawnsCurrentPos(image) == LadderPath.ladderPos[i]) {
				movePawnsOnLadder(image, ladderPath.getLadderPath(image.parent.getPawnsCurrentPos(image)));
			}
		}

	}

	/**
	 * Moves the pawn to one ladder point per call, each offset by a quarter of the pawn size, and
	 * recurses until the path is used up.
	 */
	public void movePawnsOnLadder(final MyImage img, final ArrayList<Vector2> temLadderPath) {
		Vector2 tempPos = temLadderPath.get(ladderPosCount);
		float posX = tempPos.x - img.getWidth() / 4;
		float posY = tempPos.y - img.getHeight() / 4;
		img.addAction(Actions.sequence(
				Actions.moveTo(posX, posY, distanceBetweenTwoPoint(img.getX(), posX, img.getY(), posY, 30)),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						ladderPosCount++;
						// After the last point the pawn's square becomes the ladder's top, the
						// shared counter is reset for the next climb, and the turn passes.
						if (ladderPosCount == temLadderPath.size()) {

							img.parent.setPawnsCurrentPos(
									ladderPath.getLadderEnd(img.parent.getPawnsCurrentPos(img)), img);
							ladderPosCount = 0;
							changeTurnPawns();
							isChangeTurn = false;
						} else if (ladderPosCount < temLadderPath.size()) {
							movePawnsOnLadder(img, temLadderPath);
						}
					}
				})));

	}

	/**
	 * Parameters arrive as x1, x2, y1, y2 and are reordered for Vector2.dst; the result is also
	 * kept in delyTime.
	 */
	public float distanceBetweenTwoPoint(float x1, float x2, float y1, float y2, int speed) {

		delyTime = Vector2.dst(x1, y1, x2, y2) / speed;
		return delyTime;
	}

	public void bottomPannel() {
		// Each player's slot is built from a frame, a label image and that player's chosen pawn,
		// placed at matching coordinates on the bottom bar.
		ObjectMethod.getImage("bottom/rect.png", 123, 10, 116, 29, 1, 1, true, Touchable.disabled, groupBottom);
		ObjectMethod.getImage("bottom/rect.png", 492, 10, 116, 29, 1, 1, true, Touchable.disabled, groupBottom);

		ObjectMethod.getImage("bottom/p1.png", 123, 10, 116, 29, 1, 1, true, Touchable.disabled, groupBottom);
		ObjectMethod.getImage("bottom/p2.png", 492, 10, 116, 29, 1, 1, true, Touchable.disabled, groupBottom);

		ObjectMethod.getImage(SelectionPanel.pawnsImage_1 + ".png", 146, 50, Constants.PAWN_WIDTH, Constants.PAWN_HEIGHT, 1, 1,
				true, Touchable.disabled, groupBottom);
		ObjectMethod.getImage(SelectionPanel.pawnsImage_2 + ".png", 524, 50, Constants.PAWN_WIDTH, Constants.PAWN_HEIGHT, 1, 1,
				true, Touchable.disabled, groupBottom);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The batch works in window pixels, set in resize, so these two textures always fill the
		// whole window behind the stage.
		batch.draw(img, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.draw(backRect, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Keeps the backdrop projection in pixel units matching the new window size.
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
		// Resources are released whenever the screen is hidden, so the screen cannot be shown
		// again after leaving it.
		dispose();
	}

	@Override
	public void dispose() {
		batch.dispose();
		img.dispose();
		backRect.dispose();
		stage.dispose();
	}

}
