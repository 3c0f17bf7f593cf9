// Stand-in for Material's package-private ShapePath.ArcShadowOperation: the shadow of an arc, as
// app/animation/PathBuilder queues one.
package shapepath;

import com.google.android.material.shape.ShapePath;

public class ArcShadowOperation {
    public final ShapePath.PathArcOperation operation;

    public ArcShadowOperation(ShapePath.PathArcOperation operation) {
        this.operation = operation;
    }
}
