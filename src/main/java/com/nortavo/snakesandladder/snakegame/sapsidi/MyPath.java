package com.nortavo.snakesandladder.snakegame.sapsidi;

import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.PlayScreen;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Constants;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.MyImage;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.ObjectMethod;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.Pawns;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.PawnsTravelingPath;
import com.nortavo.snakesandladder.snakegame.sapsidi.object.SelectionPanel;

/**
 * Moves img along a Catmull-Rom spline through pointsData at roughly constant screen speed. When
 * the end is reached, the pawn is placed on its new square.
 */
public class MyPath extends WidgetGroup {
    private Path<Vector2> path;

    /**
     * Current time 2D position vector of a particle following the path
     */
    private Vector2 result;

    /**
     * Current time 2D derivative (direction of speed) vector of a particle following the path
     */
    private Vector2 derivative;

    /**
     * Parameter going from 0 (start) to 1 (end) on the Path.
     */
    private float t;

    /**
     * Path parameter at previous iteration
     */
    private float tPrev;

    /**
     * Path parameter increment at last iteration
     */
    private float dt;

    /**
     * Path speed constant parameter. A particle move with constant speed
     * on the path, this parameter control the interpolation of the path, in order
     * to have equal distance in successive values of t for speed constant.
     */
    private float tConst;

    /**
     * Path speed constant parameter at previous frame
     */
    private float tConstPrev;

    /**
     * Covered distance from particle starting point on the path
     */
    private float dist;

    /**
     * Approximated length of the path (it is referred to the number of iterations performed to determine it, see function)
     */
    private float pathLength;

    /**
     * Average moving speed along the path, used to interpolate different t values to obtain constant/linear speed
     */
    private float speedAverage;

    /**
     * Moving speed along the path
     */
    private float speed = 700000f;

    MyImage img;
    private PlayScreen playScreen;
    Group myGroup;
    Pawns pawns;
    public Vector2[] pointsData;

    public MyPath(int width, int height,MyImage img,Group myGroup,Vector2[] pointsData,PlayScreen playScreen) {
        this.img = img;
        this.myGroup=myGroup;
        setSize(width, height);
        this.playScreen=playScreen;
        this.pointsData = pointsData;
        result = new Vector2();
        derivative = new Vector2();
        // The spline is not continuous (false), so pointsData needs at least four points. Only the
        // inner points are passed through.
        path = new CatmullRomSpline<>(this.pointsData, false);
        // Must run after path is built, because it samples path's derivative.
        pathLength_SpeedAverage();
        this.img = img;
        addActor(this.img);
    }

    @Override
    public void act(float deltaTime) {
        result = getValue(deltaTime);

        // Centres the image horizontally on the curve point, while its bottom edge follows the
        // curve's y.
        img.setPosition(result.x - img.getWidth() / 2f, result.y);
    }

    /**
     * Interpolate path to get points for constant speed parametrization
     * @param delta
     * @return next point, in linear speed parametrization
     */
    private Vector2 getValue(float delta) {
        //end of the path reached
        if(dist > pathLength) {

            updatePawn();

        } else {
            try {
                dist += speed * delta;

                // t is the fraction of the distance covered. For example, dist 350 on a pathLength
                // of 1000 gives t 0.35.
                t = dist / pathLength;
                dt = t - tPrev;

                path.derivativeAt(derivative, tConstPrev);
                // Scales the step by average speed over local speed, so tConst moves slowly where
                // the spline is stretched. This keeps on-screen speed near constant.
                tConst += (dt * (speedAverage / derivative.len()));
                path.valueAt(result, tConst);

                tPrev = t;
                tConstPrev = tConst;
            } catch(Exception e) {
                System.out.println(e);
            }
        }

        return result;
    }

    /**
     * Run through path and get approximated total length and average speed.
     * Iteration (precision) is fixed.
     */
    private void pathLength_SpeedAverage() {
        float t = 0;
        pathLength = 0;
        while(t <= 1) {
            path.derivativeAt(result, t);
            pathLength += result.len();
            // 20000 equal steps over t from 0 to 1. The summed derivative lengths, divided by
            // 20000 below, give the mean |dP/dt|.
            t = (float) (t + 1.0 / 20000);
        }

        speedAverage = pathLength / (20000f);
    }


    private void updatePawn() {
        // The pawn's position becomes the square returned by getSnakesEnd for its current square.
        img.parent.setPawnsCurrentPos(playScreen.snakesPath.getSnakesEnd(img.parent.getPawnsCurrentPos(img)),img);
        img.setPosition(PawnsTravelingPath.alPawnsPath.get(img.parent.getPawnsCurrentPos(img)).x,PawnsTravelingPath.alPawnsPath.get(img.parent.getPawnsCurrentPos(img)).y);
        // This reads the entry at the current position minus 1. A position of 0 would go out of
        // range in alPawnsPath.
        float pawnX = PawnsTravelingPath.alPawnsPath.get(img.parent.getPawnsCurrentPos(img)-1).x+36 -(img.getWidth()/2f );
        float pawnY = PawnsTravelingPath.alPawnsPath.get(img.parent.getPawnsCurrentPos(img)-1).y +(img.getHeight()/2f );
        pawns = img.parent;

        // Ids 1 and 3 rebuild player1 as the red pawn, and ids 2 and 4 rebuild player2 as the
        // yellow pawn.
        switch (img.id){
            case 1:
            case 3:
                Pawns.player1
                        = ObjectMethod.getMyImage(myGroup, pawns, SelectionPanel.pawnsImage_1 + ".png", "red", pawnX, pawnY, Constants.PAWN_WIDTH, Constants.PAWN_HEIGHT, 1f, 1f, 1,
                        img.parent.getPawnsCurrentPos(img) - 1, true, Touchable.disabled, img.parent.getPawnsCurrentPos(img), true);
                break;
            case 2:
            case 4:
                Pawns.player2 = ObjectMethod.getMyImage(myGroup
                        , pawns, SelectionPanel.pawnsImage_2 + ".png", "yellow", pawnX, pawnY, Constants.PAWN_WIDTH, Constants.PAWN_HEIGHT, 1f, 1f, 2,
                        img.parent.getPawnsCurrentPos(img) - 1, true, Touchable.disabled, img.parent.getPawnsCurrentPos(img), true);
                break;
        }
        playScreen.changeTurnPawns();
        playScreen.path.remove();
        // Sets path to null. Calling act again afterwards would only re-run updatePawn if dist is
        // still above pathLength, and dist is now 0, so getValue would throw and be caught.
        clearAllValues();

    }

    public void clearAllValues(){
        path = null;
        t = 0f;
        tPrev = 0f;
        dt = 0f;
        tConst = 0f;
        tConstPrev = 0f;
        dist = 0f;
        pathLength = 0f;
        speedAverage = 0f;
    }
}
