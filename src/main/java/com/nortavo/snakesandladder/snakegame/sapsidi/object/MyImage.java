/*
 * A scene2d Image that also carries a pawn's data: its owning Pawns, an id, a path value, its
 * board position and whether it holds the turn. The two-argument constructor sets only id, with
 * parent null and the rest at Java defaults.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MyImage extends Image
{
	public 	  Pawns parent;
    public int id,path,posPawns;
    public boolean turnSelect;
	public MyImage(Texture texture, int id, int path,Pawns parent, Group addGroup, int posPawns, boolean turnSelect)
	{
		super(texture);
		this.parent =parent;
		this.id=id;
		this.path=path;
		this.posPawns=posPawns;
		this.turnSelect=turnSelect;
		
	}
	public MyImage(Texture texture, int id)
	{
		super(texture);
		this.parent =null;
		this.id= id;
	}
	@Override
	public void act(float delta)
	{
		super.act(delta);
	}
	
}
