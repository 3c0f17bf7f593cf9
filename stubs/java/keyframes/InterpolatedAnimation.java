// Stand-in for Lottie's interpolated keyframe animation.
package keyframes;

import java.util.List;

public class InterpolatedAnimation extends KeyframeAnimation {
    public InterpolatedAnimation(List keyframes) {
        super(keyframes);
    }
}
