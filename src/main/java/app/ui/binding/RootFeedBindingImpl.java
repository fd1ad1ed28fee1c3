/*
 * Binds the root feed screen's views to a RootFeedViewModel and a SwipeRefreshLayout refresh
 * listener using a dirty-bit scheme. Setters and LiveData change callbacks each set one bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the view-model values whose bits are set, re-registers their LiveData
 * observers, and pushes the results to views through DataBindingAdapters and two other helpers.
 * Five click listeners built in the constructor route taps back to onItemClick, which calls
 * view-model methods by source id. Bit 0x400, set by invalidateAll, forces every branch, so the
 * first pass after construction binds everything.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.feed.FeedBaseViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.listeners.PositionClickListener;

import art.cryptowalls.playstore.R;

import remix.wallpaper.mapper.RemixMappersKt;

/**
 * Implements ItemClickCallback itself, so the PositionClickListener objects created in the
 * constructor can call back into onItemClick. All pending work is tracked in mDirtyFlags, and the
 * two bound variables are kept in mRefreshListener and mRootFeedViewModel.
 */
public class RootFeedBindingImpl extends RootFeedBinding  implements PositionClickListener.ItemClickCallback {

    /**
     * Maps four view ids to slots 11 to 14 of the array that mapBindings fills. The private
     * constructor casts those slots to View, AppBarLayout, Toolbar and RecyclerView.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.wallpapersFeedList, 14);
    }

    public RootFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 15-element array, covering slots 0 to 14.
        // Changing the slot count without matching changes to sViewsWithIds and the casts below
        // would put views in the wrong fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into the superclass constructor, tidies view tags, creates the click
     * listeners and schedules the first full bind, in that order.
     */
    private RootFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per LiveData slot (0 to 7) used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type found
        // at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clears the tag of each view taken from slots 0 to 10. The id-mapped views in slots 11 to
        // 14 are not touched here.
        this.headerImage.setTag(null);
        this.loadingAnimation.setTag(null);
        this.headerTitle.setTag(null);
        this.checkLicense.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.emptyImage.setTag(null);
        this.errorImage.setTag(null);
        this.errorText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.retryButton.setTag(null);
        this.contentView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding finds it from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.sortClickListener = new PositionClickListener(this, 1);
        // The second argument of each PositionClickListener is the source id that onItemClick
        // switches on: sort 1, reload 2, share 3, favorite 4, close 5. The fields are final, so
        // they must be built here, and they must exist before invalidateAll because the first pass
        // attaches them.
        this.closeClickListener = new PositionClickListener(this, 5);
        this.reloadClickListener = new PositionClickListener(this, 2);
        this.shareClickListener = new PositionClickListener(this, 3);
        this.favoriteClickListener = new PositionClickListener(this, 4);
        // Only schedules the first pass; no view changes until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it in, because every mask tested in executeBindings includes
     * 0x400. That single bit already forces a full re-read and re-apply, which requestRebind then
     * schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, meaning some setter call or LiveData change has not
     * yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that know only a variable id. Any id other than the two handled
     * here returns false and stores nothing. A value of the wrong class for a handled id fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: refreshListener, 16: rootFeedViewModel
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

    /**
     * Sets bit 0x100 only. The next pass therefore skips the whole 0x6ff read block and reaches
     * just the 0x500 branch, which calls setOnRefreshListener. A null listener is stored and
     * passed on as is.
     */
    @Override
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells any property-change callbacks registered on this binding that variable 11 changed,
        // before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which is part of every per-LiveData mask (0x601 to 0x680) and of the 0x600
     * block. Replacing the view model therefore makes the next pass re-fetch all eight LiveData,
     * move their observers to the new instances and re-read the three plain flags. Passing null
     * leaves every derived value at its default.
     */
    @Override
    public void setRootFeedViewModel(@Nullable telmeto.feed.root.RootFeedViewModel RootFeedViewModel) {
        this.mRootFeedViewModel = RootFeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes; returning true makes it request
     * a rebind. localFieldId is the slot passed to updateLiveDataRegistration, from 0 to 7, and
     * selects the single dirty bit to set. Any other id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRootFeedViewModelAnimationDescriptor((androidx.lifecycle.LiveData<app.animation4.AnimatedViewDescriptor>) object, fieldId);
            case 1 :
                return onChangeRootFeedViewModelImageDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRootFeedViewModelRootVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRootFeedViewModelFeedState((androidx.lifecycle.LiveData<app.feed.FeedViewState>) object, fieldId);
            case 4 :
                return onChangeRootFeedViewModelFeatureGateEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRootFeedViewModelRemoteConfigFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRootFeedViewModelInAppUpdateState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeRootFeedViewModelUpgradeInfo((androidx.lifecycle.LiveData<app.upgrade.UpgradeButtonBindingInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, so only that id marks bit 0x1. Other ids return
     * false and leave the flags alone. The seven methods below follow the same pattern with bits
     * 0x2 through 0x80.
     */
    private boolean onChangeRootFeedViewModelAnimationDescriptor(androidx.lifecycle.LiveData<app.animation4.AnimatedViewDescriptor> RootFeedViewModelAnimationDescriptor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelImageDrawable(androidx.lifecycle.LiveData<java.lang.Integer> RootFeedViewModelImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelRootVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RootFeedViewModelRootVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelFeedState(androidx.lifecycle.LiveData<app.feed.FeedViewState> RootFeedViewModelFeedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelFeatureGateEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RootFeedViewModelFeatureGateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelRemoteConfigFlag(androidx.lifecycle.LiveData<java.lang.Boolean> RootFeedViewModelRemoteConfigFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootFeedViewModelInAppUpdateState(androidx.lifecycle.LiveData<java.lang.Boolean> RootFeedViewModelInAppUpdateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the last LiveData bit, and 0x100 and above belong to the setters and invalidateAll.
     * A new LiveData slot would need its own bit, a case in onFieldChange and matching masks in
     * executeBindings.
     */
    private boolean onChangeRootFeedViewModelUpgradeInfo(androidx.lifecycle.LiveData<app.upgrade.UpgradeButtonBindingInfo> RootFeedViewModelUpgradeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots mDirtyFlags and clears it inside the lock. A change that lands while views are
     * being updated then sets fresh bits for a later pass instead of being wiped. Example: if only
     * feedState emitted, dirtyFlags is 0x8, so just the two 0x608 branches run and only
     * swipeRefresh is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both fields once, so every branch in this pass sees the same pair even if a
        // setter runs on another thread midway.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;
        telmeto.feed.root.RootFeedViewModel rootFeedViewModel = mRootFeedViewModel;
        // Every local starts as null or false. A null view model, a null LiveData, or a branch
        // that does not run leaves that default in place. Read and apply branches use identical
        // masks, so a value is applied only in a pass that computed it.
        java.lang.Boolean rootFeedViewModelInAppUpdateStateGetValue = null;
        app.feed.FeedViewState rootFeedViewModelFeedStateGetValue = null;
        java.lang.Boolean rootFeedViewModelRemoteConfigFlagGetValue = null;
        java.lang.Boolean rootFeedViewModelFeatureGateEnabledGetValue = null;
        java.lang.Integer rootFeedViewModelImageDrawableGetValue = null;
        java.lang.Boolean rootFeedViewModelRootVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rootFeedViewModelFeatureGateEnabled = null;
        androidx.lifecycle.LiveData<app.feed.FeedViewState> rootFeedViewModelFeedState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rootFeedViewModelRemoteConfigFlag = null;
        androidx.lifecycle.LiveData<app.animation4.AnimatedViewDescriptor> rootFeedViewModelAnimationDescriptor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> rootFeedViewModelImageDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rootFeedViewModelRootVisible = null;
        boolean rootFeedViewModelFeedStateIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelFeatureGateEnabledGetValue = false;
        boolean rootFeedViewModelSolmeNixMessage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelInAppUpdateStateGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRootVisibleGetValue = false;
        boolean rootFeedViewModelFeedStateSupportsUserRefresh = false;
        app.upgrade.UpgradeButtonBindingInfo rootFeedViewModelUpgradeInfoGetValue = null;
        boolean rootFeedViewModelSolmeNixLocked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValueNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixMessage = false;
        boolean rootFeedViewModelCreditsPrompt = false;
        androidx.lifecycle.LiveData<app.upgrade.UpgradeButtonBindingInfo> rootFeedViewModelUpgradeInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixLocked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelCreditsPrompt = false;
        app.animation4.AnimatedViewDescriptor rootFeedViewModelAnimationDescriptorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rootFeedViewModelInAppUpdateState = null;

        // 0x6ff covers every bit except 0x100, so a pass triggered only by setRefreshListener
        // skips all view-model reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // The three plain getters are not LiveData and have no observer or bit of their own.
            // They are re-read only when the view model is replaced (0x200) or after invalidateAll
            // (0x400). A change inside the same view model is not shown until one of those
            // happens.
            if((dirtyFlags & 0x600L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.creditsPrompt
                    rootFeedViewModelCreditsPrompt = rootFeedViewModel.hasCreditsPrompt();
                    // read rootFeedViewModel.solmeNixLocked
                    rootFeedViewModelSolmeNixLocked = rootFeedViewModel.isSolmeNixLocked();
                    // read rootFeedViewModel.solmeNixMessage
                    rootFeedViewModelSolmeNixMessage = rootFeedViewModel.hasSolmeNixMessage();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.creditsPrompt)
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelCreditsPrompt = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelCreditsPrompt);
                // read androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.solmeNixLocked)
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixLocked = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelSolmeNixLocked);
                // read androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.solmeNixMessage)
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixMessage = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelSolmeNixMessage);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(...)) for each of the three flags
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelCreditsPrompt = !androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelCreditsPrompt;
                // The three flags are inverted before use. With hasCreditsPrompt() true, setIsGone
                // on headerImage receives false. With a null view model the getters are skipped,
                // so each of the three adapters receives true.
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixLocked = !androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixLocked;
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixMessage = !androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixMessage;
            }
            // updateLiveDataRegistration makes local field 0 observe the fetched LiveData,
            // replacing whatever that slot observed before. When handed null, the slot stops
            // observing. Observation only becomes active once a LifecycleOwner has been set on the
            // binding.
            if((dirtyFlags & 0x601L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.animationDescriptor
                    rootFeedViewModelAnimationDescriptor = rootFeedViewModel.getAnimationDescriptor();
                }
                updateLiveDataRegistration(0, rootFeedViewModelAnimationDescriptor);


                if (rootFeedViewModelAnimationDescriptor != null) {
                    // read rootFeedViewModel.animationDescriptor.getValue()
                    rootFeedViewModelAnimationDescriptorGetValue = rootFeedViewModelAnimationDescriptor.getValue();
                }
            }
            // getIndicatorIcon supplies the Integer later handed to setImageDrawable on
            // headerImage. A null LiveData or null value is passed through as null, not unboxed.
            if((dirtyFlags & 0x602L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.imageDrawable
                    rootFeedViewModelImageDrawable = rootFeedViewModel.getIndicatorIcon();
                }
                updateLiveDataRegistration(1, rootFeedViewModelImageDrawable);


                if (rootFeedViewModelImageDrawable != null) {
                    // read rootFeedViewModel.imageDrawable.getValue()
                    rootFeedViewModelImageDrawableGetValue = rootFeedViewModelImageDrawable.getValue();
                }
            }
            // Slot 2 reads getSolmeNixActiveState. safeUnbox turns a null Boolean into false, so
            // actionButton's setIsVisible receives false until the LiveData holds true.
            if((dirtyFlags & 0x604L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.rootVisible
                    rootFeedViewModelRootVisible = rootFeedViewModel.getSolmeNixActiveState();
                }
                updateLiveDataRegistration(2, rootFeedViewModelRootVisible);


                if (rootFeedViewModelRootVisible != null) {
                    // read rootFeedViewModel.rootVisible.getValue()
                    rootFeedViewModelRootVisibleGetValue = rootFeedViewModelRootVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.rootVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRootVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelRootVisibleGetValue);
            }
            // feedState holds a FeedViewState object, not a Boolean. Its isLoading and
            // supportsUserRefresh fields are read only when the current value is non-null.
            // Otherwise both stay false, which disables swipeRefresh and stops its refresh
            // indicator.
            if((dirtyFlags & 0x608L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.feedState
                    rootFeedViewModelFeedState = rootFeedViewModel.getFeedViewState();
                }
                updateLiveDataRegistration(3, rootFeedViewModelFeedState);


                if (rootFeedViewModelFeedState != null) {
                    // read rootFeedViewModel.feedState.getValue()
                    rootFeedViewModelFeedStateGetValue = rootFeedViewModelFeedState.getValue();
                }


                if (rootFeedViewModelFeedStateGetValue != null) {
                    // read rootFeedViewModel.feedState.getValue().isLoading
                    rootFeedViewModelFeedStateIsLoading = rootFeedViewModelFeedStateGetValue.isLoading;
                    // read rootFeedViewModel.feedState.getValue().supportsUserRefresh
                    rootFeedViewModelFeedStateSupportsUserRefresh = rootFeedViewModelFeedStateGetValue.supportsUserRefresh;
                }
            }
            // Slot 4 feeds checkLicense visibility. As with the other Boolean slots, an unset or
            // null value unboxes to false.
            if((dirtyFlags & 0x610L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.featureGateEnabled
                    rootFeedViewModelFeatureGateEnabled = rootFeedViewModel.getFeatureGateEnabled();
                }
                updateLiveDataRegistration(4, rootFeedViewModelFeatureGateEnabled);


                if (rootFeedViewModelFeatureGateEnabled != null) {
                    // read rootFeedViewModel.featureGateEnabled.getValue()
                    rootFeedViewModelFeatureGateEnabledGetValue = rootFeedViewModelFeatureGateEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.featureGateEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelFeatureGateEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelFeatureGateEnabledGetValue);
            }
            // Slot 5 yields both the unboxed value and its negation. With true, errorText and
            // retryButton get setIsVisible(true) and contentView gets setIsGone(false). A null
            // value flips all three the other way.
            if((dirtyFlags & 0x620L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.remoteConfigFlag
                    rootFeedViewModelRemoteConfigFlag = rootFeedViewModel.getRemoteConfigFlag();
                }
                updateLiveDataRegistration(5, rootFeedViewModelRemoteConfigFlag);


                if (rootFeedViewModelRemoteConfigFlag != null) {
                    // read rootFeedViewModel.remoteConfigFlag.getValue()
                    rootFeedViewModelRemoteConfigFlagGetValue = rootFeedViewModelRemoteConfigFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.remoteConfigFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelRemoteConfigFlagGetValue);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.remoteConfigFlag.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValue;
            }
            // Slot 6 drives emptyImage visibility through the same null-to-false unboxing.
            if((dirtyFlags & 0x640L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.inAppUpdateState
                    rootFeedViewModelInAppUpdateState = rootFeedViewModel.getInAppUpdateState();
                }
                updateLiveDataRegistration(6, rootFeedViewModelInAppUpdateState);


                if (rootFeedViewModelInAppUpdateState != null) {
                    // read rootFeedViewModel.inAppUpdateState.getValue()
                    rootFeedViewModelInAppUpdateStateGetValue = rootFeedViewModelInAppUpdateState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModel.inAppUpdateState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelInAppUpdateStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rootFeedViewModelInAppUpdateStateGetValue);
            }
            // Slot 7 holds an UpgradeButtonBindingInfo object that is handed, possibly null, to
            // bindUpgradeButton on retryButton; no unboxing applies.
            if((dirtyFlags & 0x680L) != 0) {
                if (rootFeedViewModel != null) {
                    // read rootFeedViewModel.upgradeInfo
                    rootFeedViewModelUpgradeInfo = (androidx.lifecycle.LiveData) rootFeedViewModel.getUpgradeButtonInfo();
                }
                updateLiveDataRegistration(7, rootFeedViewModelUpgradeInfo);


                if (rootFeedViewModelUpgradeInfo != null) {
                    // read rootFeedViewModel.upgradeInfo.getValue()
                    rootFeedViewModelUpgradeInfoGetValue = rootFeedViewModelUpgradeInfo.getValue();
                }
            }
        }


        // Click listeners are attached only on a pass that includes 0x400, which invalidateAll
        // produces. The five listener fields are final, so later passes have nothing new to
        // attach.
        if ((dirtyFlags & 0x400L) != 0) {

            this.actionButton.setOnClickListener(favoriteClickListener);
            this.checkLicense.setOnClickListener(closeClickListener);
            this.emptyImage.setOnClickListener(sortClickListener);
            this.errorImage.setOnClickListener(reloadClickListener);
            this.retryButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            DataBindingAdapters.setIsVisible(this.emptyImage, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelInAppUpdateStateGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            DataBindingAdapters.setIsGone(this.headerImage, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelCreditsPrompt);
            DataBindingAdapters.setIsGone(this.loadingAnimation, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixMessage);
            DataBindingAdapters.setIsGone(this.headerTitle, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelSolmeNixLocked);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            DataBindingAdapters.setIsVisible(this.checkLicense, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelFeatureGateEnabledGetValue);
        }
        // resetAnimation runs on each animationDescriptor emission and also whenever the view
        // model is replaced. It receives null when there is no view model, LiveData or value.
        if ((dirtyFlags & 0x601L) != 0) {

            app.settings.schedule.SettingsUtils.resetAnimation(this.loadingAnimation, rootFeedViewModelAnimationDescriptorGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            DataBindingAdapters.setIsVisible(this.errorText, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValue);
            DataBindingAdapters.setIsVisible(this.retryButton, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValue);
            DataBindingAdapters.setIsGone(this.contentView, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRemoteConfigFlagGetValueNot);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            DataBindingAdapters.setImageDrawable(this.headerImage, rootFeedViewModelImageDrawableGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            DataBindingAdapters.setIsVisible(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxRootFeedViewModelRootVisibleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.swipeRefresh.setEnabled(rootFeedViewModelFeedStateSupportsUserRefresh);
            this.swipeRefresh.setRefreshing(rootFeedViewModelFeedStateIsLoading);
        }
        // 0x500 is the refreshListener bit (0x100) plus invalidateAll's bit. Replacing the view
        // model alone does not re-set the listener.
        if ((dirtyFlags & 0x500L) != 0) {

            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        // retryButton is written by two branches: visibility under 0x620 and bindUpgradeButton
        // under 0x680. When both bits are set in one pass, bindUpgradeButton runs second.
        if ((dirtyFlags & 0x680L) != 0) {

            RemixMappersKt.bindUpgradeButton(this.retryButton, rootFeedViewModelUpgradeInfoGetValue);
        }
    }
    // callback impls
    public final View.OnClickListener sortClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener reloadClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener favoriteClickListener;
    /**
     * Dispatches on the id each PositionClickListener was built with. Following the listener
     * wiring, a tap arrives as 1 from emptyImage, 2 from errorImage, 3 from retryButton, 4 from
     * actionButton and 5 from checkLicense. With no view model set every case does nothing, and an
     * unmatched id falls through the switch; the View argument is never read.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // rootFeedViewModel
                telmeto.feed.root.RootFeedViewModel rootFeedViewModel = mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;



                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {



                    rootFeedViewModel.showLicenseVerifiedMessage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;
                // rootFeedViewModel
                FeedBaseViewModel rootFeedViewModel = mRootFeedViewModel;


                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {



                    telmeto.feed.root.RootFeedViewModel.resetFilterText(mRootFeedViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // rootFeedViewModel
                telmeto.feed.root.RootFeedViewModel rootFeedViewModel = mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;



                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {



                    rootFeedViewModel.reload();
                }
                break;
            }
            // Here the local is typed as FeedBaseViewModel, so onResume2 is resolved on that type
            // rather than on RootFeedViewModel.
            case 3: {
                // localize variables for thread safety
                // rootFeedViewModel
                FeedBaseViewModel rootFeedViewModel = mRootFeedViewModel;
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;



                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {




                    rootFeedViewModel.onResume2();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // rootFeedViewModel != null
                boolean rootFeedViewModelJavaLangObjectNull = false;
                // rootFeedViewModel
                FeedBaseViewModel rootFeedViewModel = mRootFeedViewModel;


                rootFeedViewModelJavaLangObjectNull = (rootFeedViewModel) != (null);
                if (rootFeedViewModelJavaLangObjectNull) {



                    rootFeedViewModel.scrollToTop2();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootFeedViewModel.animationDescriptor
        flag 1 (0x2L): rootFeedViewModel.imageDrawable
        flag 2 (0x4L): rootFeedViewModel.rootVisible
        flag 3 (0x8L): rootFeedViewModel.feedState
        flag 4 (0x10L): rootFeedViewModel.featureGateEnabled
        flag 5 (0x20L): rootFeedViewModel.remoteConfigFlag
        flag 6 (0x40L): rootFeedViewModel.inAppUpdateState
        flag 7 (0x80L): rootFeedViewModel.upgradeInfo
        flag 8 (0x100L): refreshListener
        flag 9 (0x200L): rootFeedViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
