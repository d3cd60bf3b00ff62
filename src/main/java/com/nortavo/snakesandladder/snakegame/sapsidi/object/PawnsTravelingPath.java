/*
 * Builds the screen position of each of the 100 board cells, in play order, into a shared static
 * list. Each call appends another 100 entries.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class PawnsTravelingPath {

	public static ArrayList<Vector2> alPawnsPath = new ArrayList<>();

	final int cell_Width = Constants.CELL_WIDTH, cell_Height = Constants.CELL_HEIGHT;
	final int cell_InitialPosX = 0, cell_InitialPosY = 270;
	/**
	 * Adds the positions of the board cells, row by row in alternating
	 * directions, to the ArrayList
	 */
	
	public void snakeAndLadderPath() {

		for (int i = 0; i < 10; i++) {
			// Even rows run left to right and odd rows run right to left, so consecutive cells
			// stay adjacent. For example, entry 9 is row 0 at j=9 and entry 10 is row 1 at k=9,
			// which is the same x at y 270 + CELL_HEIGHT.
			if (i % 2 == 0) {
				for (int j = 0; j < 10; j++) {

					alPawnsPath.add(new Vector2(cell_InitialPosX + (j * cell_Width),
							(cell_InitialPosY) + i * cell_Height));

				}
			} else {

				for (int k = 9; k >= 0; k--) {
					alPawnsPath.add(new Vector2(cell_InitialPosX + (k * cell_Width),
							(cell_InitialPosY) + i * cell_Height));
				}
			}

		}
	
	}
}
