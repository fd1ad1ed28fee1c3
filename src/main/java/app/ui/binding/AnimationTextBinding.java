/*
 * Declares the base binding for a tutorial layout holding one Lottie animation view and two text
 * views. The static inflate method builds an instance through the data binding library with the
 * default component. Callers then pass a tutorial item to setAnimation, and a generated subclass
 * implements that setter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import com.airbnb.lottie.LottieAnimationView;

import tutorial.FlickSpinTutorialItem;

public abstract class AnimationTextBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and is not inlined into the code that reads it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AnimationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LottieAnimationView animation, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public final LottieAnimationView animation;
    public final TextView firstText;
    public final TextView secondText;
    public FlickSpinTutorialItem mAnimation;

    public abstract void setAnimation(FlickSpinTutorialItem animation);

    public static AnimationTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AnimationTextBinding>inflateInternal(inflater, R.layout.item_tutorial_flick_spin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
