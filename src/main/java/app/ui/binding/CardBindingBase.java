package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only bound view is a CardView, kept in cardView.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public final CardView cardView;

    public CardBindingBase(Object paramObject, View paramView, int paramInt, CardView paramCardView) {
        super(paramObject, paramView, paramInt);
        cardView = paramCardView;
    }
}
