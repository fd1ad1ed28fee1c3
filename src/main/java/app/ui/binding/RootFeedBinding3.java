/*
 * Binds the root feed screen to a RootFeedViewModel. Seven LiveData values from the model drive
 * the header image, the loading animation, the visibility of buttons, error and empty views, and
 * the upgrade button; five tap targets call back into the model. Each LiveData change lands in
 * onFieldChange, which sets one dirty bit; a new model sets 0x100 and invalidateAll sets 0x200.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the LiveData whose
 * own bit or either model bit is set, and applies only the matching view updates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.listeners.PositionClickListener;

import art.cryptowalls.playstore.R;

public class RootFeedBinding3 extends RootFeedBinding implements PositionClickListener.ItemClickCallback {

public static final android.util.SparseIntArray sViewsWithIds;

static {

sViewsWithIds = new android.util.SparseIntArray();

// Views with plain ids go to slots 10 to 13 of the 14-slot array from mapBindings. Slots 0 to 9
// hold the other bound views, in the order the super call casts them.
sViewsWithIds.put(R.id.actionButton, 10);

sViewsWithIds.put(R.id.appBar, 11);

sViewsWithIds.put(R.id.toolbar, 12);

sViewsWithIds.put(R.id.wallpapersFeedList, 13);

}

public final android.view.View.OnClickListener cardClickListener;

public final android.view.View.OnClickListener refreshClickListener;

public final android.view.View.OnClickListener searchClickListener;

public final android.view.View.OnClickListener retryClickListener;

public final android.view.View.OnClickListener fabClickListener;

/**
 * Bits 0x1 to 0x40 mark a change in LiveData fields 0 to 6, 0x100 a new view model and 0x200 a
 * full rebind. The constructor's invalidateAll overwrites the initial -1 with 0x200.
 */
public long dirtyFlags = -1L;

public RootFeedBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {

this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));

}

private RootFeedBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {

// The count 7 is the number of observed local fields and matches onFieldChange cases 0 to 6. The
// null fills a view parameter that has no slot in the array.
super(bindingComponent, root2, 7

, (android.view.View) bindings[10]

, (com.google.android.material.appbar.AppBarLayout) bindings[11]

, (android.widget.ImageView) bindings[3]

, (com.airbnb.lottie.LottieAnimationView) bindings[4]

, (android.widget.TextView) bindings[2]

, (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]

, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]

, (android.widget.ImageView) bindings[1]

, (android.widget.ImageView) bindings[6]

, (android.widget.TextView) bindings[5]

, null

, (androidx.appcompat.widget.Toolbar) bindings[12]

, (com.google.android.material.button.MaterialButton) bindings[8]

, (android.view.View) bindings[7]

, (androidx.recyclerview.widget.RecyclerView) bindings[13]

);

// Clears the tags that located the bound views during mapping, then tags the root with this
// binding so the binding can be looked up from the view.
this.headerImage.setTag(null);

this.loadingAnimation.setTag(null);

this.headerTitle.setTag(null);

this.checkLicense.setTag(null);

this.coordinatorLayout.setTag(null);

this.emptyImage.setTag(null);

this.errorImage.setTag(null);

this.errorText.setTag(null);

this.retryButton.setTag(null);

this.contentView.setTag(null);

root2.setTag(R.id.dataBinding, this);

// Listener ids and their views: 1 emptyImage resets the filter text, 2 errorImage reloads, 3
// retryButton calls scrollToTop2, 4 actionButton calls onResume2, and 5 checkLicense shows the
// license message.
this.cardClickListener = new PositionClickListener(this, 1);

this.refreshClickListener = new PositionClickListener(this, 4);

this.searchClickListener = new PositionClickListener(this, 2);

this.retryClickListener = new PositionClickListener(this, 5);

this.fabClickListener = new PositionClickListener(this, 3);

invalidateAll();

}

@Override

public void invalidateAll() {

synchronized(this) {

// Assignment replaces any pending bits. 0x200 alone still hits every mask in executeBindings, so
// all values, views and listeners are rebound.
dirtyFlags = 0x200L;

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

// Variable ids 11 and 16 map to the two setters. Any other id returns false, which tells the
// caller the variable was not taken.
if (11 == variableId) {

setRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) variable);

}

else if (16 == variableId) {

setRootFeedViewModel((telmeto.feed.root.RootFeedViewModel) variable);

}

else {

variableSet = false;

}

return variableSet;

}

@Override

public void setRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {

// Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings does
// not read it.
this.mRefreshListener = RefreshListener;

}

@Override

public void setRootFeedViewModel(telmeto.feed.root.RootFeedViewModel RootFeedViewModel) {

this.mRootFeedViewModel = RootFeedViewModel;

synchronized(this) {

// 0x100 makes every LiveData block in executeBindings re-read its source from the new model and
// move its registration off the old one.
dirtyFlags |= 0x100L;

}

notifyPropertyChanged(16);

requestRebind();

}

@Override

public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

// localFieldId is the slot passed to updateLiveDataRegistration. For example, a change in the
// LiveData registered in slot 2 arrives here as case 2, sets 0x4 and returns true, so a rebind
// follows.
switch (localFieldId) {

case 0 :

return onChangeLiveAnimationFeature((androidx.lifecycle.LiveData) object, fieldId);

case 1 :

return onChangeHeaderImageRes((androidx.lifecycle.LiveData) object, fieldId);

case 2 :

return onChangeActionButtonVisible((androidx.lifecycle.LiveData) object, fieldId);

case 3 :

return onChangeFeatureGateEnabled((androidx.lifecycle.LiveData) object, fieldId);

case 4 :

return onChangeRemoteConfigFlag((androidx.lifecycle.LiveData) object, fieldId);

case 5 :

return onChangeIsGreeterAboutPreAnimatedContent((androidx.lifecycle.LiveData) object, fieldId);

case 6 :

return onChangeUpgradeInfo((androidx.lifecycle.LiveData) object, fieldId);

}

return false;

}

private boolean onChangeLiveAnimationFeature(androidx.lifecycle.LiveData LiveAnimationFeature, int fieldId) {

// For LiveData only field id 0, the whole value, counts as a change. Any other id leaves the bits
// alone and returns false.
if (fieldId != 0) {

return false;

}

synchronized(this) {

dirtyFlags |= 0x1L;

}

return true;

}

private boolean onChangeHeaderImageRes(androidx.lifecycle.LiveData HeaderImageRes, int fieldId) {

if (fieldId != 0) {

return false;

}

synchronized(this) {

dirtyFlags |= 0x2L;

}

return true;

}

private boolean onChangeActionButtonVisible(androidx.lifecycle.LiveData ActionButtonVisible, int fieldId) {

if (fieldId != 0) {

return false;

}

synchronized(this) {

dirtyFlags |= 0x4L;

}

return true;

}

private boolean onChangeFeatureGateEnabled(androidx.lifecycle.LiveData FeatureGateEnabled, int fieldId) {

if (fieldId != 0) {

return false;

}

synchronized(this) {

dirtyFlags |= 0x8L;

}

return true;

}

private boolean onChangeRemoteConfigFlag(androidx.lifecycle.LiveData RemoteConfigFlag, int fieldId) {

if (fieldId != 0) {

return false;

}

synchronized(this) {

dirtyFlags |= 0x10L;

}

return true;

}

private boolean onChangeIsGreeterAboutPreAnimatedContent(androidx.lifecycle.LiveData IsGreeterAboutPreAnimatedContent, int fieldId) {

if (fieldId != 0) {

return false;

}

synchronized(this) {

dirtyFlags |= 0x20L;

}

return true;

}

private boolean onChangeUpgradeInfo(androidx.lifecycle.LiveData UpgradeInfo, int fieldId) {

if (fieldId != 0) {

return false;

}

synchronized(this) {

dirtyFlags |= 0x40L;

}

return true;

}

@Override

public void executeBindings() {

long dirtyFlags = 0;

// The bits are copied and cleared under the lock. A change that arrives during the bind then sets
// fresh bits and schedules another pass, so it is not lost.
synchronized(this) {

dirtyFlags = this.dirtyFlags;

this.dirtyFlags = 0;

}

telmeto.feed.root.RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;

boolean headerImageGone = false;

boolean headerTitleGone = false;

boolean loadingAnimationGone = false;

app.animation4.AnimatedViewDescriptor lottieAnimation = null;

java.lang.Integer headerImageRes = null;

boolean actionButtonVisible = false;

boolean fabVisible = false;

boolean errorVisible = false;

boolean contentViewGone = false;

boolean emptyImageVisible = false;

app.upgrade.UpgradeButtonBindingInfo upgradeInfo = null;

// 0x37f is 0x7f | 0x100 | 0x200, so the model is read only when a LiveData bit or one of the model
// bits is set.
if ((dirtyFlags & 0x37fL) != 0) {

if ((dirtyFlags & 0x300L) != 0) {

boolean showHeaderImage = false;

boolean showHeaderTitle = false;

boolean showLoadingAnimation = false;

// The three header flags come from plain model methods, not LiveData, so they refresh only on a
// new model or a full rebind. A null model leaves all three false, which marks each of those views
// gone.
if (rootFeedViewModel != null) {

showHeaderImage = rootFeedViewModel.hasCreditsPrompt();

showHeaderTitle = rootFeedViewModel.isSolmeNixLocked();

showLoadingAnimation = rootFeedViewModel.hasSolmeNixMessage();

}

headerImageGone = !androidx.databinding.ViewDataBinding.safeUnbox(showHeaderImage);

headerTitleGone = !androidx.databinding.ViewDataBinding.safeUnbox(showHeaderTitle);

loadingAnimationGone = !androidx.databinding.ViewDataBinding.safeUnbox(showLoadingAnimation);

}

if ((dirtyFlags & 0x301L) != 0) {

androidx.lifecycle.LiveData rootFeedViewModelLiveAnimationFeature = null;

if (rootFeedViewModel != null) {

rootFeedViewModelLiveAnimationFeature = rootFeedViewModel.getAnimationDescriptor();

}

// Registering in slot 0 routes later changes of this LiveData to onFieldChange case 0. A null
// source, as with a null model, drops the old registration.
updateLiveDataRegistration(0, rootFeedViewModelLiveAnimationFeature);

if (rootFeedViewModelLiveAnimationFeature != null) {

lottieAnimation = (app.animation4.AnimatedViewDescriptor) rootFeedViewModelLiveAnimationFeature.getValue();

}

}

if ((dirtyFlags & 0x302L) != 0) {

androidx.lifecycle.LiveData rootFeedViewModelHeaderImageRes = null;

if (rootFeedViewModel != null) {

rootFeedViewModelHeaderImageRes = rootFeedViewModel.getIndicatorIcon();

}

updateLiveDataRegistration(1, rootFeedViewModelHeaderImageRes);

if (rootFeedViewModelHeaderImageRes != null) {

headerImageRes = (java.lang.Integer) rootFeedViewModelHeaderImageRes.getValue();

}

}

if ((dirtyFlags & 0x304L) != 0) {

androidx.lifecycle.LiveData rootFeedViewModelActionButtonVisible = null;

java.lang.Boolean rootFeedViewModelActionButtonVisibleGetValue = null;

if (rootFeedViewModel != null) {

rootFeedViewModelActionButtonVisible = rootFeedViewModel.getSolmeNixActiveState();

}

updateLiveDataRegistration(2, rootFeedViewModelActionButtonVisible);

if (rootFeedViewModelActionButtonVisible != null) {

rootFeedViewModelActionButtonVisibleGetValue = (java.lang.Boolean) rootFeedViewModelActionButtonVisible.getValue();

}

// safeUnbox turns a missing value into false, so a null LiveData or an unset value passes false to
// setIsVisible.
actionButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelActionButtonVisibleGetValue);

}

if ((dirtyFlags & 0x308L) != 0) {

androidx.lifecycle.LiveData<java.lang.Boolean> rootFeedViewModelFeatureGateEnabled = null;

java.lang.Boolean rootFeedViewModelFeatureGateEnabledGetValue = null;

if (rootFeedViewModel != null) {

rootFeedViewModelFeatureGateEnabled = rootFeedViewModel.getFeatureGateEnabled();

}

updateLiveDataRegistration(3, rootFeedViewModelFeatureGateEnabled);

if (rootFeedViewModelFeatureGateEnabled != null) {

rootFeedViewModelFeatureGateEnabledGetValue = rootFeedViewModelFeatureGateEnabled.getValue();

}

// This value ends up as the visibility of checkLicense.
fabVisible = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelFeatureGateEnabledGetValue);

}

if ((dirtyFlags & 0x310L) != 0) {

androidx.lifecycle.LiveData rootFeedViewModelRemoteConfigFlag = null;

java.lang.Boolean rootFeedViewModelRemoteConfigFlagGetValue = null;

if (rootFeedViewModel != null) {

rootFeedViewModelRemoteConfigFlag = rootFeedViewModel.getRemoteConfigFlag();

}

updateLiveDataRegistration(4, rootFeedViewModelRemoteConfigFlag);

if (rootFeedViewModelRemoteConfigFlag != null) {

rootFeedViewModelRemoteConfigFlagGetValue = (java.lang.Boolean) rootFeedViewModelRemoteConfigFlag.getValue();

}

// errorVisible drives both errorText and retryButton, so the two change together.
errorVisible = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelRemoteConfigFlagGetValue);

// The content view (binding_7, the full-size overlay shown with the error) shows exactly when
// the error views are visible. With no value, both are hidden.
contentViewGone = !(errorVisible);

}

if ((dirtyFlags & 0x320L) != 0) {

androidx.lifecycle.LiveData<java.lang.Boolean> rootFeedViewModelIsGreeterAboutPreAnimatedContent = null;

java.lang.Boolean rootFeedViewModelIsGreeterAboutPreAnimatedContentGetValue = null;

if (rootFeedViewModel != null) {

rootFeedViewModelIsGreeterAboutPreAnimatedContent = rootFeedViewModel.getInAppUpdateState();

}

updateLiveDataRegistration(5, rootFeedViewModelIsGreeterAboutPreAnimatedContent);

if (rootFeedViewModelIsGreeterAboutPreAnimatedContent != null) {

rootFeedViewModelIsGreeterAboutPreAnimatedContentGetValue = rootFeedViewModelIsGreeterAboutPreAnimatedContent.getValue();

}

// The in-app update state sets emptyImage visibility.
emptyImageVisible = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelIsGreeterAboutPreAnimatedContentGetValue);

}

if ((dirtyFlags & 0x340L) != 0) {

androidx.lifecycle.LiveData rootFeedViewModelUpgradeInfo = null;

if (rootFeedViewModel != null) {

rootFeedViewModelUpgradeInfo = (androidx.lifecycle.LiveData) rootFeedViewModel.getUpgradeButtonInfo();

}

updateLiveDataRegistration(6, rootFeedViewModelUpgradeInfo);

if (rootFeedViewModelUpgradeInfo != null) {

// upgradeInfo stays null when the model or its LiveData is missing and is passed to
// bindUpgradeButton as it is.
upgradeInfo = (app.upgrade.UpgradeButtonBindingInfo) rootFeedViewModelUpgradeInfo.getValue();

}

}

}

// The listener fields are final, so attaching them on a full rebind is enough.
if ((dirtyFlags & 0x200L) != 0) {

this.actionButton.setOnClickListener(refreshClickListener);

this.checkLicense.setOnClickListener(retryClickListener);

this.emptyImage.setOnClickListener(cardClickListener);

this.errorImage.setOnClickListener(searchClickListener);

this.retryButton.setOnClickListener(fabClickListener);

}

// Each view update uses the same mask as the block that computed its value, so a view is touched
// only when its input was recomputed. For example, with only 0x10 set, 0x10 & 0x37f is nonzero,
// the 0x310 block reads the flag, and only errorText, retryButton and contentView are updated.
if ((dirtyFlags & 0x304L) != 0) {

action.databinding.DataBindingAdapters.setIsVisible(this.actionButton, actionButtonVisible);

}

if ((dirtyFlags & 0x300L) != 0) {

action.databinding.DataBindingAdapters.setIsGone(this.headerImage, headerImageGone);

action.databinding.DataBindingAdapters.setIsGone(this.loadingAnimation, loadingAnimationGone);

action.databinding.DataBindingAdapters.setIsGone(this.headerTitle, headerTitleGone);

}

if ((dirtyFlags & 0x302L) != 0) {

action.databinding.DataBindingAdapters.setImageDrawable(this.headerImage, headerImageRes);

}

if ((dirtyFlags & 0x301L) != 0) {

app.settings.schedule.SettingsUtils.resetAnimation(this.loadingAnimation, lottieAnimation);

}

if ((dirtyFlags & 0x308L) != 0) {

action.databinding.DataBindingAdapters.setIsVisible(this.checkLicense, fabVisible);

}

if ((dirtyFlags & 0x320L) != 0) {

action.databinding.DataBindingAdapters.setIsVisible(this.emptyImage, emptyImageVisible);

}

if ((dirtyFlags & 0x310L) != 0) {

action.databinding.DataBindingAdapters.setIsVisible(this.errorText, errorVisible);

action.databinding.DataBindingAdapters.setIsVisible(this.retryButton, errorVisible);

action.databinding.DataBindingAdapters.setIsGone(this.contentView, contentViewGone);

}

// retryButton gets input from three places: its visibility from the error flag, click id 3, and
// the upgrade info passed here.
if ((dirtyFlags & 0x340L) != 0) {

remix.wallpaper.mapper.RemixMappersKt.bindUpgradeButton(this.retryButton, upgradeInfo);

}

}

@Override

public final void onItemClick(int viewId, android.view.View callbackArg_0) {

// viewId is the id given to the PositionClickListener. Each case reads the model field at tap time
// and does nothing while that field is null.
switch(viewId) {

case 1: {

telmeto.feed.root.RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;

boolean rootFeedViewModelNull = (rootFeedViewModel != null);

if (rootFeedViewModelNull) {

telmeto.feed.root.RootFeedViewModel.resetFilterText(rootFeedViewModel);

}

break;

}

case 2: {

telmeto.feed.root.RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;

boolean rootFeedViewModelNull = (rootFeedViewModel != null);

if (rootFeedViewModelNull) {

rootFeedViewModel.reload();

}

break;

}

case 3: {

telmeto.feed.root.RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;

boolean rootFeedViewModelNull = (rootFeedViewModel != null);

if (rootFeedViewModelNull) {

rootFeedViewModel.scrollToTop2();

}

break;

}

case 4: {

telmeto.feed.root.RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;

boolean rootFeedViewModelNull = (rootFeedViewModel != null);

if (rootFeedViewModelNull) {

rootFeedViewModel.onResume2();

}

break;

}

case 5: {

telmeto.feed.root.RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;

boolean rootFeedViewModelNull = (rootFeedViewModel != null);

if (rootFeedViewModelNull) {

rootFeedViewModel.showLicenseVerifiedMessage();

}

break;

}

}

}

}
