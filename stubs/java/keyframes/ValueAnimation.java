// Stand-in for Lottie's static-value keyframe animation (one keyframe, no interpolation).
package keyframes;

import java.util.List;

public class ValueAnimation extends KeyframeAnimation {
    public final int kind;

    public ValueAnimation(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
