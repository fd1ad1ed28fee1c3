/*
 * Abstract binding base for the item_sign_in layout. It keeps the title TextView plus the listener
 * and SignInFeedItem that a subclass binds, leaves both setters to subclasses, and creates
 * instances through inflate.
 */
package app.ui.binding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public abstract class CardItemBinding2 extends ViewDataBinding {

public static final int DEFAULT_FLAGS = 0;

public final TextView titleText;

public app.feed.FeedEventsListener eventListener;

public app.feed.items.SignInFeedItem itemModel;

public CardItemBinding2(Object _bindingComponent, android.view.View _root, int localFieldCount, android.widget.ImageView thumbnail, android.widget.TextView titleText) {

super(_bindingComponent, _root, localFieldCount

);

this.titleText = titleText;

}

public abstract void setEventListener(app.feed.FeedEventsListener EventListener);

public abstract void setCardData(app.feed.items.SignInFeedItem CardData);

  public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates item_sign_in with the default binding component and returns the binding for the new
    // views. attachToRoot decides whether those views are added to root.
    return ViewDataBinding.<CardItemBinding2>inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
