/*
 * Binds a splash or tutorial layout to an IntroTutorialItem: its summary text, plus a Lottie
 * animation whose frame is made invisible when the item has no animated logo. setContent records
 * bit 0x1 and invalidateAll records 0x2, and each then requests a rebind. executeBindings takes
 * both bits under the lock and rebinds all three views whenever either is set. No click listeners
 * or observed fields are involved.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.animation4.AnimatedViewDescriptor;
import app.settings.schedule.SettingsUtils;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import tutorial.IntroTutorialItem;

public class LottieSplashBinding extends AbstractFrameTextBinding {

    /**
     * Lists views that carry ids but no binding expression, so that mapBindings still places
     * titleLine1 and titleLine2 in slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLine1, 4);
        sViewsWithIds.put(R.id.titleLine2, 5);
    }

    // views
    public final LottieAnimationView lottieAnimation;
    // values
    public long mDirtyFlags = -1;

    public LottieSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 6 slots: 0 the ConstraintLayout, 1 frame, 2 lottieAnimation, 3 label, 4 and 5 the
        // two title lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LottieSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.frame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.lottieAnimation = (LottieAnimationView) bindings[2];
        this.lottieAnimation.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 0x2, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setContent that runs during binding
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final IntroTutorialItem content = this.content;
        // content.animatedLogoItem == null
        boolean animatedLogoItemNull = false;
        // content.summary
        String contentSummary = null;
        // content.animatedLogoItem
        AnimatedViewDescriptor contentAnimatedLogoItem = null;

        // 0x3 matches a new content or a full rebind. A null content leaves animatedLogoItem null,
        // which makes the null check true.
        if ((dirtyFlags & 0x3L) != 0) {

            if (content != null) {
                // read content.animatedLogoItem
                contentAnimatedLogoItem = content.animatedLogoItem;
                // read content.summary
                contentSummary = content.summary;
            }


            // read content.animatedLogoItem == null
            animatedLogoItemNull = (contentAnimatedLogoItem) == (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: content with a logo item gives setIsInvisible false and resets the
            // animation to that item. With no item it gets true, and resetAnimation receives null.
            DataBindingAdapters.setIsInvisible(this.frame, animatedLogoItemNull);
            SettingsUtils.resetAnimation(this.lottieAnimation, contentAnimatedLogoItem);
            TextViewBindingAdapter.setText(this.label, contentSummary);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so any pending 0x1 is dropped, but the 0x3 mask covers it
            // through 0x2.
            mDirtyFlags = 0x2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id that setContent passes to notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setContent((IntroTutorialItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable IntroTutorialItem Content) {
        this.content = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means nothing is observed, so no change is ever recorded here.
        return false;
    }
}
