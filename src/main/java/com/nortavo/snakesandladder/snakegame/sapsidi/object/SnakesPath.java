/*
 * Looks up snakes by their head cell. snakePos lists the heads, getSnakesPath gives the waypoints
 * a pawn follows down the body, and getSnakesEnd gives the cell where it lands. Both methods
 * switch on the same eleven head cells. Any other cell yields an empty array and 0 respectively.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.math.Vector2;

public class SnakesPath {

	/**
	 * Eleven head cells in descending order, matching the cases handled by getSnakesPath and
	 * getSnakesEnd.
	 */
	public static int snakePos[] = { 99, 97, 89, 76, 72, 66, 59, 50, 39, 35, 27 };

	/**
	 * Waypoints in screen coordinates, ordered from the head toward the tail. Every x includes
	 * +44, and every y includes its own offset. For example, the first point here is (59+44,
	 * 170+1063) = (103, 1233). This path has 14 points.
	 */
	public final Vector2[] setSnake_99Path = new Vector2[] { new Vector2(59 + 44, 170 + 1063), new Vector2(158 + 44, 255 + 938), new Vector2(183 + 44, 327 + 793), new Vector2(32 + 44, 603 + 293), new Vector2(18 + 44, 663 + 173), new Vector2(23 + 44, 693 + 113), new Vector2(34 + 44, 720 + 59), new Vector2(73 + 44, 789 + -79), new Vector2(130 + 44, 846 + -193), new Vector2(199 + 44, 891 + -283),
			new Vector2(249+44, 926 + -353), new Vector2(302+44, 949+-399), new Vector2(341+44, 987+-475), new Vector2(358+44, 970+-441) };

	/**
	 * Unlike the 99 and 27 fields, this field is not final and can be reassigned. getSnakesPath
	 * returns the arrays themselves, so changing a returned Vector2 changes this instance's path.
	 */
	public Vector2[] setsnake_97path = { new Vector2(203 + 44, 201 + 1036), new Vector2(221 + 44, 238 + 962), new Vector2(230 + 44, 264 + 910), new Vector2(247 + 44, 282 + 874), new Vector2(261 + 44, 287 + 864), new Vector2(285 + 44, 305 + 837), new Vector2(303 + 44, 309 + 829), new Vector2(325 + 44, 316 + 815), new Vector2(341 + 44, 322 + 803), new Vector2(354 + 44, 347 + 753),
			new Vector2(358 + 44, 333 + 781) };

	public Vector2[] setsnake_89path = new Vector2[] { new Vector2(581 + 44, 217 + 916), new Vector2(541 + 44, 232 + 886), new Vector2(508 + 44, 247 + 856), new Vector2(488 + 44, 259 + 832), new Vector2(473 + 44, 285 + 780), new Vector2(475 + 44, 310 + 730), new Vector2(475 + 44, 334 + 682), new Vector2(479 + 44, 357 + 636), new Vector2(479 + 44, 379 + 592), new Vector2(472 + 44, 397 + 556), new Vector2(455 + 44, 412 + 526),
			new Vector2(414 + 44, 421 + 508), new Vector2(417+44, 448+454), new Vector2(425+44, 423+504) };

	public Vector2[] setSnake_76path = { new Vector2(268 + 44, 415 + 639), new Vector2(290 + 44, 475 + 519), new Vector2(293 + 44, 506 + 457), new Vector2(259 + 44, 535 + 399), new Vector2(213 + 44, 535 + 400), new Vector2(167 + 44, 544 + 382), new Vector2(145 + 44, 558 + 354), new Vector2(131 + 44, 551 + 368) };

	public Vector2[] setSnake_72path = { new Vector2(579 + 44, 441 + 591), new Vector2(517 + 44, 509 + 456), new Vector2(506 + 44, 536 + 402), new Vector2(526 + 44, 570 + 332), new Vector2(557 + 44, 627 + 219), new Vector2(570 + 44, 688 + 96), new Vector2(557 + 44, 739 + -6), new Vector2(535+44, 786+-100),
			new Vector2(515+44, 833+-193), new Vector2(501+44, 876+-279), new Vector2(513+44, 903+-333), new Vector2(550+44, 929+-385), new Vector2(606+44, 973+-472), new Vector2(628+44, 987+-521), new Vector2(619+44, 1013+-572), new Vector2(595+44, 1033+-612),
			new Vector2(560+44, 1030+-605) };

	public Vector2[] setSnake_66path = { new Vector2(334 + 44, 339 + 602), new Vector2(394 + 44, 398 + 484), new Vector2(394 + 44, 422 + 436), new Vector2(372 + 44, 463 + 354), new Vector2(357 + 44, 489 + 302), new Vector2(374 + 44, 514 + 252), new Vector2(386 + 44, 533 + 215), new Vector2(419 + 44, 578 + 124), new Vector2(423 + 44, 558 + 164) };

	public Vector2[] setSnake_59path = { new Vector2(61 + 44, 236 + 608), new Vector2(101 + 44, 343 + 394), new Vector2(129 + 44, 372 + 336), new Vector2(178 + 44, 374 + 332), new Vector2(230 + 44, 358 + 364), new Vector2(276 + 44, 354 + 372), new Vector2(312 + 44, 360 + 360), new Vector2(345 + 44, 356 + 368),
			new Vector2(350 + 44, 376 + 328), new Vector2(355 + 44, 361 + 358) };

	public Vector2[] setSnake_50path = { new Vector2(654 + 44, 358 + 364), new Vector2(599 + 44, 344 + 393), new Vector2(564 + 44, 340 + 400), new Vector2(528 + 44, 352 + 376), new Vector2(502 + 44, 384 + 311), new Vector2(484 + 44, 411 + 257), new Vector2(452 + 44, 429 + 220), new Vector2(421 + 44, 473 + 133),
			new Vector2(425 + 44, 440 + 199) };

	public Vector2[] setSnake_39path = { new Vector2(59 + 44, 258 + 362), new Vector2(138 + 44, 274 + 323), new Vector2(194 + 44, 284 + 289), new Vector2(223 + 44, 301 + 241), new Vector2(221 + 44, 316 + 196), new Vector2(214 + 44, 341 + 140), new Vector2(188 + 44, 357 + 89), new Vector2(161 + 44, 375 + 46),
			new Vector2(143 + 44, 401 + -20), new Vector2(134 + 44, 456 + -150), new Vector2(151 + 44, 448 + -129) };

	public Vector2[] setSnake_35path = { new Vector2(331 + 44, 347 + 288), new Vector2(401 + 44, 415 + 158), new Vector2(397 + 44, 449 + 86), new Vector2(368 + 44, 482 + 19), new Vector2(330 + 44, 499 + -15), new Vector2(314 + 44, 530 + -80), new Vector2(310 + 44, 590 + -231), new Vector2(281 + 44, 634 + -330),
			new Vector2(269 + 44, 634 + -330) };

	public final Vector2[] setSnake_27Path = { new Vector2(417 + 44, 402 + 93), new Vector2(401 + 44, 414 + 53), new Vector2(384 + 44, 419 + 8), new Vector2(377 + 44, 451 + -61), new Vector2(392 + 44, 472 + -120), new Vector2(424 + 44, 486 + -156), new Vector2(463 + 44, 494 + -174),
			new Vector2(497 + 44, 508 + -208) };

	/**
	 * @param snakePosition
	 *            which is used to return array of vector2 which is path
	 * @return Vector2 array of snake path
	 */
	public Vector2[] getSnakesPath(int snakePosition) {

		// Starting from an empty array means an unknown cell returns length 0 instead of null, so
		// a caller looping over the result makes no moves.
		Vector2 snakePath[] = new Vector2[0];

		switch (snakePosition) {

		case 99:
			snakePath = this.setSnake_99Path;
			break;

		case 97:
			snakePath = this.setsnake_97path;
			break;

		case 89:
			snakePath = this.setsnake_89path;
			break;

		case 76:
			snakePath = this.setSnake_76path;
			break;

		case 72:
			snakePath = this.setSnake_72path;
			break;

		case 66:
			snakePath = this.setSnake_66path;
			break;

		case 59:
			snakePath = this.setSnake_59path;
			break;

		case 50:
			snakePath = this.setSnake_50path;
			break;

		case 39:
			snakePath = this.setSnake_39path;
			break;

		case 35:
			snakePath = this.setSnake_35path;
			break;

		case 27:
			snakePath = this.setSnake_27Path;
			break;

		}

		// The returned length varies by snake, from 8 points (76 and 27) to 17 points (72).
		return snakePath;
	}
	
	/**
	 * @param snakePosition
	 * @return the lowerdestination that the snake takes the pawns 
	 */

	public int getSnakesEnd(int snakePosition) {
		System.out.println("snake end called");
		// Stays 0 for any cell not in snakePos. For example, a pawn on 72 drops to 12, and one on
		// 99 drops to 26.
		int endPos = 0;

		switch (snakePosition) {

		case 99:
			endPos = 26;
			break;

		case 97:
			endPos = 86;
			break;

		case 89:
			endPos = 67;
			break;

		case 76:
			endPos = 63;
			break;

		case 72:
			endPos = 12;
			break;

		case 66:
			endPos = 47;
			break;

		case 59:
			endPos = 46;
			break;

		case 50:
			endPos = 34;
			break;

		case 39:
			endPos = 3;
			break;

		case 35:
			endPos = 5;
			break;

		case 27:
			endPos = 8;
			break;

		}

		// Every head maps to a lower cell. The largest drop is 72 to 12, and the smallest is 97 to
		// 86.
		return endPos;
	}

}
