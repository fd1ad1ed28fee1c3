/*
 * Keeps the root feed views in step with a RootFeedViewModel through a bit set of pending changes.
 * setRootFeedViewModel ORs in 0x100, each LiveData emission ORs one bit from 0x1 to 0x40 through
 * onFieldChange, and invalidateAll() sets 0x200. executeBindings() then takes and clears the bits,
 * re-reads and re-registers only the sources whose masks they hit, and writes only the matching
 * views. Three plain view model getters are read only on 0x100 or 0x200. The refresh listener is
 * only stored.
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
import ui.listeners.PositionClickListener;
import remix.wallpaper.mapper.RemixMappersKt;
import app.settings.schedule.SettingsUtils;
import app.upgrade.UpgradeButtonBindingInfo;

import art.cryptowalls.playstore.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binds the root feed layout to a RootFeedViewModel. Seven observed LiveData fields drive the
 * visibility and content of its views, and five click sources are routed back through onItemClick.
 */
public class RootFeedBinding2 extends RootFeedBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Views that have an id but no binding expression; mapBindings puts each at the slot given
     * here (10 to 13), after the views at slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.wallpapersFeedList, 13);
    }

    // listeners
    public final View.OnClickListener errorImageClickListener;
    public final View.OnClickListener fabClickListener;
    public final View.OnClickListener retryButtonClickListener;
    public final View.OnClickListener actionButtonClickListener;
    public final View.OnClickListener emptyImageClickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x200 before
     * any rebind can read it.
     */
    public long mDirtyFlags = -1L;

    public RootFeedBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 slots, 0 to 13; slots 10 to 13 are filled from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RootFeedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
                , (View) bindings[10]
                , (AppBarLayout) bindings[11]
                , (ImageView) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[2]
                , (ExtendedFloatingActionButton) bindings[9]
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , null
                , (Toolbar) bindings[12]
                , (MaterialButton) bindings[8]
                , (View) bindings[7]
                , (RecyclerView) bindings[13]
        );
        // Tags are cleared only on the views from slots 0 to 9; the views mapped through
        // sViewsWithIds are left as they are.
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
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        errorImageClickListener = new PositionClickListener(this, 2);
        // Each source id passed here must equal a case in onItemClick; a listener whose id has no case
        // does nothing when clicked.
        fabClickListener = new PositionClickListener(this, 5);
        retryButtonClickListener = new PositionClickListener(this, 3);
        actionButtonClickListener = new PositionClickListener(this, 4);
        emptyImageClickListener = new PositionClickListener(this, 1);
        // Must follow the listener creation, because it sets 0x200 and the first pass attaches
        // these listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change during this pass sets new bits
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass.
        RootFeedViewModel rootFeedViewModel = mRootFeedViewModel;
        boolean headerImageGone = false;
        boolean headerTitleGone = false;
        boolean loadingAnimationGone = false;
        AnimatedViewDescriptor animationDescriptor = null;
        Integer iconResource = null;
        boolean solmeNixVisible = false;
        boolean featureGateEnabled = false;
        boolean remoteConfigFlag = false;
        boolean contentViewGone = false;
        boolean inAppUpdateState = false;
        UpgradeButtonBindingInfo upgradeButtonInfo = null;

        // 0x200: full rebind, 0x100: view model changed, 0x1..0x40: observed live data changed
        if ((dirtyFlags & 0x37fL) != 0) {
            // These three are plain getters rather than LiveData, so their values refresh only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                boolean hasCreditsPrompt = false;
                boolean solmeNixLocked = false;
                boolean hasSolmeNixMessage = false;
                // With no view model all three stay false, so headerImage, headerTitle and
                // loadingAnimation are all set gone.
                if (rootFeedViewModel != null) {
                    hasCreditsPrompt = rootFeedViewModel.hasCreditsPrompt();
                    solmeNixLocked = rootFeedViewModel.isSolmeNixLocked();
                    hasSolmeNixMessage = rootFeedViewModel.hasSolmeNixMessage();
                }
                headerImageGone = !ViewDataBinding.safeUnbox(hasCreditsPrompt);
                headerTitleGone = !ViewDataBinding.safeUnbox(solmeNixLocked);
                loadingAnimationGone = !ViewDataBinding.safeUnbox(hasSolmeNixMessage);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<AnimatedViewDescriptor> animationDescriptorLiveData = null;
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.getAnimationDescriptor()
                    animationDescriptorLiveData = rootFeedViewModel.getAnimationDescriptor();
                }
                // Re-registers id 0 on the current view model's LiveData, replacing any earlier
                // one, so later emissions reach onChangeRootFeedViewModelAnimationDescriptor; a
                // null view model passes null and stops observing. Each block below repeats this
                // pattern with its own id.
                updateLiveDataRegistration(0, animationDescriptorLiveData);

                if (animationDescriptorLiveData != null) {
                    // read rootFeedViewModel.getAnimationDescriptor().value
                    animationDescriptor = animationDescriptorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Integer> iconResourceLiveData = null;
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.getIndicatorIcon()
                    iconResourceLiveData = rootFeedViewModel.getIndicatorIcon();
                }
                updateLiveDataRegistration(1, iconResourceLiveData);

                if (iconResourceLiveData != null) {
                    // read rootFeedViewModel.getIndicatorIcon().value
                    iconResource = iconResourceLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> solmeNixVisibleLiveData = null;
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.getSolmeNixActiveState()
                    solmeNixVisibleLiveData = rootFeedViewModel.getSolmeNixActiveState();
                }
                updateLiveDataRegistration(2, solmeNixVisibleLiveData);

                // safeUnbox maps a null LiveData or a null value to false, so actionButton stays
                // hidden until it emits true.
                solmeNixVisible = ViewDataBinding.safeUnbox(solmeNixVisibleLiveData != null ? solmeNixVisibleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> featureGateEnabledLiveData = null;
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.featureGateEnabled
                    featureGateEnabledLiveData = rootFeedViewModel.getFeatureGateEnabled();
                }
                updateLiveDataRegistration(3, featureGateEnabledLiveData);

                featureGateEnabled = ViewDataBinding.safeUnbox(featureGateEnabledLiveData != null ? featureGateEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> remoteConfigFlagLiveData = null;
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.getRemoteConfigFlag()
                    remoteConfigFlagLiveData = rootFeedViewModel.getRemoteConfigFlag();
                }
                updateLiveDataRegistration(4, remoteConfigFlagLiveData);

                remoteConfigFlag = ViewDataBinding.safeUnbox(remoteConfigFlagLiveData != null ? remoteConfigFlagLiveData.getValue() : null);
                // Example: a flag of true shows errorText and retryButton and sets contentView
                // gone; false or null does the reverse.
                contentViewGone = !remoteConfigFlag;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> inAppUpdateStateLiveData = null;
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.inAppUpdateState
                    inAppUpdateStateLiveData = rootFeedViewModel.getInAppUpdateState();
                }
                updateLiveDataRegistration(5, inAppUpdateStateLiveData);

                inAppUpdateState = ViewDataBinding.safeUnbox(inAppUpdateStateLiveData != null ? inAppUpdateStateLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<UpgradeButtonBindingInfo> upgradeButtonInfoLiveData = null;
                if (rootFeedViewModel != null) {
                    // read (androidx.lifecycle.LiveData) rootFeedViewModel.getUpgradeButtonInfo()
                    upgradeButtonInfoLiveData = (androidx.lifecycle.LiveData) rootFeedViewModel.getUpgradeButtonInfo();
                }
                updateLiveDataRegistration(6, upgradeButtonInfoLiveData);

                if (upgradeButtonInfoLiveData != null) {
                    // read (androidx.lifecycle.LiveData) rootFeedViewModel.getUpgradeButtonInfo().value
                    upgradeButtonInfo = upgradeButtonInfoLiveData.getValue();
                }
            }
        }
        // The five listeners are final and never change, so only a full rebind attaches them;
        // checkLicense gets the one with source id 5.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.checkLicense.setOnClickListener(fabClickListener);
            this.emptyImage.setOnClickListener(emptyImageClickListener);
            this.errorImage.setOnClickListener(errorImageClickListener);
            this.retryButton.setOnClickListener(retryButtonClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            DataBindingAdapters.setIsVisible(this.actionButton, solmeNixVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A view is gone when its getter returned false: headerImage follows hasCreditsPrompt,
            // headerTitle follows isSolmeNixLocked, and loadingAnimation follows
            // hasSolmeNixMessage.
            DataBindingAdapters.setIsGone(this.headerImage, headerImageGone);
            DataBindingAdapters.setIsGone(this.loadingAnimation, loadingAnimationGone);
            DataBindingAdapters.setIsGone(this.headerTitle, headerTitleGone);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // iconResource is still null when the view model, its LiveData or its value is null.
            DataBindingAdapters.setImageDrawable(this.headerImage, iconResource);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // animationDescriptor may be null here on the same terms as the icon.
            SettingsUtils.resetAnimation(this.loadingAnimation, animationDescriptor);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            DataBindingAdapters.setIsVisible(this.checkLicense, featureGateEnabled);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            DataBindingAdapters.setIsVisible(this.emptyImage, inAppUpdateState);
        }
        // retryButton also receives bindUpgradeButton below; on a full rebind both run, visibility
        // first.
        if ((dirtyFlags & 0x310L) != 0) {
            DataBindingAdapters.setIsVisible(this.errorText, remoteConfigFlag);
            DataBindingAdapters.setIsVisible(this.retryButton, remoteConfigFlag);
            DataBindingAdapters.setIsGone(this.contentView, contentViewGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            RemixMappersKt.bindUpgradeButton(this.retryButton, upgradeButtonInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, which loses nothing because
            // every mask in executeBindings() includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Routes a LiveData change for field ids 0 to 6 to its handler. These ids must match the ones
     * given to updateLiveDataRegistration in executeBindings().
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeRootFeedViewModelAnimationDescriptor((LiveData<AnimatedViewDescriptor>) object, fieldId);
            }
            case 1: {
                return onChangeRootFeedViewModelIconResource((LiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeRootFeedViewModelSolmeNixVisible((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeRootFeedViewModelFeatureGateEnabled((LiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeRootFeedViewModelRemoteConfigFlag((LiveData<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeRootFeedViewModelInAppUpdateState((LiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeRootFeedViewModelUpgradeButtonInfo((LiveData<UpgradeButtonBindingInfo>) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeRootFeedViewModelAnimationDescriptor(LiveData<AnimatedViewDescriptor> RootFeedViewModelAnimationDescriptor, int fieldId) {
        // Each handler reacts only to fieldId 0. It ORs its own bit (0x1 here, up to 0x40 for the
        // upgrade info) and returns true so the runtime schedules a rebind; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 reaches only the 0x302 block: the icon is re-read and headerImage's drawable is reset.
     */
    private boolean onChangeRootFeedViewModelIconResource(LiveData<Integer> RootFeedViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 re-reads the active state and updates only actionButton's visibility.
     */
    private boolean onChangeRootFeedViewModelSolmeNixVisible(LiveData<Boolean> RootFeedViewModelSolmeNixVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 updates only checkLicense's visibility.
     */
    private boolean onChangeRootFeedViewModelFeatureGateEnabled(LiveData<Boolean> RootFeedViewModelFeatureGateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 updates errorText, retryButton and contentView together from the one flag.
     */
    private boolean onChangeRootFeedViewModelRemoteConfigFlag(LiveData<Boolean> RootFeedViewModelRemoteConfigFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 updates only emptyImage's visibility.
     */
    private boolean onChangeRootFeedViewModelInAppUpdateState(LiveData<Boolean> RootFeedViewModelInAppUpdateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 re-reads the upgrade info and rebinds retryButton through bindUpgradeButton.
     */
    private boolean onChangeRootFeedViewModelUpgradeButtonInfo(LiveData<UpgradeButtonBindingInfo> RootFeedViewModelUpgradeButtonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 stores the refresh listener directly, and executeBindings() never reads it, so no
        // bit is set and no rebind is requested. Unknown ids return false.
        if (11 == variableId) {
            this.mRefreshListener = (SwipeRefreshLayout.OnRefreshListener) variable;
        }
        else if (16 == variableId) {
            setRootFeedViewModel((RootFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        // Same as id 11 in setVariable: no dirty bit and no rebind.
        this.mRefreshListener = refreshListener;
    }

    @Override
    public void setRootFeedViewModel(RootFeedViewModel rootFeedViewModel) {
        this.mRootFeedViewModel = rootFeedViewModel;
        synchronized (this) {
            // 0x100 is in every mask except the listener one (0x200), so a new view model re-reads
            // and re-registers everything but does not re-attach the click listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Source ids come from the PositionClickListener instances made in the constructor. A click
     * that arrives before a view model is set does nothing.
     */
    @Override
    public final void onItemClick(int mSourceId , View view) {

        // The cases match the ids given in the constructor: 1 empty image, 2 error image, 3 retry
        // button, 4 action button, 5 checkLicense.
        switch(mSourceId) {
            case 2: {
                RootFeedViewModel rootFeedViewModel = mRootFeedViewModel;
                boolean rootFeedViewmodelReloadNoneIsNotNull = (rootFeedViewModel) != (null);
                if (rootFeedViewmodelReloadNoneIsNotNull) {
                    rootFeedViewModel.reload();
                }
                break;
            }
            case 3: {
                // Typed as FeedBaseViewModel because only that type's methods are called; the
                // assignment compiles because RootFeedViewModel is assignable to it.
                FeedBaseViewModel rootFeedViewModel = mRootFeedViewModel;
                boolean rootFeedViewmodelScrollToTopNoneIsNotNull = (rootFeedViewModel) != (null);
                if (rootFeedViewmodelScrollToTopNoneIsNotNull) {
                    rootFeedViewModel.scrollToTop2();
                }
                break;
            }
            case 4: {
                FeedBaseViewModel rootFeedViewModel = mRootFeedViewModel;
                boolean rootFeedViewmodelOnResumeNoneIsNotNull = (rootFeedViewModel) != (null);
                if (rootFeedViewmodelOnResumeNoneIsNotNull) {
                    rootFeedViewModel.onResume2();
                }
                break;
            }
            case 5: {
                FeedBaseViewModel rootFeedViewModel = mRootFeedViewModel;
                boolean rootFeedViewmodelShowLicenseVerifiedMessageNoneIsNotNull = (rootFeedViewModel) != (null);
                if (rootFeedViewmodelShowLicenseVerifiedMessageNoneIsNotNull) {
                    mRootFeedViewModel.showLicenseVerifiedMessage();
                }
                break;
            }
            case 1: {
                RootFeedViewModel rootFeedViewModel = mRootFeedViewModel;
                boolean rootFeedViewmodelResetFilterTextNoneIsNotNull = (rootFeedViewModel) != (null);
                if (rootFeedViewmodelResetFilterTextNoneIsNotNull) {
                    // resetFilterText is static and takes the view model as its argument.
                    telmeto.feed.root.RootFeedViewModel.resetFilterText(mRootFeedViewModel);
                }
                break;
            }
        }
    }
}
