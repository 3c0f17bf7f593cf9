// Stand-in for Material's ShapePath.PathLineOperation, whose end point Material keeps private:
// app/animation/PathBuilder sets the point, and the operation draws a line to it.
package shapepath;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

public class LineOperation extends ShapePath.PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
