/*
 * Creates the two player pawn images in a shared group and moves any pawn not yet on the board to
 * a waiting spot beside it. The pawns live in static fields, so other classes reach them as
 * Pawns.player1 and Pawns.player2, and each new Pawns replaces both. A pawn's board cell is kept
 * in its posPawns field, which the getter and setter read and write.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.object;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Pawns {

    /**
     * Static and shared by every instance; constructing another Pawns overwrites both references.
     */
    public static MyImage player1,player2;

    public Pawns(Group group) {

        player1 = ObjectMethod.getMyImage(group, this, SelectionPanel.pawnsImage_1 + ".png", "red",
                0f, 0f, Constants.PAWN_WIDTH, Constants.PAWN_HEIGHT, 1, 1, 1, -1, true, Touchable.disabled, 0,true);

        player2 = ObjectMethod.getMyImage(group, this, SelectionPanel.pawnsImage_2 + ".png", "yellow",
                0f, 0f, Constants.PAWN_WIDTH, Constants.PAWN_HEIGHT, 1, 1, 2, -1, true, Touchable.disabled, 0,false);

        drawDefult();

    }

    public void drawDefult() {

        // A path of -1 marks a pawn as off the board. It is centred at x 40 for player1 and x 20
        // for player2, at y 175, by subtracting half its size, and is then shrunk to 0.8.
        if(player1.path == -1){
            player1.setPosition(40-((player1.getWidth()/2)), 175 - ((player1.getHeight()/2)));
            player1.setScale(0.8f, 0.8f);
        }
        if(player2.path == -1){
            player2.setPosition(20-((player2.getWidth()/2)), 175 - ((player2.getHeight()/2)));
            player2.setScale(0.8f, 0.8f);
        }

    }

    /**
     * @return the current cell index of the pawn on the board
     * @param P The pawn whose current position is to be returned.
     */

    public int getPawnsCurrentPos(MyImage P) {

        return P.posPawns;
    }



    public void setPawnsCurrentPos(int posPawns, MyImage P) {

        P.posPawns = posPawns;
        }

}
