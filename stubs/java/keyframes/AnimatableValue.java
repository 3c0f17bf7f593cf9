// Stand-in for Lottie's AnimatableValue, as app/session/holder/SessionHolder implements it.
package keyframes;

import java.util.List;

public interface AnimatableValue {
    List toList();

    boolean isSingleton();

    KeyframeAnimation createAnimation();
}
