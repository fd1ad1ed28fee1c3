/*
 * Abstract binding for the item_promo_text layout. It holds the title and subtitle TextViews plus
 * the bound PromoItemText and StringSource, and subclasses such as ItemInfoBindingImpl implement
 * the setters and the view refresh. inflate builds the binding from the layout using the default
 * binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.promo.PromoItemText;

import app.strings.StringSource;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @Nullable
    public PromoItemText item;
    @Nullable
    public StringSource info;
    public final TextView titleView;
    public final TextView subtitleView;

    public abstract void setItem(@Nullable PromoItemText promoItemText);

    public abstract void setInfo(@Nullable StringSource stringSource);

    /**
     * The int argument goes to ViewDataBinding as the number of locally observed fields.
     */
    public ItemInfoBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemInfoBinding>inflateInternal(inflater, R.layout.item_promo_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
