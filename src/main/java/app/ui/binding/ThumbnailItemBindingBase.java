/*
 * Abstract binding type for the tutorial intro item layout, exposing its container frame, two text
 * views and thumbnail, plus the IntroTutorialItem variable. Subclasses implement setItem, and
 * inflate creates the concrete binding from the layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import tutorial.IntroTutorialItem;

public abstract class ThumbnailItemBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public final FrameLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView thumbnail;

    /**
     * The subclass reads this during each rebind; null is allowed and yields null texts and a null
     * icon.
     */
    public IntroTutorialItem item;

    /**
     * Views are stored in parameter order, which the subclass constructor matches to its mapped
     * slots.
     */
    public ThumbnailItemBindingBase(Object paramObject, View paramView, int paramInt,
                                    FrameLayout paramFrameLayout, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView) {
        super(paramObject, paramView, paramInt);
        container = paramFrameLayout;
        titleText = paramTextView1;
        subtitleText = paramTextView2;
        thumbnail = paramImageView;
    }

    public abstract void setItem(IntroTutorialItem paramIntroTutorialItem);

    public static ThumbnailItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ThumbnailItemBindingBase>inflateInternal(inflater, R.layout.item_tutorial_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
