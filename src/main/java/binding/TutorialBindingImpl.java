/*
 * Drives the tutorial screen's navigation controls from a TutorialViewModel. Three LiveData values
 * set the next button's look, its visibility and the previous button's visibility. Three click
 * targets step back, step forward or close the tutorial. Setters and LiveData callbacks only set
 * bits; executeBindings takes and clears them under the lock and refreshes just the views whose
 * inputs changed. The forward click checks the current step's completion flag before asking the
 * view model to advance.
 */
package binding;

import action.databinding.DataBindingAdapters;

import telmeto.wallpaperui.tutorial.TouchIgnorableRecyclerView;
import telmeto.wallpaperui.tutorial.TutorialViewModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.ui.binding.TutorialBinding;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import androidx.core.widget.ImageViewCompat;

public class TutorialBindingImpl extends TutorialBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Maps render_container, tutorialContainer and tutorialRecyclerView to slots 5, 6 and 7 of the
     * mapped array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bits 0-2: next active, next visible and previous visible live data; bit 3: view model; bit 4: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Built in the constructor and attached on a full rebind. Each hands its id back to
     * onItemClick.
     */
    public final View.OnClickListener actionFrameClick;
    public final View.OnClickListener previousClick;
    public final View.OnClickListener nextClick;

    static {
        VIEWS_WITH_IDS.put(R.id.render_container, 5);
        VIEWS_WITH_IDS.put(R.id.tutorialContainer, 6);
        VIEWS_WITH_IDS.put(R.id.tutorialRecyclerView, 7);
    }

    public TutorialBindingImpl(DataBindingComponent component, View view) {
        // Eight slots: the root in 0, tagged views in 1 to 4, and the id-only views in 5 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEWS_WITH_IDS));
    }

    private TutorialBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Reserves 3 observable slots, one for each LiveData registered in executeBindings.
        super(component, view, 3, (FrameLayout) os[4], (ImageView) os[3], (View) os[1], (ImageView) os[2],
                (FragmentContainerView) os[5], (ConstraintLayout) os[6], (TouchIgnorableRecyclerView) os[7],
                (ConstraintLayout) os[0]);
        actionFrame.setTag(null);
        nextButton.setTag(null);
        progressIndicator.setTag(null);
        previousButton.setTag(null);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 previous, 2 next, 3 action frame. They must match the branches in onItemClick.
        actionFrameClick = new PositionClickListener(this, 3);
        previousClick = new PositionClickListener(this, 1);
        nextClick = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Id 1 posts the previous index, 2 tries to advance, and 3 closes the tutorial. A null view
     * model makes each of these clicks do nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    TutorialViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Calls l with Unit on the close event. The value carries no data.
                        viewModel.getTutorialCloseAndGoHome().l(Unit.INSTANCE);
                    }
                }
            } else {
                TutorialViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Moves on only when the current step's requirement is met, otherwise shows why.
                    boolean canContinue;
                    // When this config flag is false, any step may be left freely and the step
                    // checks below are skipped.
                    if ((Boolean) viewModel.getAppConfig().observeFlagL().value()) {
                        int step = viewModel.getStepType();
                        if (step == 1) {
                            // Steps 1 to 4 post a helper string when the step is not done, and
                            // step 5 fires the final prompt instead. Any step outside 1 to 5
                            // always continues.
                            if (!viewModel.homeSpinDone) {
                                viewModel.getHelperMessage().l(viewModel.getStringRepository().getString(R.string.tutorial_required_home_spin_message));
                            }
                            canContinue = viewModel.homeSpinDone;
                        } else if (step == 2) {
                            if (!viewModel.remixStepDone) {
                                viewModel.getHelperMessage().l(viewModel.getStringRepository().getString(R.string.tutorial_required_flicks_message));
                            }
                            canContinue = viewModel.remixStepDone;
                        } else if (step == 3) {
                            if (!viewModel.cycleRemixDone) {
                                viewModel.getHelperMessage().l(viewModel.getStringRepository().getString(R.string.tutorial_required_cycle_obnovel_message));
                            }
                            canContinue = viewModel.cycleRemixDone;
                        } else if (step == 4) {
                            if (!viewModel.cycleDesignDone) {
                                viewModel.getHelperMessage().l(viewModel.getStringRepository().getString(R.string.tutorial_required_cycle_designs_message));
                            }
                            canContinue = viewModel.cycleDesignDone;
                        } else if (step == 5) {
                            if (!viewModel.darkModeStepDone) {
                                viewModel.getFinalStepPrompt().l(Unit.INSTANCE);
                            }
                            canContinue = viewModel.darkModeStepDone;
                        } else {
                            canContinue = true;
                        }
                    } else {
                        canContinue = true;
                    }
                    // When canContinue is false, the page stays where it is. The helper message or
                    // prompt posted above is the only feedback.
                    if (canContinue) {
                        // autoAdvanceEvent takes the page to scroll to: one forward here, one back below.
                        viewModel.getAutoAdvanceEvent().l(ViewDataBinding.safeUnbox(viewModel.getCurrentIndex().getValue()) + 1);
                    }
                }
            }
        } else {
            TutorialViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Going back is not gated by any step check. safeUnbox turns a null index into 0,
                // so this then posts -1. With index 2 it posts 1, and the forward path posts 3.
                viewModel.getAutoAdvanceEvent().l(ViewDataBinding.safeUnbox(viewModel.getCurrentIndex().getValue()) - 1);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TutorialViewModel viewModel = this.viewModel;
        boolean nextVisible;
        boolean previousVisible;
        Boolean nextActive;
        int indicatorRes;
        // 0x1f covers all five bits. With none set, every value keeps its default and no view
        // below changes.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is the next-active slot (0x01), the view model (0x08) and the full rebind
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData nextActiveData;
                if (viewModel != null) {
                    nextActiveData = viewModel.isNextButtonEnabled();
                } else {
                    nextActiveData = null;
                }
                // Slot 0 pairs with bit 0x01 in onFieldChange. Registering again moves the
                // observer when the view model changes.
                updateLiveDataRegistration(0, nextActiveData);
                if (nextActiveData != null) {
                    nextActive = (Boolean) nextActiveData.getValue();
                } else {
                    nextActive = null;
                }
            } else {
                nextActive = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData nextVisibleData;
                if (viewModel != null) {
                    nextVisibleData = viewModel.getHasNext();
                } else {
                    nextVisibleData = null;
                }
                updateLiveDataRegistration(1, nextVisibleData);
                // safeUnbox maps a null LiveData or a null value to false, which hides the button.
                nextVisible = ViewDataBinding.safeUnbox(nextVisibleData != null ? (Boolean) nextVisibleData.getValue() : null);
            } else {
                nextVisible = false;
            }
            indicatorRes = (dirtyFlags & 0x18L) != 0L && viewModel != null ? 0 : 0; // TutorialViewModel holds no indicator background: it stays clear
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData previousVisibleData;
                if (viewModel != null) {
                    previousVisibleData = viewModel.getHasPrevious();
                } else {
                    previousVisibleData = null;
                }
                // Slot 2 pairs with bit 0x04 in onFieldChange.
                updateLiveDataRegistration(2, previousVisibleData);
                previousVisible = ViewDataBinding.safeUnbox(previousVisibleData != null ? (Boolean) previousVisibleData.getValue() : null);
            } else {
                previousVisible = false;
            }
        } else {
            previousVisible = false;
            indicatorRes = 0;
            nextVisible = false;
            nextActive = null;
        }
        // The listeners never change, so they are attached only on the full-rebind pass.
        if ((0x10L & dirtyFlags) != 0L) {
            actionFrame.setOnClickListener(actionFrameClick);
            this.nextButton.setOnClickListener(nextClick);
            previousButton.setOnClickListener(previousClick);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ImageView nextButton = this.nextButton;
            // A null value leaves the button's background and tint as they were.
            if (nextActive != null) {
                int tint;
                // When enabled, the button gets the themed selectable background and tint -1. When
                // disabled, it gets background colour 0 and the separator_translucent tint.
                if (nextActive) {
                    TypedValue value = new TypedValue();
                    Context context = nextButton.getContext();
                    // Passing true resolves references, so resourceId names the final drawable.
                    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                    nextButton.setBackgroundResource(value.resourceId);
                    tint = -1;
                } else {
                    nextButton.setBackgroundColor(0);
                    tint = ContextCompat.getColor(nextButton.getContext(), R.color.separator_translucent);
                }
                ImageViewCompat.setImageTintList(nextButton, ColorStateList.valueOf(tint));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            DataBindingAdapters.setIsVisible(this.nextButton, nextVisible);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            View progressIndicator = this.progressIndicator;
            Integer integer = indicatorRes;
            if (integer != null) {
                progressIndicator.setBackgroundResource(integer);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            DataBindingAdapters.setIsVisible(previousButton, previousVisible);
        }
    }

    /**
     * Slot 0 sets 0x01, slot 1 sets 0x02 and slot 2 sets 0x04. Any other slot, or a fieldId other
     * than 0, returns false with no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Pending while any dirty bit remains.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets 0x10 alone. Every mask in executeBindings includes it, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only id 16 is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (16 == variableId) {
            setViewModel((TutorialViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Bit 0x08 reaches all three LiveData blocks, so a new view model registers every observer
     * again.
     */
    @Override
    public void setViewModel(TutorialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
