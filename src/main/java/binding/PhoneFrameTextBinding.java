/*
 * Abstract base for the remix tutorial card binding. Subclasses supply setItem and the binding
 * logic. inflate builds a binding from item_tutorial_cycle_remix using the default binding
 * component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import tutorial.CycleRemixTutorialItem;

/**
 * Base for the phone-frame text layout. Holds the bound CycleRemixTutorialItem and its two text views. The
 * container is passed in but not stored.
 */
public abstract class PhoneFrameTextBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Current item. It is null until assigned.
     */
    public CycleRemixTutorialItem item;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * The int is the local observable slot count handed to ViewDataBinding. The layout argument is
     * accepted but not kept.
     */
    public PhoneFrameTextBinding(Object o, View view, int i, FrameLayout layout, TextView subtitleView, TextView titleView) {
        super(o, view, i);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(CycleRemixTutorialItem item);

    /**
     * attachToRoot has the usual inflater meaning: when true, the inflated view is added to root.
     */
    public static PhoneFrameTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhoneFrameTextBinding>inflateInternal(inflater, R.layout.item_tutorial_cycle_remix, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
