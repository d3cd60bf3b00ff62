/*
 * Builds scene2d images and labels from asset paths, sets their position, size, scale, visibility
 * and touchability, and adds them to a given group or stage before returning them. Every image
 * helper loads its texture through getAssertTexture, so each call creates a fresh Texture even for
 * a file already loaded. The overloads differ in parameter order and in whether they set a name
 * and a centred origin.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class ObjectMethod
{
	
	/**
	 * The path is resolved as an internal file; linear filtering smooths drawing when scaled down,
	 * nearest keeps pixels sharp when magnified.
	 */
	public static   Texture getAssertTexture(String name) 
	{
		Texture texture = new Texture(name);
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Nearest);
		return texture; 
	}
	
	public static Image getImage(String name, float x, float y, float width, float height, float scaleX, 
				float scaleY, Boolean visible,Touchable tochable, Group group) 
	{
		Image image=new Image(ObjectMethod.getAssertTexture(name)); 
		image.setPosition(x,y);
		image.setVisible(visible);
		image.setSize(width,height);
		image.setTouchable(tochable);
		// The origin is set after setSize so it uses the final size, making scale pivot about the
		// centre; this overload alone also aligns the drawable to the top.
		image.setOrigin( image.getWidth() / 2, image.getHeight()/ 2);
		image.setScale(scaleX, scaleY);
		image.setAlign(Align.top);
		group.addActor(image);
		return image;
		
	}
	
	/**
	 * No origin is set, so scale applies about the bottom-left corner, scene2d's default origin.
	 */
	public static Image getImage(Group group,String imageName,float x,float y,float w,float h,float scaleX,float scaleY,boolean isVisible,Touchable touchable)
	{
		Image img=new Image(getAssertTexture(imageName));
		img.setPosition(x, y);
		img.setVisible(isVisible); 
		img.setScale(scaleX, scaleY);
		img.setSize(w, h);
		img.setTouchable(touchable);
		group.addActor(img);
		return img;
	} 
	/**
	 * Adds straight to the stage and, unlike the group overload below, leaves the origin at the
	 * default; the name lets the actor be found with findActor.
	 */
	public static Image getImage(Stage stage,String imageName, String Name ,float x,float y,float width,
							float height, float scaleX,float scaleY,boolean isVisible,	Touchable touchable) 
	{
		Image img=new Image(getAssertTexture(imageName));
		img.setName(Name);
		img.setPosition(x, y);
		img.setSize(width,scaleY);
		img.setSize(width,height);
		img.setScale(scaleX, scaleY);
		img.setVisible(isVisible);
		img.setTouchable(touchable);
		stage.addActor(img);
		return img;
	} 
	
	public static Image getImage(Group group,String imageName, String Name ,float x,float y,float width,
			float height, float scaleX,float scaleY,boolean isVisible,	Touchable touchable) 
	{
		Image img=new Image(getAssertTexture(imageName));
		img.setName(Name);
		img.setPosition(x, y);
		img.setSize(width,scaleY);
		img.setSize(width,height);
		img.setScale(scaleX, scaleY);
		img.setVisible(isVisible);
		img.setTouchable(touchable);
		img.setOrigin(img.getWidth()/2, img.getHeight()/2);
		group.addActor(img);
		return img;
	} 
	
	/**
	 * Builds a MyImage carrying the pawn fields id, path, posPawns and turnSelect, centres its
	 * origin on the final size and adds it to group.
	 */
	public static MyImage getMyImage(Group group,Pawns pawns,String imageName, String Name ,float x,float y,float width,
			float height, float scaleX,float scaleY, int id, int path, boolean isVisible,Touchable touchable, int posPawns, boolean turnSelect)
	{
		 
		MyImage img = new MyImage(getAssertTexture(imageName),id,path,pawns, group,posPawns, turnSelect);
		img.setPosition(x, y);
		img.setName(Name);
		img.setSize(width,height);
		img.setVisible(isVisible);
		img.setTouchable(touchable);
		img.setOrigin(img.getWidth()/2, img.getHeight()/2);
		img.setScale(scaleX, scaleY);
		group.addActor(img);
		
		return img;
		
	}
	
	/**
	 * size is used for both width and height, so the label box is square and wrapping and
	 * alignment work within it.
	 */
	public static Label getLabel(Group group, String labelName, BitmapFont font, Color color,
						 float x, float y, float size,boolean isVisible, 
						Touchable touchable, boolean isWrap,	int align ) 
	{
		Label label=new Label(labelName,new Label.LabelStyle(font, color));
		label.setPosition(x,y);
		label.setSize(size, size);
		label.setOrigin(label.getWidth()/2,label.getHeight()/2);
		label.setVisible(isVisible);
		label.setTouchable(touchable);
		label.setWrap(isWrap);
		label.setAlignment(align);
		group.addActor(label);
		return label;
	}

}
