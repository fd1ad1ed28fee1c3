/*
 * Binds a sign-in card: the SignInFeedItem label fills the title, and a tap on the card reaches
 * FeedEventsListener.onSignInClicked. Each setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * those bits cover. The click path reads the listener field at tap time, so setting a listener
 * changes no view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import art.cryptowalls.playstore.R;

public class ImageCardBinding2 extends CardItemBinding2 implements PositionClickListener.ItemClickCallback {

public static final android.util.SparseIntArray sViewsWithIds;

static {

sViewsWithIds = new android.util.SparseIntArray();

// The view with id image goes to slot 2 of the three-slot array built by mapBindings. Slots 0 and
// 1 hold the card and the title.
sViewsWithIds.put(R.id.image, 2);

}

public final androidx.cardview.widget.CardView cardView;

public final android.view.View.OnClickListener cardClickListener;

/**
 * Bit 0x1 marks new card data, 0x2 a new listener and 0x4 a full rebind. The constructor's
 * invalidateAll replaces the initial -1 with 0x4.
 */
public long dirtyFlags = -1L;

public ImageCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));

}

private ImageCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {

super(bindingComponent, root2, 0

, (android.widget.ImageView) bindings[2]

, (android.widget.TextView) bindings[1]

);

this.titleText.setTag(null);

this.cardView = (androidx.cardview.widget.CardView) bindings[0];

this.cardView.setTag(null);

root2.setTag(R.id.dataBinding, this);

// Id 1 comes back as viewId in onItemClick, which does not branch on it.
this.cardClickListener = new PositionClickListener(this, 1);

invalidateAll();

}

@Override

public void invalidateAll() {

synchronized(this) {

dirtyFlags = 0x4L;

}

requestRebind();

}

@Override

public boolean hasPendingBindings() {

synchronized(this) {

if (dirtyFlags != 0) {

return true;

}

}

return false;

}

@Override

public boolean setVariable(int variableId, Object variable) {

boolean variableSet = true;

if (5 == variableId) {

setCardData((app.feed.items.SignInFeedItem) variable);

}

else if (7 == variableId) {

setEventListener((app.feed.FeedEventsListener) variable);

}

else {

variableSet = false;

}

return variableSet;

}

@Override

public void setCardData(app.feed.items.SignInFeedItem CardData) {

this.itemModel = CardData;

synchronized(this) {

dirtyFlags |= 0x1L;

}

notifyPropertyChanged(5);

requestRebind();

}

@Override

public void setEventListener(app.feed.FeedEventsListener EventListener) {

this.eventListener = EventListener;

synchronized(this) {

dirtyFlags |= 0x2L;

}

notifyPropertyChanged(7);

requestRebind();

}

@Override

public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

switch (localFieldId) {

}

return false;

}

@Override

public void executeBindings() {

long dirtyFlags = 0;

synchronized(this) {

dirtyFlags = this.dirtyFlags;

this.dirtyFlags = 0;

}

app.feed.items.SignInFeedItem cardData = this.itemModel;

java.lang.CharSequence androidxDatabindingEmptyDependency = null;

// Mask 0x5 covers new card data or a full rebind. With a null card the title text is set to null.
if ((dirtyFlags & 0x5L) != 0) {

if (cardData != null) {

androidxDatabindingEmptyDependency = cardData.label;

}

}

if ((dirtyFlags & 0x5L) != 0) {

TextViewBindingAdapter.setText(this.titleText, androidxDatabindingEmptyDependency);

}

// The listener field is final, so attaching it on a full rebind is enough.
if ((dirtyFlags & 0x4L) != 0) {

this.cardView.setOnClickListener(cardClickListener);

}

}

@Override

public final void onItemClick(int viewId, android.view.View callbackArg_0) {

app.feed.FeedEventsListener eventListenerRaw = this.eventListener;

boolean eventListenerNull = (eventListenerRaw != null);

if (eventListenerNull) {

eventListenerRaw.onSignInClicked();

}

}

}
