/*
 * Drives the root feed screen's views from a RootFeedViewModel and seven LiveData values it
 * exposes. Setting the view model, or a change in any observed LiveData, sets bits in dirtyFlags
 * and requests a rebind. executeBindings() then swaps the bits out under the lock, rereads only
 * the sources behind them and updates only the views that depend on them. Five
 * PositionClickListener instances, attached on a full rebind, route taps on five views to
 * onItemClick(). That method calls the matching view model action only while a view model is set.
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
import ui.listeners.PositionClickListener;
import app.upgrade.UpgradeButtonBindingInfo;

import art.cryptowalls.playstore.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import remix.wallpaper.mapper.RemixMappersKt;

/**
 * Binds the root feed layout to a RootFeedViewModel. Pending work is kept as bits in dirtyFlags,
 * set by the setters and by onFieldChange() and consumed by executeBindings(). The bit layout is described above executeBindings().
 */
public class RootFeedFragmentBinding extends RootFeedBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Views found by id rather than by a binding tag go into slots 10-13 of the bindings array.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener favoriteClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener titleClickListener;
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(R.id.actionButton, 10);
        viewIndexes.put(R.id.appBar, 11);
        viewIndexes.put(R.id.toolbar, 12);
        viewIndexes.put(R.id.wallpapersFeedList, 13);
    }

    public RootFeedFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // There are 14 slots in all: the tagged views plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }

    // The views are mapped once and handed on to the super constructor
    private RootFeedFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 7 matches the seven LiveData slots, 0-6, that executeBindings() registers and
        // onFieldChange() handles.
        super(bindingComponent, root, 7, (View) bindings[10], (AppBarLayout) bindings[11], (ImageView) bindings[3],
                (LottieAnimationView) bindings[4], (TextView) bindings[2], (ExtendedFloatingActionButton) bindings[9],
                (CoordinatorLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[5],
                null, (Toolbar) bindings[12], (MaterialButton) bindings[8], (View) bindings[7],
                (RecyclerView) bindings[13]);
        // Tags are cleared on the mapped views. Only the root keeps one, holding this binding
        // under R.id.dataBinding.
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
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onItemClick switches on: 1 card, 2 title, 3
        // more, 4 share, 5 favorite.
        moreClickListener = new PositionClickListener(this, 3);
        shareClickListener = new PositionClickListener(this, 4);
        favoriteClickListener = new PositionClickListener(this, 5);
        cardClickListener = new PositionClickListener(this, 1);
        titleClickListener = new PositionClickListener(this, 2);
        // Every mask tested in executeBindings() includes 0x200, so this single bit makes the first pass redo
        // all views, as the -1L start value would.
        invalidateAll();
    }

    // Bits 0-6 mark the observed LiveData fields, 0x100 the view model and 0x200 a full rebind
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving mid-pass marks
        // a bit for the next pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against one instance even if the
        // setter runs meanwhile.
        final RootFeedViewModel rootFeedViewModel = this.mRootFeedViewModel;
        AnimatedViewDescriptor animationValue = null;
        Integer headerImageValue = null;
        UpgradeButtonBindingInfo upgradeButtonValue = null;
        boolean headerImageGone = false;
        boolean headerTitleGone = false;
        boolean loadingAnimationGone = false;
        boolean rootViewVisible = false;
        boolean fabVisible = false;
        boolean errorVisible = false;
        boolean contentViewGone = false;
        boolean emptyImageVisible = false;
        // 0x37f combines bits 0-6 with 0x100 and 0x200. Every mask below lies inside it, so a pass
        // with none of these bits touches no view.
        if ((dirtyFlags & 0x37fL) != 0x0L) {
            // Slot 0, the animation descriptor, is reread when its value changes, when the view
            // model changes, or on a full rebind.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                final LiveData<AnimatedViewDescriptor> animationDescriptor;
                if (rootFeedViewModel != null) {
                    animationDescriptor = rootFeedViewModel.getAnimationDescriptor();
                } else {
                    animationDescriptor = null;
                }
                this.updateLiveDataRegistration(0, animationDescriptor);
                if (animationDescriptor != null) {
                    animationValue = animationDescriptor.getValue();
                }
            }
            // These three are plain calls rather than LiveData, so no slot watches them. They are
            // reread only when the view model is set or everything is invalidated. With no view
            // model all three stay false, which makes every gone flag true.
            if ((dirtyFlags & 0x300L) != 0x0L) {
                boolean hasCreditsPrompt = false;
                boolean isSolmeNixLocked = false;
                boolean hasSolmeNixMessage = false;
                if (rootFeedViewModel != null) {
                    hasCreditsPrompt = rootFeedViewModel.hasCreditsPrompt();
                    isSolmeNixLocked = rootFeedViewModel.isSolmeNixLocked();
                    hasSolmeNixMessage = rootFeedViewModel.hasSolmeNixMessage();
                }
                // Each gone flag is the inverse of its call. headerImage follows hasCreditsPrompt,
                // headerTitle follows isSolmeNixLocked and loadingAnimation follows
                // hasSolmeNixMessage.
                headerImageGone = !androidx.databinding.ViewDataBinding.safeUnbox(hasCreditsPrompt);
                headerTitleGone = !androidx.databinding.ViewDataBinding.safeUnbox(isSolmeNixLocked);
                loadingAnimationGone = !androidx.databinding.ViewDataBinding.safeUnbox(hasSolmeNixMessage);
            }
            // Slot 1 is the indicator icon. headerImageValue stays null when the view model, the
            // LiveData or its value is missing.
            if ((dirtyFlags & 0x302L) != 0x0L) {
                final LiveData<Integer> headerImageRes;
                if (rootFeedViewModel != null) {
                    headerImageRes = rootFeedViewModel.getIndicatorIcon();
                } else {
                    headerImageRes = null;
                }
                this.updateLiveDataRegistration(1, headerImageRes);
                if (headerImageRes != null) {
                    headerImageValue = headerImageRes.getValue();
                }
            }
            // Slot 2. safeUnbox turns a null LiveData or a null value into false, so the action
            // button's visibility defaults to false.
            if ((dirtyFlags & 0x304L) != 0x0L) {
                final LiveData<Boolean> rootVisible;
                if (rootFeedViewModel != null) {
                    rootVisible = rootFeedViewModel.getSolmeNixActiveState();
                } else {
                    rootVisible = null;
                }
                this.updateLiveDataRegistration(2, rootVisible);
                rootViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(rootVisible != null ? rootVisible.getValue() : null);
            }
            // Slot 3 is unboxed the same way, so a missing value passes false for checkLicense's
            // visibility.
            if ((dirtyFlags & 0x308L) != 0x0L) {
                LiveData<Boolean> featureGateEnabled = null;
                if (rootFeedViewModel != null) {
                    featureGateEnabled = rootFeedViewModel.getFeatureGateEnabled();
                }
                this.updateLiveDataRegistration(3, featureGateEnabled);
                fabVisible = androidx.databinding.ViewDataBinding.safeUnbox(featureGateEnabled != null ? featureGateEnabled.getValue() : null);
            }
            // Slot 4 drives two opposite states. A value of true gives errorVisible true and
            // contentViewGone false, while null or false gives errorVisible false and
            // contentViewGone true.
            if ((dirtyFlags & 0x310L) != 0x0L) {
                LiveData<Boolean> remoteConfigFlag = null;
                if (rootFeedViewModel != null) {
                    remoteConfigFlag = rootFeedViewModel.getRemoteConfigFlag();
                }
                this.updateLiveDataRegistration(4, remoteConfigFlag);
                errorVisible = androidx.databinding.ViewDataBinding.safeUnbox(remoteConfigFlag != null ? remoteConfigFlag.getValue() : null);
                contentViewGone = !errorVisible;
            }
            // Slot 5 sets emptyImage's visibility, and a null value counts as false.
            if ((dirtyFlags & 0x320L) != 0x0L) {
                LiveData<Boolean> inAppUpdateState = null;
                if (rootFeedViewModel != null) {
                    inAppUpdateState = rootFeedViewModel.getInAppUpdateState();
                }
                this.updateLiveDataRegistration(5, inAppUpdateState);
                emptyImageVisible = androidx.databinding.ViewDataBinding.safeUnbox(inAppUpdateState != null ? inAppUpdateState.getValue() : null);
            }
            // Slot 6's value may be null, and it is handed to bindUpgradeButton() as it is.
            if ((dirtyFlags & 0x340L) != 0x0L) {
                final LiveData<UpgradeButtonBindingInfo> upgradeButtonInfo;
                if (rootFeedViewModel != null) {
                    upgradeButtonInfo = (androidx.lifecycle.LiveData) rootFeedViewModel.getUpgradeButtonInfo();
                } else {
                    upgradeButtonInfo = null;
                }
                this.updateLiveDataRegistration(6, upgradeButtonInfo);
                if (upgradeButtonInfo != null) {
                    upgradeButtonValue = upgradeButtonInfo.getValue();
                }
            }
        }
        // Only a full rebind attaches listeners. actionButton gets share (4), checkLicense gets
        // favorite (5), emptyImage gets card (1), errorImage gets title (2) and retryButton gets
        // more (3). onItemClick() reads the view model when tapped, so a new view model needs no
        // reattachment.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.actionButton.setOnClickListener(shareClickListener);
            this.checkLicense.setOnClickListener(favoriteClickListener);
            this.emptyImage.setOnClickListener(cardClickListener);
            this.errorImage.setOnClickListener(titleClickListener);
            this.retryButton.setOnClickListener(moreClickListener);
        }
        // actionButton's visibility follows slot 2.
        if ((dirtyFlags & 0x304L) != 0x0L) {
            DataBindingAdapters.setIsVisible(this.actionButton, rootViewVisible);
        }
        if ((dirtyFlags & 0x300L) != 0x0L) {
            DataBindingAdapters.setIsGone(this.headerImage, headerImageGone);
            DataBindingAdapters.setIsGone(this.loadingAnimation, loadingAnimationGone);
            DataBindingAdapters.setIsGone(this.headerTitle, headerTitleGone);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            // A null value is passed as well, when the view model or icon is missing.
            DataBindingAdapters.setImageDrawable(this.headerImage, headerImageValue);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            // This runs with a null descriptor as well, when there is no view model or no value.
            SettingsUtils.resetAnimation(this.loadingAnimation, animationValue);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            DataBindingAdapters.setIsVisible(this.checkLicense, fabVisible);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            DataBindingAdapters.setIsVisible(this.emptyImage, emptyImageVisible);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            // From slot 4: errorText and retryButton both take errorVisible, and contentView takes
            // its inverse as a gone flag.
            DataBindingAdapters.setIsVisible(this.errorText, errorVisible);
            DataBindingAdapters.setIsVisible(this.retryButton, errorVisible);
            DataBindingAdapters.setIsGone(this.contentView, contentViewGone);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            // retryButton is also set by the 0x310 branch above. When both bits are dirty, this
            // call runs after that one in the same pass.
            RemixMappersKt.bindUpgradeButton(this.retryButton, upgradeButtonValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change awaits a pass of executeBindings().
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping pending bits. 0x200 covers all of them
            // anyway, since every mask in executeBindings() includes it.
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Case k marks bit 1 << k, the same bit executeBindings() tests for the LiveData it passes with index k;
        // e.g. case 4 (remoteConfigFlag) sets 0x10. Only fieldId 0 counts; other ids and unknown
        // fields return false and mark nothing.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Id 11 sets the refresh listener and id 16 the view model. Any other id returns false.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            this.setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
        } else {
            if (16 != variableId) {
                return false;
            }
            this.setRootFeedViewModel((RootFeedViewModel) variable);
        }
        return true;
    }

    @Override
    public void setRefreshListener(final SwipeRefreshLayout.OnRefreshListener refreshListener) {
        // No dirty bit is set here, because executeBindings() never reads refreshListener and no pass is needed.
        this.mRefreshListener = refreshListener;
    }

    @Override
    public void setRootFeedViewModel(final RootFeedViewModel rootFeedViewModel) {
        // 0x100 alone makes every field branch in executeBindings() rerun against the new view model, since each
        // mask includes it.
        this.mRootFeedViewModel = rootFeedViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        // The notification uses 16, the same id that setVariable() accepts for the view model.
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Each case acts only when a view model is set, so a tap before setRootFeedViewModel() or
        // with an unknown source id does nothing. Every case breaks, so b is tested in one case
        // per call and starts false each time.
        boolean b = false;
        switch (sourceId) {
            // Comes from checkLicense (favorite listener).
            case 5: {
                final FeedBaseViewModel mRootFeedViewModel = this.mRootFeedViewModel;
                if (mRootFeedViewModel != null) {
                    b = true;
                }
                if (b) {
                    mRootFeedViewModel.scrollToTop2();
                    break;
                }
                break;
            }
            // Comes from actionButton (share listener).
            case 4: {
                final FeedBaseViewModel mRootFeedViewModel2 = this.mRootFeedViewModel;
                if (mRootFeedViewModel2 != null) {
                    b = true;
                }
                if (b) {
                    mRootFeedViewModel2.onResume2();
                    break;
                }
                break;
            }
            // Comes from retryButton (more listener).
            case 3: {
                final FeedBaseViewModel mRootFeedViewModel3 = this.mRootFeedViewModel;
                if (mRootFeedViewModel3 != null) {
                    b = true;
                }
                if (b) {
                    mRootFeedViewModel3.reload();
                    break;
                }
                break;
            }
            // Comes from errorImage (title listener); the view model is passed to a static method
            // instead of being called on.
            case 2: {
                final RootFeedViewModel mRootFeedViewModel4 = this.mRootFeedViewModel;
                if (mRootFeedViewModel4 != null) {
                    b = true;
                }
                if (b) {
                    RootFeedViewModel.resetFilterText(mRootFeedViewModel4);
                    break;
                }
                break;
            }
            // Comes from emptyImage (card listener).
            case 1: {
                final RootFeedViewModel mRootFeedViewModel5 = this.mRootFeedViewModel;
                if (mRootFeedViewModel5 != null) {
                    b = true;
                }
                if (b) {
                    mRootFeedViewModel5.showLicenseVerifiedMessage();
                    break;
                }
                break;
            }
        }
    }
}
