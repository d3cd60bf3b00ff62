package com.nortavo.snakesandladder.snakegame.sapsidi.object;

public class SelectionPanel {

	/**
	 * 1 for Red 2 for Yellow 3 for Green 4 for Blue
	 */
	public final static String diceRed = "dice/red/", diceYellow = "dice/yellow/", diceGreen = "dice/green/",
			diceBlue = "dice/blue/";
	/**
	 * Empty until selectDiceColour runs; Pawns reads the pawn paths when it is built, so selection
	 * must come first.
	 */
	public static String diceImage_1 = "", diceImage_2 = "", pawnsImage_1 = "", pawnsImage_2 = "";

	/**
	 * @param Dice_id_1
	 *            colour of the first player's dice and pawn
	 * @param Dice_id_2
	 *            colour of the second player's dice and pawn
	 * @param Pawn_id
	 *            pawn sprite appended to the colour folder
	 */

	public void selectDiceColour(int Dice_id_1, int Dice_id_2, int Pawn_id) {
		System.out.println("inside pawn selection");

		// An id outside 1 to 4 matches no case and leaves the earlier value, which is empty on
		// first use.
		switch (Dice_id_1) {

		case 1:

			diceImage_1 = diceRed;
			// Pawn_id is added after the folder, e.g. colour 1 with pawn 2 gives "dice/red/2", and
			// Pawns appends ".png".
			pawnsImage_1 = diceRed + Pawn_id;
			break;
		case 2:

			diceImage_1 = diceYellow;
			pawnsImage_1 = diceYellow + Pawn_id;
			break;
		case 3:

			diceImage_1 = diceGreen;
			pawnsImage_1 = diceGreen + Pawn_id;
			break;
		case 4:

			diceImage_1 = diceBlue;
			pawnsImage_1 = diceBlue + Pawn_id;
			break;
		}

		switch (Dice_id_2) {

		case 1:

			diceImage_2 = diceRed;
			pawnsImage_2 = diceRed + Pawn_id;
			break;
		case 2:

			diceImage_2 = diceYellow;
			pawnsImage_2 = diceYellow + Pawn_id;
			break;
		case 3:

			diceImage_2 = diceGreen;
			pawnsImage_2 = diceGreen + Pawn_id;
			break;
		case 4:

			diceImage_2 = diceBlue;
			pawnsImage_2 = diceBlue + Pawn_id;
			break;
		}

		System.out.println(pawnsImage_1);
		System.out.println(pawnsImage_2);
	}

}
