package app.animation;

import com.airbnb.lottie.LottieComposition;

import android.graphics.PointF;
import android.view.animation.Interpolator;


/**
 * Data class to describe an animation keyframe. Contains start and end values for the keyframe,
 * along with timing interpolators and the time the keyframe starts.
 */
public class Keyframe {

    /**
     * Null only for keyframes built by the single-value and two-value constructors; the progress getters
     * then return 0 and 1 without touching the caches.
     */
    public final LottieComposition composition;

    public final Object startValue;
    /**
     * endValue and endFrame stay mutable, but getEndProgress caches its first result, so an
     * endFrame changed after that call is ignored.
     */
    public Object endValue;

    // Keyframe timing is done with progress. If a keyframe does not have an explicit end frame, then
    // the end progress is 1f.
    // The float and int values start out at marker values that mean "not set".
    public float cachedStartValue = -3.9876458E06F;
    public float cachedEndValue = -3.9876458E06F;
    public int cachedStartIndex = 784923401;
    public int cachedEndIndex = 784923401;

    /**
     * Float.MIN_VALUE is the smallest positive float and marks "not computed yet"; a progress that
     * really equals it is simply recomputed on every call.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;

    public final Interpolator interpolator;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;

    public PointF spatialStartValue = null;
    public PointF spatialEndValue = null;

    public Keyframe(
             LottieComposition composition,
             Object startValue,
             Object endValue,
             Interpolator interpolator,
             float startFrame,
             Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(
             LottieComposition composition,
             Object startValue,
             Object endValue,
             Interpolator interpolator,
             Interpolator xInterpolator,
             Interpolator yInterpolator,
             float startFrame,
             Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No end frame, so with a composition the end progress is always 1.
     */
    public Keyframe(
             LottieComposition composition,
             Object startValue,
             Object endValue,
             Interpolator xInterpolator,
             Interpolator yInterpolator,
             float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Holds one value for the whole animation: start equals end and there are no interpolators, so
     * isStatic is true.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(Object startValue, Object endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The keyframe end progress has to be calculated using the composition.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1f;
        } else if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1f;
            } else {
                // End progress is start progress plus the frame span as a fraction of the composition's.
                // With composition frames 0 to 60, frames 15 to 30 give 0.25 + 0.25 = 0.5.
                float keyframeStart = this.getStartProgress();
                double keyframeDuration = (double) (this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame());
                this.cachedEndProgress = (float) (keyframeStart + keyframeDuration);
            }
        }
        return this.cachedEndProgress;
    }

    /**
     * The progress in the animation (from 0 to 1) where this keyframe starts.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0f;
        } else if (this.cachedStartProgress == Float.MIN_VALUE) {
            // Frames before the composition's start or after its end give progress below 0 or above 1.
            this.cachedStartProgress =
                    (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
        }
        return this.cachedStartProgress;
    }

    /**
     * Whether this keyframe has no interpolators.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{"
                + "startValue=" + this.startValue
                + ", endValue=" + this.endValue
                + ", startFrame=" + this.startFrame
                + ", endFrame=" + this.endFrame
                + ", interpolator=" + this.interpolator
                + '}';
    }
}
