/*
 * Binds an onboarding slide layout that has no bound variables. The constructor maps three views,
 * tags the root with this binding and schedules one rebind, and executeBindings then only clears
 * the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

public class OnboardingSlideBindingImpl extends OnboardingSlideBinding {

  public static final SparseIntArray viewIds;
  static {
    // Slots 1 and 2 of the mapped array are looked up by these two view ids; slot 0, cast to the
    // container, is not in this map.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.txt_title_slide, 1);
    viewIds.put(R.id.onboarding_action_button, 2);
  }
  public long dirtyFlags = -1l;

  public OnboardingSlideBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private OnboardingSlideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 local fields nothing is observed, which is why onFieldChange always reports no
    // change.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks every binding as dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // reports whether bindings are waiting to be applied
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variable id, and no value is stored.
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  // nothing is bound, so only the pending state is cleared
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
