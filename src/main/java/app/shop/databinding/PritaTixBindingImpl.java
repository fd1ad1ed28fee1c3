/*
 * Drives a feed screen's header from a PritaTixViewModel: four of its LiveData values control the
 * header image, the Lottie animation, the title, the end image and the pull-to-refresh state.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers observers and updates only the
 * views whose bits are set. Taps on the start and end images come back through onItemClick with
 * ids 2 and 1.
 */
package app.shop.databinding;

import action.databinding.DataBindingAdapters;

import telmeto.feed.FeedBaseViewModel;
import telmeto.shop.PritaTixViewModel;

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
import app.feed.FeedViewState;
import app.settings.schedule.SettingsUtils;

import art.cryptowalls.playstore.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import eo.p_2;

import java.util.Objects;

import kotlin.Unit;

public class PritaTixBindingImpl extends PritaTixBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * Views listed here are found by their id. The remaining slots of the ten-entry bindings array
     * come from the layout's binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray ID_VIEWS;

    static {
        ID_VIEWS = new SparseIntArray();
        ID_VIEWS.put(R.id.appBar, 7);
        ID_VIEWS.put(R.id.toolbar, 8);
        ID_VIEWS.put(R.id.wallpapersFeedList, 9);
    }

    /**
     * The viewId is the id given to each PositionClickListener: 1 belongs to the end image and
     * fires the view model's show-more trigger with Unit, while 2 belongs to the start image. The
     * view model is read at tap time, so a null or replaced model needs no reattachment.
     */
    @Override
    public final void onItemClick(int viewId, View v) {
        boolean source1 = false;
        boolean source2 = false;
        switch (viewId) {
            case 1:
                // Assigning the PritaTixViewModel field to a FeedBaseViewModel local compiles only
                // because the former is a subtype of the latter.
                final FeedBaseViewModel feedviewmodel = viewModel;
                source1 = feedviewmodel != null;
                if (source1) {
                    feedviewmodel.getShowMoreTrigger().l(Unit.INSTANCE);
                }
                break;
            case 2:
                final PritaTixViewModel feedwallpapersfeedviewmodel = viewModel;
                source2 = feedwallpapersfeedviewmodel != null;
                if (source2) {
                    Objects.requireNonNull(feedwallpapersfeedviewmodel);
                }
                break;
        }
    }

    public PritaTixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array, index 0 being the root coordinator layout and 7 to 9
        // the views looked up through ID_VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, PritaTixBindingImpl.ID_VIEWS));
    }

    private PritaTixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four LiveData slots, 0 to 3, registered in executeBindings.
        // Array positions map as 1 end image, 2 title, 3 image, 4 Lottie view, 5 start image and 6
        // refresh layout.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[7], (ImageView) bindings[3], (LottieAnimationView) bindings[4], (TextView) bindings[2], (CoordinatorLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[1], (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[8], (RecyclerView) bindings[9]);

        image.setTag(null);
        lottieView.setTag(null);
        title.setTag(null);
        container.setTag(null);
        startImage.setTag(null);
        endImage.setTag(null);
        refreshLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding from the view later.
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Scheduling a full first pass here makes the views show the model's state, and get their
        // click listeners, before any variable is set.
        invalidateAll();
    }

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit; every mask tested in executeBindings includes it, so
            // the next pass touches every view. It replaces the all-ones start value of
            // mDirtyFlags.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((PritaTixViewModel) variableValue);
        } else if (11 == variableId) {
            setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.refreshListener = RefreshListener;
        synchronized(this) {
            // 0x20 only meets the 0x60 mask in executeBindings, so a new listener rebinds just the
            // refresh layout's listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setViewModel(PritaTixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every LiveData mask (0x51, 0x52, 0x54, 0x58), so a new view model
            // re-registers all four observers and recomputes every dependent view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateLiveDataDialogState((LiveData) object, fieldId);
            case 1 :
                return updateLiveDataScrollPosition((LiveData) object, fieldId);
            case 2 :
                return updateLiveDataUiState((LiveData) object, fieldId);
            case 3 :
                return updateLiveDataUpgradeVisible((LiveData) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of the whole value.
    private boolean updateLiveDataDialogState(LiveData LiveDataDialogState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean updateLiveDataScrollPosition(LiveData LiveDataScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean updateLiveDataUiState(LiveData LiveDataUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean updateLiveDataUpgradeVisible(LiveData LiveDataUpgradeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PritaTixViewModel viewModel = this.viewModel;
        SwipeRefreshLayout.OnRefreshListener refreshListener = this.refreshListener;
        boolean titleIsGone;
        boolean lottieViewIsGone;
        boolean imageIsGone;
        AnimatedViewDescriptor animatedViewDescriptorDialogState;
        Integer integerDialogStateGetScrollPosition;
        boolean uiStateIsLoading;
        boolean uiStateSupportsUserRefresh;
        boolean endImageIsVisible;

        // 0x5f covers every bit except the refresh listener's 0x20. For example, a scrollPosition
        // change sets 0x2, which passes this test and the 0x53 and 0x52 groups but skips 0x51,
        // 0x54 and 0x58, so only visibility and the image drawable are redone.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Visibility is recomputed for a new view model (0x10), a full rebind (0x40), or a
            // change to dialogState (0x1) or scrollPosition (0x2).
            if ((dirtyFlags & 0x53L) != 0) {
                boolean hasImage;
                boolean titleVisible;
                boolean hasAnimation;
                if (viewModel != null) {
                    // These reads take current values without registering observers. The slot 0
                    // and 1 registrations below are what bring changes back through onFieldChange.
                    hasImage = viewModel.getScrollPosition().getValue() != null;
                    // The title shows only while not loading and with neither image nor animation
                    titleVisible = !p_2.b((Boolean) viewModel.isRefreshing().getValue(), Boolean.TRUE)
                            && viewModel.getScrollPosition().getValue() == null
                            && viewModel.getDialogState().getValue() == null;
                    hasAnimation = viewModel.getDialogState().getValue() != null;
                } else {
                    hasImage = false;
                    titleVisible = false;
                    hasAnimation = false;
                }
                imageIsGone = !ViewDataBinding.safeUnbox(hasImage);
                titleIsGone = !ViewDataBinding.safeUnbox(titleVisible);
                lottieViewIsGone = !ViewDataBinding.safeUnbox(hasAnimation);
            } else {
                imageIsGone = false;
                titleIsGone = false;
                lottieViewIsGone = false;
            }

            if ((dirtyFlags & 0x51L) != 0) {
                LiveData dialogState = viewModel == null ? null : viewModel.getDialogState();
                // This swaps the slot 0 observer over to the current model's LiveData, or drops it
                // when there is no model, so later dialogState changes arrive as onFieldChange
                // case 0.
                updateLiveDataRegistration(0, dialogState);

                if (dialogState != null) {
                    animatedViewDescriptorDialogState = (AnimatedViewDescriptor) dialogState.getValue();
                } else {
                    animatedViewDescriptorDialogState = null;
                }
            } else {
                animatedViewDescriptorDialogState = null;
            }

            if ((dirtyFlags & 0x52L) != 0) {
                LiveData scrollPosition = viewModel == null ? null : viewModel.getScrollPosition();
                updateLiveDataRegistration(1, scrollPosition);

                if (scrollPosition != null) {
                    integerDialogStateGetScrollPosition = (Integer) scrollPosition.getValue();
                } else {
                    integerDialogStateGetScrollPosition = null;
                }
            } else {
                integerDialogStateGetScrollPosition = null;
            }

            if ((dirtyFlags & 0x54L) != 0) {
                // With no model or no current state, loading and user refresh both fall back to
                // false, which leaves pull-to-refresh disabled and not spinning.
                LiveData<FeedViewState> uiState = viewModel == null ? null : viewModel.getUiState();
                updateLiveDataRegistration(2, uiState);

                FeedViewState uiStateGetUiState;
                if (uiState != null) {
                    uiStateGetUiState = uiState.getValue();
                } else {
                    uiStateGetUiState = null;
                }
                if (uiStateGetUiState != null) {
                    uiStateIsLoading = uiStateGetUiState.isLoading;
                    uiStateSupportsUserRefresh = uiStateGetUiState.supportsUserRefresh;
                } else {
                    uiStateSupportsUserRefresh = false;
                    uiStateIsLoading = false;
                }
            } else {
                uiStateSupportsUserRefresh = false;
                uiStateIsLoading = false;
            }

            if ((dirtyFlags & 0x58L) != 0) {
                LiveData upgradeVisible = viewModel == null ? null : viewModel.getUpgradeVisible();
                updateLiveDataRegistration(3, upgradeVisible);

                // safeUnbox turns a missing or null Boolean into false, so the end image is
                // treated as not visible until upgradeVisible holds true.
                endImageIsVisible = ViewDataBinding.safeUnbox(upgradeVisible != null ? (Boolean) upgradeVisible.getValue() : null);
            } else {
                endImageIsVisible = false;
            }
        } else {
            // These defaults apply only when the refresh listener alone changed. None of them
            // reach a view, because every view update below except the listener is guarded by a
            // mask that excludes 0x20.
            endImageIsVisible = false;
            uiStateSupportsUserRefresh = false;
            titleIsGone = false;
            integerDialogStateGetScrollPosition = null;
            lottieViewIsGone = false;
            imageIsGone = false;
            animatedViewDescriptorDialogState = null;
            uiStateIsLoading = false;
        }

        if ((dirtyFlags & 0x53L) != 0) {
            DataBindingAdapters.setIsGone(image, imageIsGone);
            DataBindingAdapters.setIsGone(this.lottieView, lottieViewIsGone);
            DataBindingAdapters.setIsGone(title, titleIsGone);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The image drawable comes from the scrollPosition integer. A null value is passed
            // through when there is no model or no value.
            DataBindingAdapters.setImageDrawable(image, integerDialogStateGetScrollPosition);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The animation is reset with the dialogState descriptor, or with null when no model
            // or value is present.
            SettingsUtils.resetAnimation(this.lottieView, animatedViewDescriptorDialogState);
        }
        // Click listeners are attached only on the full pass from invalidateAll().
        if ((dirtyFlags & 0x40L) != 0) {
            // Start and end images are wired to callback ids 2 and 1, which onItemClick uses to
            // pick the action.
            this.startImage.setOnClickListener(mCallback2);
            this.endImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            DataBindingAdapters.setIsVisible(this.endImage, endImageIsVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Enabling and the spinner follow the view state independently, so a loading state can
            // show the spinner even while user refresh is disabled.
            this.refreshLayout.setEnabled(uiStateSupportsUserRefresh);
            this.refreshLayout.setRefreshing(uiStateIsLoading);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs for a full pass or a listener change, and passes null through when no listener
            // was set.
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialogState
        flag 1 (0x2L): viewModel.scrollPosition
        flag 2 (0x4L): viewModel.uiState
        flag 3 (0x8L): viewModel.upgradeVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): null
    flag mapping end*/
}
