/*
 * Binds an unlock-tier wallpaper item. The UnlockTierFeedItem supplies the title, the button label
 * and state, the favorite state and a wallpaper preview placed in the frame; the data holder
 * supplies the item width. Taps on the card, thumbnail and two buttons go to FeedEventsListener.
 * Each setter marks one dirty bit and requests a rebind, and executeBindings takes and clears the
 * bits under the lock and updates only the views those bits cover. Listeners read the model and
 * actions fields at tap time.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.listeners.PositionClickListener;

import art.cryptowalls.playstore.R;

public class WallpaperItemBinding3 extends DetailSheetBinding implements PositionClickListener.ItemClickCallback {

public final android.widget.LinearLayout itemRoot;

public final androidx.cardview.widget.CardView cardView;

public final action.widget.TextViewEx titleText;

public final com.google.android.material.button.MaterialButton unlockButton;

public final com.google.android.material.button.MaterialButton wallpaperButton;

public final android.view.View.OnClickListener wallpaperClickListener;

public final android.view.View.OnClickListener itemClickListener;

public final android.view.View.OnClickListener unlockClickListener;

public final android.view.View.OnClickListener cardClickListener;

/**
 * Bits: 0x1 item details, 0x2 detail model, 0x4 feed actions, 0x8 full rebind. The constructor's
 * invalidateAll sets 0x8 in place of the initial -1.
 */
public long dirtyFlags = -1L;

public WallpaperItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {

// No id map is passed, so the seven bound views fill slots 0 to 6: root, card, frame, title,
// thumbnail, unlock button and wallpaper button.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));

}

private WallpaperItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {

// No LiveData is observed, so the local field count is 0 and onFieldChange always returns false.
super(bindingComponent, root2, 0

, (android.widget.ImageView) bindings[4]

, (android.widget.FrameLayout) bindings[2]

);

this.thumbnail.setTag(null);

this.itemRoot = (android.widget.LinearLayout) bindings[0];

this.itemRoot.setTag(null);

this.cardView = (androidx.cardview.widget.CardView) bindings[1];

this.cardView.setTag(null);

this.titleText = (action.widget.TextViewEx) bindings[3];

this.titleText.setTag(null);

this.unlockButton = (com.google.android.material.button.MaterialButton) bindings[5];

this.unlockButton.setTag(null);

this.wallpaperButton = (com.google.android.material.button.MaterialButton) bindings[6];

this.wallpaperButton.setTag(null);

this.frame.setTag(null);

root2.setTag(R.id.dataBinding, this);

// The second argument is the id that onItemClick switches on. Ids 1-4 must stay unique within this
// class.
this.wallpaperClickListener = new PositionClickListener(this, 4);

this.itemClickListener = new PositionClickListener(this, 2);

this.unlockClickListener = new PositionClickListener(this, 3);

this.cardClickListener = new PositionClickListener(this, 1);

invalidateAll();

}

@Override

public void invalidateAll() {

synchronized(this) {

dirtyFlags = 0x8L;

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

// Ids 4, 5 and 7 map to the three setters, and any other id returns false. Id 5 here must carry an
// UnlockTierFeedItem, otherwise the cast throws.
if (4 == variableId) {

setItemDetails((app.feed.FeedBindingDataHolder) variable);

}

else if (5 == variableId) {

setDetailModel((app.feed.items.UnlockTierFeedItem) variable);

}

else if (7 == variableId) {

setFeedActions((app.feed.FeedEventsListener) variable);

}

else {

variableSet = false;

}

return variableSet;

}

@Override

public void setItemDetails(app.feed.FeedBindingDataHolder ItemDetails) {

this.itemDetails = ItemDetails;

synchronized(this) {

dirtyFlags |= 0x1L;

}

notifyPropertyChanged(4);

requestRebind();

}

@Override

public void setDetailModel(app.feed.items.UnlockTierFeedItem DetailModel) {

this.detailModel = DetailModel;

synchronized(this) {

dirtyFlags |= 0x2L;

}

notifyPropertyChanged(5);

requestRebind();

}

@Override

public void setFeedActions(app.feed.FeedEventsListener FeedActions) {

this.feedActions = FeedActions;

synchronized(this) {

// 0x4 is outside every mask in executeBindings, so a new actions listener changes no view; the
// next tap picks it up.
dirtyFlags |= 0x4L;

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

java.lang.String feedActionsButtonLabel = null;

app.prefs.live.DisplayInfo itemDisplayInfo = null;

boolean detailModelCanFavorite = false;

boolean detailModelShowUnlockButton = false;

boolean detailModelIsFavorite = false;

boolean detailModelShowWallpaperButton = false;

app.feed.FeedBindingDataHolder itemDetails = this.itemDetails;

java.lang.CharSequence detailModelLabel = null;

app.wallpaper.design.WallpaperRemix detailModelPreview = null;

app.feed.items.UnlockTierFeedItem detailModel = this.detailModel;

telmeto.feed.items.FeedItemAction detailModelButtonState = null;

// 0xb is 0x8 | 0x2 | 0x1 and gates all reads. 0x9 covers the item details and 0xa the model.
if ((dirtyFlags & 0xbL) != 0) {

if ((dirtyFlags & 0x9L) != 0) {

if (itemDetails != null) {

itemDisplayInfo = itemDetails.getWindowDimens();

}

}

// The preview is read under the outer mask, so a new item-details object alone still re-reads it
// for addWallpaperPreview.
if (detailModel != null) {

detailModelPreview = detailModel.preview;

}

if ((dirtyFlags & 0xaL) != 0) {

if (detailModel != null) {

detailModelCanFavorite = detailModel.canFavorite;

detailModelIsFavorite = detailModel.isFavorite;

}

if (detailModel != null) {

detailModelLabel = detailModel.label;

}

if (detailModel != null) {

detailModelButtonState = detailModel.buttonState;

}

// buttonState is compared by identity with two enum constants. At most one flag can be true, and a
// null model or any other state leaves both false.
if ((detailModelButtonState) == (telmeto.feed.items.FeedItemAction.Unlock)) {

detailModelShowUnlockButton = true;

}

if ((detailModelButtonState) == (telmeto.feed.items.FeedItemAction.UseAsWallpaper)) {

detailModelShowWallpaperButton = true;

}

if (detailModel != null) {

feedActionsButtonLabel = detailModel.buttonLabel;

}

}

}

// Thumbnail taps go to id 2, the card to 1, the unlock button to 3 and the wallpaper button to 4.
if ((dirtyFlags & 0x8L) != 0) {

this.thumbnail.setOnClickListener(itemClickListener);

this.cardView.setOnClickListener(cardClickListener);

this.unlockButton.setOnClickListener(unlockClickListener);

this.wallpaperButton.setOnClickListener(wallpaperClickListener);

}

if ((dirtyFlags & 0xaL) != 0) {

// Thumbnail visibility follows canFavorite and its selected state follows isFavorite. With a null
// model both are false.
action.databinding.DataBindingAdapters.setIsVisible(this.thumbnail, detailModelCanFavorite);

this.thumbnail.setSelected(detailModelIsFavorite);

action.databinding.DataBindingAdaptersKt.setText(this.titleText, detailModelLabel);

TextViewBindingAdapter.setText(this.unlockButton, feedActionsButtonLabel);

action.databinding.DataBindingAdapters.setIsVisible(this.unlockButton, detailModelShowWallpaperButton);

TextViewBindingAdapter.setText(this.wallpaperButton, feedActionsButtonLabel);

action.databinding.DataBindingAdapters.setIsVisible(this.wallpaperButton, detailModelShowUnlockButton);

}

if ((dirtyFlags & 0x9L) != 0) {

telmeto.feed.FeedBindingAdaptersKt.setHorizontalItemWidth(this.itemRoot, itemDisplayInfo);

}

// Runs when either the model or the holder changes, because the preview takes both. For example,
// with only 0x1 set, 0x1 & 0xb is nonzero, so the current model's preview is added again.
if ((dirtyFlags & 0xbL) != 0) {

telmeto.feed.FeedBindingAdaptersKt.addWallpaperPreview(this.frame, detailModelPreview, itemDetails);

}

}

@Override

public final void onItemClick(int viewId, android.view.View callbackArg_0) {

switch(viewId) {

case 1: {

app.feed.items.UnlockTierFeedItem detailModel = this.detailModel;

app.feed.FeedEventsListener feedActions = this.feedActions;

boolean feedActionsNull = (feedActions != null);

if (feedActionsNull) {

// Selecting needs the model's three ids, so a null model also skips the call.
if (detailModel != null) {

app.feed.FeedEventsListener feedActions_1 = feedActions;

app.wallpaper.design.WallpaperId.WallpaperRemixId detailModel_id = detailModel.id;

app.wallpaper.design.WallpaperId.WallpaperCategoryId detailModel_categoryId = detailModel.categoryId;

app.wallpaper.design.WallpaperId.WallpaperDesignId detailModel_designId = detailModel.designId;

feedActions_1.selectWallpaper(detailModel_id, detailModel_categoryId, detailModel_designId, false);

}

}

break;

}

case 2: {

app.feed.items.UnlockTierFeedItem detailModel = this.detailModel;

app.feed.FeedEventsListener feedActions = this.feedActions;

boolean feedActionsNull = (feedActions != null);

if (feedActionsNull) {

// The tapped view is passed on with the model, which may be null.
feedActions.onViewAttached(callbackArg_0, detailModel);

}

break;

}

case 3: {

app.feed.items.UnlockTierFeedItem detailModel = this.detailModel;

app.feed.FeedEventsListener feedActions = this.feedActions;

boolean feedActionsNull = (feedActions != null);

if (feedActionsNull) {

feedActions.showDetails(detailModel);

}

break;

}

case 4: {

app.feed.items.UnlockTierFeedItem detailModel = this.detailModel;

app.feed.FeedEventsListener feedActions = this.feedActions;

boolean feedActionsNull = (feedActions != null);

if (feedActionsNull) {

// The unlock and wallpaper buttons both open the details for the same model.
feedActions.showDetails(detailModel);

}

break;

}

}

}

}
