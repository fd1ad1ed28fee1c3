/*
 * Abstract binding for the item_promo_image layout, exposing the image, loading indicator, title
 * and subtitle views and declaring only an item setter. inflate builds the binding from the layout
 * using the default binding component, and TierItemBindingImpl supplies the setter and the view
 * updates.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.promo.PromoItemImage;

public abstract class TierItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final View loadingIndicator;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setItem(PromoItemImage promoItemImage);

    /**
     * Arguments come in the order image, loading indicator, title, subtitle; the subclass passes
     * views by index in this order, so reordering either side mismatches the views.
     */
    public TierItemBinding(Object obj, View view, int i, ImageView imageView2, View view2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.loadingIndicator = view2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static TierItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TierItemBinding>inflateInternal(inflater, R.layout.item_promo_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
