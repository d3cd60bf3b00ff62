/*
 * Builds two modal panels on demand: an exit panel with a random promo image and yes/no buttons,
 * and a resume panel that can restore saved pawn positions. Each method builds contents only when
 * the target group has no children, so a repeat call while a panel is up adds nothing. The buttons
 * tear the panels down: exit's no clears its group, and resume's yes and no remove the group and
 * its dimming rect. Image references sit in static fields that each build overwrites.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.PlayScreen;
import com.nortavo.snakesandladder.snakegame.sapsidi.Snakes;

import java.util.Random;

public class PannelWork 
{
	static Image no,yes,imgMore,imgPromo,imgYes,imgNo;
	static Random  rnd = new Random();
	public static void finalQuitGame(final Group gameQuit)
	{
		
		  // Chosen once per call and captured by both the build step and the promo listener, so
		  // the image shown and the page opened match: 0, 1 and 2 each select one pair.
		  final int value = rnd.nextInt(3);
		
		
		 // The contents are built in a run action after a 0.1 second scale to full size, so they
		 // appear during the stage's later act calls, not during this call.
		 gameQuit.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f),Actions.run(new Runnable() 
		{
			public void run() 
			{
				if(gameQuit.getChildren().size==0)
				{
					// Full-screen backdrop added first so it draws beneath the rest; disabled so
					// it takes no touches.
					ObjectMethod.getImage("exitpanel/backrect.png", 0, 0, Snakes.width, Snakes.height, 1,1,true,Touchable.disabled, gameQuit);
					if(value==0)
					{
						imgPromo = ObjectMethod.getImage("exitpanel/imgsolo.jpg", 46, 95, 620, 1080,1,1, true,Touchable.enabled,gameQuit);	
					}
					else if(value==1)
					{
						imgPromo = ObjectMethod.getImage("exitpanel/imgcall.jpg", 46, 95, 620, 1080,1,1, true,Touchable.enabled,gameQuit);
					}
					else 
					{
						imgPromo = ObjectMethod.getImage("exitpanel/imgburger.jpg", 46, 95, 620, 1080,1,1, true,Touchable.enabled,gameQuit);
					}
					
					imgYes=ObjectMethod.getImage("exitpanel/yes.png",46f,20,95f,52f,1,1,true,Touchable.enabled,gameQuit);
					imgNo=ObjectMethod.getImage("exitpanel/no.png",570,20,95,52,1,1,true,Touchable.enabled,gameQuit);
					
					if(imgMore!=null)
					{
						imgMore.addListener(new InputListener()
						{
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
							{
								return false;
							}
						});
					}
					if(imgPromo!=null)
					{
						imgPromo.addListener(new InputListener()
						{ 
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
							{
								// Opens the store page matching the promo chosen above through
								// Gdx.net.openURI.
								if(value==0)
								{
									Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.boardgame");
								}
								else if(value==1)
								{
									Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.cardgame");
								}
								
								else
								{
									Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.cookinggame");
								}
								
								
								return false;
							}					
						});
					}
					if(imgYes!=null)
					{
						imgYes.addListener(new InputListener()
						{
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
							{
								Gdx.app.exit();
								return false;
							}
						});
					}
					
					
					if(imgNo!=null)
					{
						imgNo.addListener(new InputListener()
						{
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
							{
								// Removing every child lets the next finalQuitGame call find an
								// empty group and build the panel again; the ad banner is shown
								// again only if an ads object exists.
								gameQuit.clear();
								if(Snakes.adsObj!=null)
								{
									Snakes.adsObj.showHideBanner(true);
								}
								return false;
							}
						});
					}
					
					
					
				}
			}
		})));
		
	 
}
	
	public static void resumeGame(Group groupResume)
	{
	     System.out.println("inside resume pannel");
		
		 if(groupResume.getChildren().size==0)
		  {
			 // The dimming rect is added only with the panel, whose yes and no remove it.
			 Image imgRect = ObjectMethod.getImage(PlayScreen.groupCommon,"selectionpanel/blackrect.png",0,0,Snakes.width,Snakes.height,1,1,true, Touchable.enabled);
			 // Scales the group to full size over one second with swing interpolation.
			 groupResume.addAction(Actions.sequence
					(Actions.scaleTo(1,1,1,Interpolation.swing)));
			
			 // Added before the buttons so they draw on top of it, and disabled so it takes no
			 // touches.
			 ObjectMethod.getImage(groupResume, "resume/panel.png",45,550,630,349,1f,1f, true, Touchable.disabled);
			 
			 yes = ObjectMethod.getImage(groupResume, "resume/yes.png",115,570,209,110,1,1, true, Touchable.enabled);				
			 no = ObjectMethod.getImage(groupResume, "resume/no.png",380,570,209,110,1,1, true, Touchable.enabled);
		
			 yes.addListener(new InputListener()
				{ 
	 	    		public  boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	 	    		{	
	 	    			// Saved positions are 1-based and the path list is 0-based, so position 1
	 	    			// reads index 0. A pawn saved on 0 has not moved yet, so it stays on its start spot.
	 	    			if(Snakes.pawnPos1>0)
	 	    			{
	 	    				Vector2 vector = new Vector2(PawnsTravelingPath.alPawnsPath.get(Snakes.pawnPos1-1));
	 	    				// The pawn sits offset from its path point by 8.55 across and 33 up;
	 	    				// e.g. a saved position of 5 reads path index 4 and places player one
	 	    				// at that point plus (8.55, 33).
	 	    				float x1 = vector.x + 8.55f;
	 	    				float y1 = vector.y + 33;
	 	    				Pawns.player1.posPawns=Snakes.pawnPos1;
	 	    				Pawns.player1.setPosition(x1,y1);
	 	    			}
	 	    		
	 	    			
	 	    			if(Snakes.pawnPos2>0)
	 	    			{
	 	    				Vector2 vector1 = new Vector2(PawnsTravelingPath.alPawnsPath.get(Snakes.pawnPos2-1));
	 	    				float x2 = vector1.x + 8.55f;
	 	    				float y2 = vector1.y + 33;
	 	    				Pawns.player2.posPawns=Snakes.pawnPos2;
	 	    				Pawns.player2.setPosition(x2, y2);
	 	    			}
	 	    			
	 	    			
	 	    			 // Detaches the panel group from its parent and takes the dimming rect out
	 	    			 // of groupCommon, ending the modal state.
	 	    			 groupResume.remove();
	 	    			 PlayScreen.groupCommon.removeActor(imgRect);
	 	    			return false;
	 	    		}
	 	    	});
			 
			 no.addListener(new InputListener()
				{ 
	 	    		public  boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
	 	    		{
	 	    			 groupResume.remove();
	 	    			 PlayScreen.groupCommon.removeActor(imgRect);
	 	    			return false; 
	 	    		}
	 	    	});
	 
		 }
	}
}
