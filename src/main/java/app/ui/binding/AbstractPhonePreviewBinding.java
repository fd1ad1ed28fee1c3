/*
 * Base binding for the item_tutorial_home_spin layout, with a label text view and a
 * HomeSpinTutorialItem variable. PhonePreviewBinding extends it and writes the item's title into
 * label when it rebinds. inflate builds the layout from its id through
 * ViewDataBinding.inflateInternal with the default component.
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

import tutorial.HomeSpinTutorialItem;

public abstract class AbstractPhonePreviewBinding extends ViewDataBinding {

    public final TextView label;

    public HomeSpinTutorialItem HomeSpinPreview;

    public AbstractPhonePreviewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout phoneFrameContainer, TextView label) {
        super(bindingComponent, root, localFieldCount);


        this.label = label;


    }

    public abstract void setHomeSpinPreview(HomeSpinTutorialItem HomeSpinPreview);

    /**
     * DEFAULT_ID is zero, the same value as in the other binding classes of this package.
     */
    public static final int DEFAULT_ID = 0;

    public static AbstractPhonePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractPhonePreviewBinding>inflateInternal(inflater, R.layout.item_tutorial_home_spin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
