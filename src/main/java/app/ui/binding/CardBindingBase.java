/*
 * Abstract binding type for the inline ad item layout, holding its CardView. inflate builds the
 * concrete binding through the data binding library with the default component and returns it
 * typed as this base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public abstract class CardBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    /**
     * Set once by the subclass constructor from the mapped views.
     */
    public final CardView cardView;

    public CardBindingBase(Object paramObject, View paramView, int paramInt, CardView paramCardView) {
        super(paramObject, paramView, paramInt);
        cardView = paramCardView;
    }

    public static CardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CardBindingBase>inflateInternal(inflater, R.layout.item_inline_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
