package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedEventsListener;

/**
 * Base for a layout whose only variable is a FeedEventsListener, set through setViewModel.
 */
public abstract class ViewModelBindingBase extends ViewDataBinding {
    public final static int bindingIndex = 0;

    public FeedEventsListener viewModel;

    public ViewModelBindingBase(Object paramObject, View paramView, int paramInt) {
        super(paramObject, paramView, paramInt);
    }

    public abstract void setViewModel(FeedEventsListener paramFeedEventsListener);
}
