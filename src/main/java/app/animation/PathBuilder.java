/*
 * Builds a path from straight segments and keeps a parallel list of shadow operations, tracking
 * the current point in positionX and positionY and the heading in rotation. Each lineTo appends
 * one segment plus, in operations, a turn arc when needed and the line's shadow; applyTo replays
 * only segments onto a Path.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import com.google.android.material.shape.ShapePath;

import shapepath.ArcShadowOperation;
import shapepath.LineOperation;
import shapepath.LineShadowOperation;

public final class PathBuilder {

    public float positionX;
    public float positionY;
    public float rotation;
    public float endRotation;
    public float startY;

    public Object segments;
    public Object operations;

    public PathBuilder() {
        segments = new ArrayList<>();
        operations = new ArrayList<>();
        reset(0, 270, 0);
    }

    public void applyTo(Matrix matrix, Path path) {
        ArrayList segmentList = (ArrayList) segments;
        int size = segmentList.size();
        for (int i = 0; i < size; i++) {
            ShapePath.PathOperation pathPart = (ShapePath.PathOperation) segmentList.get(i);
            pathPart.applyToPath(matrix, path);
        }
    }

    public void reset(float startY, float startAngle, float sweepAngle) {
        this.startY = startY;

        positionX = 0;
        // The first argument sets both startY and positionY; the second becomes the
        // current rotation.
        positionY = startY;
        rotation = startAngle;
        // For example startAngle 180 and sweepAngle 270 give (180 + 270) % 360 = 90.
        endRotation = (startAngle + sweepAngle) % 360;

        ((ArrayList) segments).clear();
        ((ArrayList) operations).clear();
    }

    public void rotateTo(float rotation) {
        if (this.rotation == rotation) {
            return;
        }
        // Adding 360 keeps the difference positive: from 270 to 0 gives 90, a 90-degree arc; from
        // 0 to 270 gives 270, above 180, so nothing is added and rotation stays.
        float angleDelta = (rotation - this.rotation + 360) % 360;
        if (angleDelta > 180) {
            return;
        }

        ShapePath.PathArcOperation arcParams = new ShapePath.PathArcOperation(positionX, positionY, positionX, positionY);
        arcParams.startAngle = this.rotation;
        arcParams.sweepAngle = angleDelta;

        ArcShadowOperation arcSegment = new ArcShadowOperation(arcParams);
        ((ArrayList) operations).add(arcSegment);
        this.rotation = rotation;
    }

    public void lineTo(float endX, float endY) {
        LineOperation startPoint = new LineOperation();
        startPoint.x = endX;
        startPoint.y = endY;
        ((ArrayList) segments).add(startPoint);

        // Built before the position update below, so the shadow runs from the previous point to
        // the new one.
        LineShadowOperation lineSegment = new LineShadowOperation(startPoint, positionX, positionY);
        float startRotation = 270 + lineSegment.getAngle();
        float endRotation = 270 + lineSegment.getAngle();

        rotateTo(startRotation);
        ((ArrayList) operations).add(lineSegment);

        // Set even when rotateTo skipped a turn above 180, so the heading always follows the last
        // line.
        rotation = endRotation;
        positionX = endX;
        positionY = endY;
    }

    // Leaves the lists unset.
    public PathBuilder(int i) {}
}
