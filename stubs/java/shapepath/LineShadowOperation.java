// Stand-in for Material's package-private ShapePath.LineShadowOperation: the shadow of a line
// from a start point, with the angle that app/animation/PathBuilder turns by.
package shapepath;

public class LineShadowOperation {
    public final LineOperation operation;
    public final float startX;
    public final float startY;

    public LineShadowOperation(LineOperation operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** Direction of the line in degrees. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
