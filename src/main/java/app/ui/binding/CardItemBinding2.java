package app.ui.binding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for card bindings. It holds the title view plus the listener and item variables that
 * subclasses fill in their setters.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {

public static final int DEFAULT_FLAGS = 0;

public final TextView titleText;

public app.feed.FeedEventsListener eventListener;

public app.feed.items.SignInFeedItem itemModel;

/**
 * localFieldCount is the number of observable slots the subclass registers.
 */
public CardItemBinding2(Object _bindingComponent, android.view.View _root, int localFieldCount, android.widget.ImageView thumbnail, android.widget.TextView titleText) {

super(_bindingComponent, _root, localFieldCount

);

this.titleText = titleText;

}

public abstract void setEventListener(app.feed.FeedEventsListener EventListener);

public abstract void setCardData(app.feed.items.SignInFeedItem CardData);

}
