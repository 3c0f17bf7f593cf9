/*
 * Holds the three views of the celebration dialog layout (a button, a Lottie animation and a
 * message text) in final fields set once by the constructor. It also inflates that layout through
 * DataBindingUtil, which returns the binding registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rm.ai.legal.assistant.AppResources;

public abstract class CelebrationBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton button;
    public final LottieAnimationView animationView;
    public final android.widget.TextView messageView;
    public CelebrationBaseBinding(View lifecycleOwner, MaterialButton button, LottieAnimationView animationView, android.widget.TextView messageView) {
        // No binding component is passed, the view given as lifecycleOwner is the layout root, and
        // zero observed local fields are reserved with the base class.
        super(null, lifecycleOwner, 0);
        this.button = button;
        this.animationView = animationView;
        this.messageView = messageView;
    }


    public static CelebrationBaseBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_celebration, container, attach);
    }
}
