/*
 * Binds a RootFeedViewModel to the feed screen's header, loading animation, status images, buttons
 * and content view, and sends five button clicks back to the view model. Setters and LiveData
 * observers only OR bits into dirtyFlags and request a rebind. executeBindings later takes those
 * bits, recomputes just the values whose bits are set, and pushes them into the views. Bits 0x1 to
 * 0x40 stand for the seven observed LiveData fields, 0x100 for a new view model and 0x200 for a
 * full rebind, and every recompute mask includes 0x100 and 0x200. Clicks arrive through
 * PositionClickListener instances, each of which calls onItemClick with a fixed source id.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.feed.FeedBaseViewModel;
import telmeto.feed.root.RootFeedViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.animation4.AnimatedViewDescriptor;
import app.settings.schedule.SettingsUtils;
import app.upgrade.UpgradeButtonBindingInfo;

import art.cryptowalls.playstore.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ui.listeners.PositionClickListener;
import remix.wallpaper.mapper.RemixMappersKt;

public class FeedFragmentBinding extends RootFeedBinding implements PositionClickListener.ItemClickCallback {
    
    /**
     * Tells mapBindings which views to find by id rather than by binding tag, and at which slot to
     * put each one. That is why the private constructor reads actionButton, appBar, toolbar and
     * the list from indices 10 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // pending change bits; -1 until the first binding pass
    public long dirtyFlags = -1L;
    
    /**
     * Each listener carries the source id that onItemClick switches on. executeBindings attaches 4
     * to actionButton, 3 to retryButton, 2 to errorImage, 5 to checkLicense and 1 to emptyImage,
     * so changing an id here changes which view model call a button makes.
     */
    public final View.OnClickListener onReloadClickListener;
    
    public final View.OnClickListener onSortClickListener;
    
    public final View.OnClickListener onFilterClickListener;
    
    public final View.OnClickListener onMoreClickListener;
    
    public final View.OnClickListener onRefreshClickListener;
    
    static {
        sViewsWithIds.put(R.id.actionButton, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.wallpapersFeedList, 13);
    }
    
    public FeedFragmentBinding(DataBindingComponent component, View view) {
        // The array has 14 slots, enough for indices 0 to 13 as read by the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }
    
    private FeedFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 7 is the number of local observable fields and must cover slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. One view slot of RootFeedBinding is passed
        // null.
        super(component, view, 7, (View) bindings[10], (AppBarLayout) bindings[11],
            (ImageView) bindings[3], (LottieAnimationView) bindings[4],
            (TextView) bindings[2],
            (ExtendedFloatingActionButton) bindings[9],
            (CoordinatorLayout) bindings[0],
            (ImageView) bindings[1], (ImageView) bindings[6],
            (TextView) bindings[5], null,
            (Toolbar) bindings[12],
            (MaterialButton) bindings[8], (View) bindings[7],
            (RecyclerView) bindings[13]);
        // Clears the binding tags on views reached through layout tags; the four views reached
        // through sViewsWithIds are left as they are.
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
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // listeners
        this.onReloadClickListener = new PositionClickListener(this, 4);
        this.onSortClickListener = new PositionClickListener(this, 3);
        this.onFilterClickListener = new PositionClickListener(this, 2);
        this.onMoreClickListener = new PositionClickListener(this, 5);
        this.onRefreshClickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x200 and schedules the first full binding pass.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a LiveData change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;
        boolean headerImageIsGone = false;
        boolean headerTitleIsGone = false;
        boolean loadingAnimationIsGone = false;
        AnimatedViewDescriptor rootFeedViewModelAnimatedViewDataValue = null;
        Integer rootFeedViewModelImageResIdValue = null;
        boolean rootFeedViewModelRootVisibleValue = false;
        boolean googlePlayContentVisibleValue = false;
        boolean rootFeedViewModelRemoteConfigFlagValue = false;
        boolean rootFeedViewModelRemoteConfigFlagEmpty = false;
        boolean emptyImageIsVisibleValue = false;
        UpgradeButtonBindingInfo rootFeedViewModelUpgradeButtonInfoValue = null;
        LiveData<AnimatedViewDescriptor> rootFeedViewModelAnimatedViewData = null;
        LiveData<Integer> rootFeedViewModelImageResId = null;
        LiveData<Boolean> rootFeedViewModelMainViewVisible = null;
        LiveData<Boolean> rootFeedViewModelFeatureGateEnabled = null;
        LiveData<Boolean> rootFeedViewModelRemoteConfigFlag = null;
        LiveData<Boolean> rootFeedViewModelInAppUpdateState = null;
        LiveData<UpgradeButtonBindingInfo> rootFeedViewModelUpgradeButtonInfo = null;
        // 0x37f is the union of every block below: bits 0x1 to 0x40, 0x100 and 0x200. Example: if
        // only the animation LiveData fires, dirtyFlags is 0x1, so only the 0x301 block recomputes
        // and only resetAnimation runs when the views are updated.
        if ((dirtyFlags & 0x37fL) != 0) {
            // These three flags come from plain methods, not LiveData, so they are re-read only
            // when a new view model is set (0x100) or on invalidateAll (0x200). A later change in
            // them alone does not reach the views.
            if ((dirtyFlags & 0x300L) != 0) {
                    boolean rootFeedViewModelShowAppName = false;
                    boolean rootFeedViewModelShowError = false;
                    boolean rootFeedViewModelShowProgress = false;
                    if (rootFeedViewModel != null) {
                        // read RootFeedViewModel.showAppName
                        rootFeedViewModelShowAppName = rootFeedViewModel.hasCreditsPrompt();
                        // read RootFeedViewModel.showError
                        rootFeedViewModelShowError = rootFeedViewModel.isSolmeNixLocked();
                        // read RootFeedViewModel.showProgress
                        rootFeedViewModelShowProgress = rootFeedViewModel.hasSolmeNixMessage();
                    }
                    // With no view model all three read false, so the header image, the header
                    // title and the loading animation are all marked gone.
                    headerImageIsGone = !safeUnbox(rootFeedViewModelShowAppName);
                    headerTitleIsGone = !safeUnbox(rootFeedViewModelShowError);
                    loadingAnimationIsGone = !safeUnbox(rootFeedViewModelShowProgress);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    // read RootFeedViewModel.animatedViewData
                    rootFeedViewModelAnimatedViewData = (rootFeedViewModel != null) ? rootFeedViewModel.getAnimationDescriptor() : null;
                    // Puts observer slot 0 on this LiveData so its emissions reach onFieldChange
                    // as slot 0. Calling it again with another instance, or with null when there
                    // is no view model, moves or drops the observation.
                    updateLiveDataRegistration(0, rootFeedViewModelAnimatedViewData);
                    if (rootFeedViewModelAnimatedViewData != null) {
                        rootFeedViewModelAnimatedViewDataValue = rootFeedViewModelAnimatedViewData.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read RootFeedViewModel.imageResId
                    rootFeedViewModelImageResId = (rootFeedViewModel != null) ? rootFeedViewModel.getIndicatorIcon() : null;
                    updateLiveDataRegistration(1, rootFeedViewModelImageResId);
                    if (rootFeedViewModelImageResId != null) {
                        rootFeedViewModelImageResIdValue = rootFeedViewModelImageResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read RootFeedViewModel.mainViewVisible
                    rootFeedViewModelMainViewVisible = (rootFeedViewModel != null) ? rootFeedViewModel.getSolmeNixActiveState() : null;
                    updateLiveDataRegistration(2, rootFeedViewModelMainViewVisible);
                    // safeUnbox turns both a null LiveData and a null value into false, so
                    // actionButton stays hidden until the flag is true.
                    rootFeedViewModelRootVisibleValue = safeUnbox(rootFeedViewModelMainViewVisible != null ? rootFeedViewModelMainViewVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read RootFeedViewModel.getFeatureGateEnabled()
                    if (rootFeedViewModel != null) {
                        // Unlike the other reads, this one leaves the local null when there is no
                        // view model, and the registration below then clears slot 3.
                        rootFeedViewModelFeatureGateEnabled = rootFeedViewModel.getFeatureGateEnabled();
                    }
                    updateLiveDataRegistration(3, rootFeedViewModelFeatureGateEnabled);
                    googlePlayContentVisibleValue = safeUnbox(rootFeedViewModelFeatureGateEnabled != null ? rootFeedViewModelFeatureGateEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read RootFeedViewModel.remoteConfigFlag
                    rootFeedViewModelRemoteConfigFlag = (rootFeedViewModel != null) ? rootFeedViewModel.getRemoteConfigFlag() : null;
                    updateLiveDataRegistration(4, rootFeedViewModelRemoteConfigFlag);
                    rootFeedViewModelRemoteConfigFlagValue = safeUnbox(rootFeedViewModelRemoteConfigFlag != null ? rootFeedViewModelRemoteConfigFlag.getValue() : null);
                    // contentView is marked gone exactly when the flag is false, the opposite of
                    // errorText and retryButton, which show only when it is true.
                    rootFeedViewModelRemoteConfigFlagEmpty = !rootFeedViewModelRemoteConfigFlagValue;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read RootFeedViewModel.getInAppUpdateState()
                    if (rootFeedViewModel != null) {
                        rootFeedViewModelInAppUpdateState = rootFeedViewModel.getInAppUpdateState();
                    }
                    updateLiveDataRegistration(5, rootFeedViewModelInAppUpdateState);
                    emptyImageIsVisibleValue = safeUnbox(rootFeedViewModelInAppUpdateState != null ? rootFeedViewModelInAppUpdateState.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read RootFeedViewModel.upgradeButtonInfo
                    rootFeedViewModelUpgradeButtonInfo = (rootFeedViewModel != null) ? (androidx.lifecycle.LiveData) rootFeedViewModel.getUpgradeButtonInfo() : null;
                    updateLiveDataRegistration(6, rootFeedViewModelUpgradeButtonInfo);
                    if (rootFeedViewModelUpgradeButtonInfo != null) {
                        rootFeedViewModelUpgradeButtonInfoValue = rootFeedViewModelUpgradeButtonInfo.getValue();
                    }
            }
        }
        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionButton.setOnClickListener(onReloadClickListener);
            this.checkLicense.setOnClickListener(onMoreClickListener);
            this.emptyImage.setOnClickListener(onRefreshClickListener);
            this.errorImage.setOnClickListener(onFilterClickListener);
            this.retryButton.setOnClickListener(onSortClickListener);
        }
        // Each view update uses the same mask as the block that computed its input, so a view is
        // touched only when that input was recomputed in this pass.
        if ((dirtyFlags & 0x304L) != 0) {
            DataBindingAdapters.setIsVisible(this.actionButton, rootFeedViewModelRootVisibleValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            DataBindingAdapters.setIsGone(this.headerImage, headerImageIsGone);
            DataBindingAdapters.setIsGone(this.loadingAnimation, loadingAnimationIsGone);
            DataBindingAdapters.setIsGone(this.headerTitle, headerTitleIsGone);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            // The Integer is null when there is no LiveData or it holds no value, and it is passed
            // to the adapter as is.
            DataBindingAdapters.setImageDrawable(this.headerImage, rootFeedViewModelImageResIdValue);
        }

        if ((dirtyFlags & 0x301L) != 0) {
            SettingsUtils.resetAnimation(this.loadingAnimation, rootFeedViewModelAnimatedViewDataValue);
        }

        if ((dirtyFlags & 0x308L) != 0) {
            DataBindingAdapters.setIsVisible(this.checkLicense, googlePlayContentVisibleValue);
        }

        if ((dirtyFlags & 0x320L) != 0) {
            DataBindingAdapters.setIsVisible(this.emptyImage, emptyImageIsVisibleValue);
        }

        if ((dirtyFlags & 0x310L) != 0) {
            // retryButton takes two inputs: bit 0x10 sets its visibility here, and bit 0x40 hands
            // it to bindUpgradeButton further down.
            DataBindingAdapters.setIsVisible(this.errorText, rootFeedViewModelRemoteConfigFlagValue);
            DataBindingAdapters.setIsVisible(this.retryButton, rootFeedViewModelRemoteConfigFlagValue);
            DataBindingAdapters.setIsGone(this.contentView, rootFeedViewModelRemoteConfigFlagEmpty);
        }

        if ((dirtyFlags & 0x340L) != 0) {
            RemixMappersKt.bindUpgradeButton(this.retryButton, rootFeedViewModelUpgradeButtonInfoValue);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeRootFeedViewModelAnimatedViewData((LiveData<AnimatedViewDescriptor>) object, fieldId);
            }
            case 1 : {
                return onChangeRootFeedViewModelImageResId((LiveData<Integer>) object, fieldId);
            }
            case 2 : {
                return onChangeRootFeedViewModelMainViewVisible((LiveData<Boolean>) object, fieldId);
            }
            case 3 : {
                return onChangeRootFeedViewModelFeatureGateEnabled((LiveData<Boolean>) object, fieldId);
            }
            case 4 : {
                return onChangeRootFeedViewModelRemoteConfigFlag((LiveData<Boolean>) object, fieldId);
            }
            case 5 : {
                return onChangeRootFeedViewModelInAppUpdateState((LiveData<Boolean>) object, fieldId);
            }
            case 6 : {
                return onChangeRootFeedViewModelUpgradeButtonInfo((LiveData<UpgradeButtonBindingInfo>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * fieldId 0 is the id reported when the whole observed object changes, and any other id is
     * ignored. Slot n sets bit 1 << n; for example, slot 6 sets 0x40.
     */
    private boolean onChangeRootFeedViewModelAnimatedViewData(LiveData<AnimatedViewDescriptor> RootFeedViewModelAnimatedViewData,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelImageResId(LiveData<Integer> RootFeedViewModelImageResId,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelMainViewVisible(LiveData<Boolean> RootFeedViewModelMainViewVisible,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelFeatureGateEnabled(
            LiveData<Boolean> RootFeedViewModelFeatureGateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelRemoteConfigFlag(
            LiveData<Boolean> RootFeedViewModelRemoteConfigFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelInAppUpdateState(
            LiveData<Boolean> RootFeedViewModelInAppUpdateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelUpgradeButtonInfo(
            LiveData<UpgradeButtonBindingInfo> RootFeedViewModelUpgradeButtonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.mRefreshListener = (SwipeRefreshLayout.OnRefreshListener) variable;
        }
        else
            if (16 == variableId) {
                setRootFeedViewModel((RootFeedViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 comes from emptyImage.
            case 1: {
                RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;
                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {
                    mRootFeedViewModel.showLicenseVerifiedMessage();
                }
                break;
            }
            // Source 2 comes from errorImage and calls the static resetFilterText with the view
            // model.
            case 2: {
                RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;
                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {
                    telmeto.feed.root.RootFeedViewModel.resetFilterText(mRootFeedViewModel);
                }
                break;
            }
            // Source 3 comes from retryButton.
            case 3: {
                FeedBaseViewModel rootFeedViewModel = this.mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;
                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {
                    rootFeedViewModel.reload();
                }
                break;
            }
            // Source 4 comes from actionButton.
            case 4: {
                FeedBaseViewModel rootFeedViewModel = this.mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;
                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {
                    rootFeedViewModel.onResume2();
                }
                break;
            }
            // Source 5 comes from checkLicense.
            case 5: {
                FeedBaseViewModel rootFeedViewModel = this.mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;
                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {
                    rootFeedViewModel.scrollToTop2();
                }
                break;
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    
    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
    }
    
    @Override
    public void setRootFeedViewModel(RootFeedViewModel RootFeedViewModel) {
        this.mRootFeedViewModel = RootFeedViewModel;
        synchronized (this) {
                this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
