package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import L1.i_2;

/**
 * Holds the celebration screen's button, animation and message views; all final, set once here.
 */
public abstract class CelebrationBaseBinding extends i_2 {
    public static final int NONE = 0;
    public final MaterialButton button;
    public final LottieAnimationView animationView;
    public final android.widget.TextView messageView;
    public CelebrationBaseBinding(View lifecycleOwner, MaterialButton button, LottieAnimationView animationView, android.widget.TextView messageView) {
        super(null, lifecycleOwner, 0);
        this.button = button;
        this.animationView = animationView;
        this.messageView = messageView;
    }

}
