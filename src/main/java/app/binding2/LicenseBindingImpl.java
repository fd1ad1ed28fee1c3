/*
 * Binding that fills the license layout from a StringViewModel's five LiveData fields and wires
 * three click listeners. One dirtyFlags word ties it together. onFieldChange, setViewState and
 * invalidateAll set bits under the object lock, and requestRebind schedules executeBindings. That
 * pass takes and clears the bits, re-registers observers for the affected fields, reads their
 * values and updates only the views whose bits were set.
 */
package app.binding2;

import action.databinding.DataBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.click.ControlClickListener;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;

import viewmodel.StringViewModel;

public class LicenseBindingImpl extends LicenseBinding implements ControlClickListener.ClickTarget {

    /**
     * Tells mapBindings() to place the view with id unhappy into slot 7 of the array it returns.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.unhappy, 7);
    }

    /**
     * Outside the constructor it is read and written only inside synchronized(this), because
     * observer callbacks and the binding pass can touch it.
     */
    public long dirtyFlags;

    public final View.OnClickListener secondaryClickListener;

    public final View.OnClickListener rootClickListener;

    public final View.OnClickListener primaryClickListener;

    public LicenseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout under root and returns an 8-element array of views, which
        // the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private LicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 content, 1 footer, 2 title, 3 subtitle, 4 primary, 5 secondary, 6 root layout,
        // 7 unhappy. The 5 is the number of observed LiveData fields, ids 0 to 4 in onFieldChange().
        super(bindingComponent, root, 5, (FrameLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (TextView) bindings[1], (TextView) bindings[7]);
        // invalidateAll() below replaces this with 64 before any rebind runs.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings() used to locate these views.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        footerText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries an id that is passed back to this ClickTarget: 1 primary, 2
        // secondary, 3 root. They are created once here but attached only in a pass with bit 64
        // set.
        this.secondaryClickListener = new ControlClickListener(this, 2);
        this.rootClickListener = new ControlClickListener(this, 3);
        this.primaryClickListener = new ControlClickListener(this, 1);
        // Schedules the first pass with bit 64 set, so the listeners are attached and all five
        // fields are read.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean booleanLoading;
        String stringDescription;
        String stringSubtitle;
        String stringTitle;
        boolean booleanVisible;
        // Taking and zeroing the flags under the lock means a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works on one model; a null model leaves every value at
        // false or null.
        StringViewModel viewState = this.viewState;
        // Bits 0-4 track the five observed LiveData fields, bit 5 the view model, bit 6 a full rebind.
        if ((flags & 127) != 0) {
            // Each mask is that field's own bit plus 32 and 64, for example 97 = 1 + 32 + 64. If
            // only loading changed (flags 1), this block runs and the four other masks give zero,
            // so only loading is reread.
            if ((flags & 97) != 0) {
                LiveData liveData = viewState != null ? viewState.loading : null;
                // Points observer slot 0 at the current loading LiveData, or clears it when that
                // is null; later changes arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value into false.
                booleanLoading = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                booleanLoading = false;
            }
            if ((flags & 98) != 0) {
                LiveData liveData = viewState != null ? viewState.subtitle : null;
                updateLiveDataRegistration(1, liveData);
                stringSubtitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                stringSubtitle = null;
            }
            if ((flags & 100) != 0) {
                LiveData liveData = viewState != null ? viewState.description : null;
                updateLiveDataRegistration(2, liveData);
                stringDescription = liveData != null ? (String) liveData.getValue() : null;
            } else {
                stringDescription = null;
            }
            if ((flags & 104) != 0) {
                LiveData liveData = viewState != null ? viewState.visible : null;
                updateLiveDataRegistration(3, liveData);
                booleanVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                booleanVisible = false;
            }
            if ((flags & 112) != 0) {
                LiveData liveData = viewState != null ? viewState.title : null;
                updateLiveDataRegistration(4, liveData);
                stringTitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                stringTitle = null;
            }
        } else {
            booleanLoading = false;
            stringSubtitle = null;
            stringDescription = null;
            booleanVisible = false;
            stringTitle = null;
        }
        // Only a full rebind attaches listeners; a new model (bit 32) alone does not.
        if ((flags & 64) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((flags & 98) != 0) {
            // The subtitle field goes into titleText, description into subtitleText and title into
            // footerText, each under the mask its value was read with.
            TextViewBindingAdapter.setText(this.titleText, stringSubtitle);
        }
        if ((flags & 100) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stringDescription);
        }
        if ((flags & 97) != 0) {
            // primaryButton's visibility follows the loading field, and secondaryButton's follows
            // the visible field.
            DataBindingAdapters.setIsVisible(this.primaryButton, booleanLoading);
        }
        if ((flags & 104) != 0) {
            DataBindingAdapters.setIsVisible(this.secondaryButton, booleanVisible);
        }
        if ((flags & 112) != 0) {
            TextViewBindingAdapter.setText(this.footerText, stringTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean updated;
        switch (localFieldId) {
            case 0:
                // fieldId 0 is the only notification handled; any other id returns false and
                // schedules nothing.
                if (fieldId != 0) {
                    updated = false;
                    break;
                } else {
                    synchronized (this) {
                        // Returning true makes the base class request a rebind; bit 1 matches only
                        // mask 97, so that pass rereads just loading.
                        this.dirtyFlags |= 1;
                    }
                    updated = true;
                    break;
                }
            case 1:
                if (fieldId != 0) {
                    updated = false;
                    break;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    updated = true;
                    break;
                }
            case 2:
                if (fieldId != 0) {
                    updated = false;
                    break;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    updated = true;
                    break;
                }
            case 3:
                if (fieldId != 0) {
                    updated = false;
                    break;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    updated = true;
                    break;
                }
            case 4:
                if (fieldId != 0) {
                    updated = false;
                    break;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    updated = true;
                    break;
                }
            // Ids outside 0 to 4 match no observed field here.
            default:
                updated = false;
                break;
        }
        return updated;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the constructor's initial value.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 64. Every mask in
            // executeBindings() contains 64, so everything is recomputed.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean sVariableId = true;
        // 16 is the viewState variable id, the same one notifyPropertyChanged(16) uses below.
        // Other ids return false, so the caller knows this layout has no such variable.
        if (16 == localFieldId) {
            setViewState((StringViewModel) object);
        } else {
            sVariableId = false;
        }
        return sVariableId;
    }

    @Override
    public void setViewState(StringViewModel viewState) {
        // Assigned before the flag is set, so the pass requested below sees the new model.
        this.viewState = viewState;
        synchronized (this) {
            // Bit 32 is in every field mask, so a new model makes executeBindings() reread all five fields.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
