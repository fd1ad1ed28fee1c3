/*
 * Base binding for the item_tutorial_intro_animated_logo layout, pairing a frame and a label with
 * an IntroTutorialItem variable. inflate passes that layout id to ViewDataBinding.inflateInternal
 * with the default component, and a subclass must implement setContent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import tutorial.IntroTutorialItem;

/**
 * Keeps only the frame and label views. The tutorial step is a public field, assigned through
 * setContent, that starts null.
 */
public abstract class AbstractFrameTextBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final TextView label;

    public IntroTutorialItem content;

    public AbstractFrameTextBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, TextView label, TextView subtitle, TextView subtitle2) {
        super(bindingComponent, root, localFieldCount);


        this.frame = frame;


        this.label = label;




    }

    public abstract void setContent(IntroTutorialItem content);

    public static final int DEFAULT_ID = 0;

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root;
     * otherwise root may only supply layout parameters.
     */
    public static AbstractFrameTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractFrameTextBinding>inflateInternal(inflater, R.layout.item_tutorial_intro_animated_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
