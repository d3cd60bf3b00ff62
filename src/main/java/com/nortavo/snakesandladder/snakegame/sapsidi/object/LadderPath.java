/*
 * Holds the board's ladders: the cell where each starts, the cell where it ends, and the screen
 * points a pawn follows while climbing. getLadderPath and getLadderEnd both switch on the foot
 * cell and agree pair by pair with ladderPos and ladderFinalPos, e.g. cell 28 leads to 77. Every
 * path setter refills one shared list, so the next lookup on the same instance overwrites a path
 * returned earlier.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class LadderPath 
{
	/**
	 * The single list every setLadder method clears, refills and returns rather than copying; a
	 * caller that keeps a path past the next lookup must copy it first.
	 */
	ArrayList<Vector2> ladder_Path=new ArrayList<Vector2>();
	/**
	 * Parallel arrays: ladderPos[i] is a foot cell and ladderFinalPos[i] is its top, e.g. index 3
	 * pairs 28 with 77 and index 4 pairs 30 with 32.
	 */
	public static int[] ladderPos={2,7,22,28,30,44,54,70,80,87};
	public static int[] ladderFinalPos={23,29,41,77,32,58,69,90,83,93};
	public ArrayList<Vector2> setLadder_2Path()
	{		  
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(87,330));
		ladder_Path.add(new Vector2(187,495));
		ladder_Path.add(new Vector2(178,524));
		return ladder_Path;
		
	}
	public ArrayList<Vector2> setLadder_7Path()
	{
		ladder_Path.clear();
		ladder_Path.add(new Vector2(467,352));
		ladder_Path.add(new Vector2(595,493));
		ladder_Path.add(new Vector2(606,521));
		return ladder_Path;
		 
	}
	public ArrayList<Vector2> setLadder_22Path()
	{
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(93,526));
		ladder_Path.add(new Vector2(33,708));
		ladder_Path.add(new Vector2(29,724));
		return ladder_Path;	 
	}
	public ArrayList<Vector2> setLadder_28Path()
	{
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(526,526));
		ladder_Path.add(new Vector2(254,1005));
		ladder_Path.add(new Vector2(245,1031));
		return ladder_Path;
	}
	public ArrayList<Vector2> setLadder_30Path()
	{
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(675,531));
		ladder_Path.add(new Vector2(606,602));
		ladder_Path.add(new Vector2(606,624));
		return ladder_Path;
	}
	public ArrayList<Vector2> setLadder_44Path()
	{
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(251,740));
		ladder_Path.add(new Vector2(187,804));
		ladder_Path.add(new Vector2(176,831));
		return ladder_Path;
	}
	public ArrayList<Vector2> setLadder_54Path()
	{
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(459,797));
		ladder_Path.add(new Vector2(608,915));
		ladder_Path.add(new Vector2(612,931));
		return ladder_Path;
	}
	public ArrayList<Vector2> setLadder_70Path()
	{
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(666,947));
		ladder_Path.add(new Vector2(668,1105));
		ladder_Path.add(new Vector2(681,1134));
		return ladder_Path;
	}
	public ArrayList<Vector2> setLadder_80Path()
	{
		ladder_Path.clear(); 
		ladder_Path.add(new Vector2(33,1002));
		ladder_Path.add(new Vector2(180,1120));
		ladder_Path.add(new Vector2(180,1134));
		return ladder_Path;
	}
	public ArrayList<Vector2> setLadder_87Path()
	{
		ladder_Path.clear(); 
		// This is the only path with two points; the other nine have three.
		ladder_Path.add(new Vector2(541,1200));
		ladder_Path.add(new Vector2(537,1229));
		return ladder_Path;
	}
	
	/**
	 * A cell with no ladder gets a new empty list, not null.
	 */
	public ArrayList<Vector2> getLadderPath(int footPos)
	{
		ArrayList<Vector2> ladderArr=new ArrayList<Vector2>();
		switch (footPos) {
		case 2:
			ladderArr=setLadder_2Path();
			break;
		case 7:
			ladderArr=setLadder_7Path();
			break;
		case 22:
			ladderArr=setLadder_22Path();
			break;
		case 28:
			ladderArr=setLadder_28Path();
			break;
		case 30:
			ladderArr=setLadder_30Path();
			break;
		case 44:
			ladderArr=setLadder_44Path();
			break;
		case 54:
			ladderArr=setLadder_54Path();
			break;
		case 70:
			ladderArr=setLadder_70Path();
			break;
		case 80:
			ladderArr=setLadder_80Path();
			break;
		case 87:
			ladderArr=setLadder_87Path();
			break;
		default:
			break;
		}
		return ladderArr;
	}
	public int getLadderEnd(int footPos)
	{
		// A cell with no ladder yields 0.
		int endPos=0;
		switch (footPos) {
		case 2:
			endPos=23;
			break;
		case 7:
			endPos=29;
			break;
		case 22:
			endPos=41;
			break;
		case 28:
			endPos=77;
			break;
		case 30:
			endPos=32;
			break;
		case 44:
			endPos=58;
			break;
		case 54:
			endPos=69;
			break;
		case 70:
			endPos=90;
			break;
		case 80:
			endPos=83;
			break;
		case 87:
			endPos=93;
			break;
		default:
			break;
		}
		
		return endPos;
	}

}
