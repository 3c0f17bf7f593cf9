// Stand-in for Lottie's BaseKeyframeAnimation, as app/session/holder/SessionHolder's animatable-value role makes one from
// its keyframes.
package keyframes;

import java.util.List;

public class KeyframeAnimation {
    public final List keyframes;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
