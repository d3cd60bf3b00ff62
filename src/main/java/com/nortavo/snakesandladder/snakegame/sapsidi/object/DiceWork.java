/*
 * Rolls the die for whichever player holds the turn and hands the result to the play screen. A
 * touch on the dice image calls diceRotation, which draws 1 to 6 and publishes it through static
 * fields of PlayScreen. It then shows a rolling animation in the current player's colour. After a
 * 0.4 second delay it removes the animation, swaps in the matching face through changeDice and
 * asks PlayScreen to move the current pawn.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.MenuScreen;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.PlayScreen;

import java.util.Random;

public class DiceWork
{
	/**
	 * Static, so each construction replaces the one image other classes reach as DiceWork.imgDice.
	 */
	public static Image imgDice; 
    String diceImage_1="";
    String diceImage_2="";
    PlayScreen	playScreen;
    Random rnd;
    public   static int diceOriginalValue;
    SharkAnimation sharkAnimation;
    Group groupBottom;
    TextureRegion[] textureRegionRed,textureRegionYellow;
    public DiceWork(Group group_Bottom,PlayScreen play_Screen) 
    {
    	this.playScreen=play_Screen;
    	this.groupBottom=group_Bottom;
    	rnd = new Random();
    	
    	// Prefixes for player one's and player two's dice art, copied from SelectionPanel at
    	// construction; file names are built by appending to them, e.g. prefix + "roll1.png" for a
    	// roll frame or prefix + "3.png" for the face showing 3.
    	diceImage_1=SelectionPanel.diceImage_1;
    	diceImage_2=SelectionPanel.diceImage_2;
    	 
    	imgDice = ObjectMethod.getImage(groupBottom, diceImage_1+"1.png",320f,22.5f,80,80,1, 1, true, Touchable.enabled);
    	
    	// Four roll frames per colour: the red set uses player one's prefix, the yellow set player
    	// two's.
    	textureRegionRed = new TextureRegion[] 
				{
					new TextureRegion(new Texture(Gdx.files.internal(diceImage_1+"roll1.png"))),
	        		new TextureRegion(new Texture(Gdx.files.internal(diceImage_1+"roll2.png"))),
	        		new TextureRegion(new Texture(Gdx.files.internal(diceImage_1+"roll3.png"))),
	        		new TextureRegion(new Texture(Gdx.files.internal(diceImage_1+"roll4.png")))
				};
    	
    	
    	textureRegionYellow = new TextureRegion[] 
    			{
    				new TextureRegion(new Texture(Gdx.files.internal(diceImage_2+"roll1.png"))),
    				new TextureRegion(new Texture(Gdx.files.internal(diceImage_2+"roll2.png"))),
    				new TextureRegion(new Texture(Gdx.files.internal(diceImage_2+"roll3.png"))),
    				new TextureRegion(new Texture(Gdx.files.internal(diceImage_2+"roll4.png")))
    			};
		
    	 
    	imgDice.addListener(new InputListener()
    	{
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) 
    		{
    			 diceRotation();
    			 // Touch is disabled as soon as a roll starts so further taps cannot start a
    			 // second roll over this one; returning false leaves the touch unclaimed.
    			 imgDice.setTouchable(Touchable.disabled);
    			return false;
    		}	
 	   });
	}
    
    
    public  void diceRotation()
    {
    	// nextInt(6) yields 0 to 5, so dice is 1 to 6; value holds the zero-based form, e.g. a
    	// roll of 4 sets diceValue 4 and value 3.
    	int dice = rnd.nextInt(6)+1;
    	
    	PlayScreen.diceValue = dice;
    	PlayScreen.value=PlayScreen.diceValue-1;
    	diceOriginalValue=PlayScreen.diceValue;
		
    	// The animation is built only when none is showing and loops its frames every 0.1 seconds,
    	// red for player one and yellow for player two.
    	if(sharkAnimation==null)
    	{
    		if(Pawns.player1.turnSelect)
    		{
    			sharkAnimation=new SharkAnimation(textureRegionRed, 0.1f, Animation.PlayMode.LOOP, 300, 10, 120);
    		}
    		else if(Pawns.player2.turnSelect)
    		{
    			sharkAnimation=new SharkAnimation(textureRegionYellow, 0.1f, Animation.PlayMode.LOOP, 300, 10, 120);
    		}
    		
    		groupBottom.addActor(sharkAnimation);
    	}
    	
    	// The first step waits 0.4 seconds, then removes the animation and nulls the field so the
    	// next roll builds a fresh one; only after that does the second step show the face and
    	// move the pawn.
    	imgDice.addAction(Actions.sequence
	    	    (
	    	    	Actions.repeat(1, 
	    	    		(Actions.sequence
	    	    			(
		    	    			Actions.delay(.4f),
	    	    				Actions.run(new Runnable()
	    	    				{
	    							@Override
									public void run()
	    							{	
	    								if(sharkAnimation!=null)
	    								{
	    									sharkAnimation.remove();
	    									sharkAnimation=null;
	    								}
	    							}
								})
	    	    			))),    	    		
	    			Actions.run(new Runnable()
	    			{
						@Override
						public void run() 
						{
							changeDice();
							// Modes 1 and 2 both move the pawn of the player whose turnSelect is
							// set; any other mode shows the face without moving a pawn.
							if(MenuScreen.gameMode==1)
							{
									if(Pawns.player1.turnSelect)
									{
										playScreen.movePawnsOnBoard(Pawns.player1);
									}
									else if(Pawns.player2.turnSelect)
									{
										playScreen.movePawnsOnBoard(Pawns.player2);
									}
							}
							else if(MenuScreen.gameMode==2)
							{
								if(Pawns.player1.turnSelect)
								{
								 	playScreen.movePawnsOnBoard(Pawns.player1);
								}
								else if(Pawns.player2.turnSelect)
								{
									playScreen.movePawnsOnBoard(Pawns.player2);
								}
							}
						}
					})
	    		));
    	}
	
	/**
	 * Shows the face for diceOriginalValue from the current player's art set, loading a new
	 * texture on each call; only player one's branch also hides the turn indicator and drops its
	 * pending actions.
	 */
	public  void changeDice() 
	{
        if(imgDice!=null)
        {
        	imgDice.setVisible(true);
        }
		
		if(Pawns.player1.turnSelect)
		{
				Sprite sprite = new Sprite(ObjectMethod.getAssertTexture(diceImage_1+diceOriginalValue+".png"));
		        imgDice.setDrawable(new SpriteDrawable(sprite));
		        PlayScreen.turnIndicator.setVisible(false);
		        PlayScreen.turnIndicator.getActions().clear();
		}
		else if( Pawns.player2.turnSelect)
		{
			Sprite sprite = new Sprite(ObjectMethod.getAssertTexture(diceImage_2+diceOriginalValue+".png"));
	        imgDice.setDrawable(new SpriteDrawable(sprite));
		}
	}

}
