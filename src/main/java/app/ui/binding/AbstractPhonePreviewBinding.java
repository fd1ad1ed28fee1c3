package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tutorial.HomeSpinTutorialItem;

/**
 * Exposes only the label view. The preview item is a public field assigned through
 * setHomeSpinPreview.
 */
public abstract class AbstractPhonePreviewBinding extends ViewDataBinding {

    public final TextView label;

    public HomeSpinTutorialItem HomeSpinPreview;

    public AbstractPhonePreviewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout phoneFrameContainer, TextView label) {
        super(bindingComponent, root, localFieldCount);


        this.label = label;


    }

    public abstract void setHomeSpinPreview(HomeSpinTutorialItem HomeSpinPreview);

    public static final int DEFAULT_ID = 0;

}
