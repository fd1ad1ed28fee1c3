/*
 * Abstract binding type for the social links feed item layout. Its only variable is a
 * FeedEventsListener, set through the abstract setViewModel, and inflate creates the concrete
 * binding from the layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedEventsListener;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    /**
     * Holds the listener the subclass last stored; it may be null before any set.
     */
    public FeedEventsListener viewModel;

    public ViewModelBindingBase(Object paramObject, View paramView, int paramInt) {
        super(paramObject, paramView, paramInt);
    }

    public abstract void setViewModel(FeedEventsListener paramFeedEventsListener);

    public static ViewModelBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewModelBindingBase>inflateInternal(inflater, R.layout.feed_item_social_links, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
