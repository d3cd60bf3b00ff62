package com.nortavo.snakesandladder.snakegame.sapsidi.object;

/**
 * Shared pixel sizes for board cells and pawn images, used wherever layout is computed.
 */
public class Constants {
	
	// cell width and height
	public  static final int CELL_WIDTH = 72; 
	public  static final int CELL_HEIGHT= 100; 
	
	// pawn width and height
	public  static final int PAWN_WIDTH = 57; 
	public  static final int PAWN_HEIGHT= 67;

}
