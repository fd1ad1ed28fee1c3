/*
 * Binds a dark-mode tutorial item. The title and button label come from the item, the icon comes
 * from the view model's frame drawable, and a click on the action button toggles the view model's
 * dark-mode flag. Setters and LiveData callbacks mark dirty bits, and executeBindings() reads and
 * clears them, then updates only the views whose mask overlaps. The bits are 0x1 for the
 * frameDrawable value, 0x2 for the buttonLabel value, 0x4 for item, 0x8 for viewModel and 0x10 for
 * full invalidation. Slots 0 and 1 observe the two LiveData values and are re-registered on each
 * pass that reads them.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.wallpaperui.tutorial.TutorialViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.prefs.live.ViewAnimations;

import tutorial.DarkModeTutorialItem;

public class TutorialItemBinding extends TutorialBinding3 implements PositionClickListener.ItemClickCallback {
  
  public final View.OnClickListener actionClickListener;
  
  public long dirtyFlags = -1L;
  
  public TutorialItemBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
  }
  
  // The layout's views are mapped once and handed over here.
  private TutorialItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 frameDrawable, 1 buttonLabel. They match the indexes handled in onFieldChange().
    super(dataBindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1], (ExtendedFloatingActionButton) bindings[3]);
    
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.tutorialIcon.setTag(null);
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // One listener is built once and attached to the button only on a full pass (mask 16).
    // onItemClick ignores the id 1 it is given.
    this.actionClickListener = new PositionClickListener(this, 1);
    invalidateAll();
    
  }
  
  @Override
  public boolean onFieldChange(int index, Object object, int propId) {
    // Only propId 0 marks a bit and returns true. Any other id leaves the flags alone.
    switch (index) {
      case 0:
        return evalFrameDrawable(object, propId);
      case 1:
        return eval(object, propId);
    }
    return false;
  }
  
  private boolean evalFrameDrawable(Object object, int propId) {
    switch (propId) {
      case 0:
        {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  
  private boolean eval(Object object, int propId) {
    switch (propId) {
      case 0:
        {
          synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
      
    }
    DarkModeTutorialItem item = this.item;
    TutorialViewModel viewModel = this.viewModel;
    LiveData<String> buttonLabel = null;
    String stringTitle = null;
    String fieldName = null;
    LiveData frameDrawable = null;
    Integer frameDrawableImplValue = null;
    // Mask 22 means buttonLabel, item or full. For example, when the label LiveData emits, eval()
    // sets 0x2. Since 0x2 & 22 is nonzero but 0x2 & 20 is 0, the title is neither re-read nor set,
    // and only the button text changes.
    if ((dirtyFlags & 22) != 0) {
      
      if ((dirtyFlags & 20) != 0) {
          if (item != null) {
            // read item.title
            stringTitle = item.title;
          }
    
      }
      if (item != null) {
        // read item.buttonLabel
        buttonLabel = item.buttonLabel;
      }
      // Points slot 1 at the current label LiveData, so its later changes reach onFieldChange(1,
      // ...). A null item passes null here.
      updateLiveDataRegistration(1, buttonLabel);
      
      if (buttonLabel != null) {
        // read item.buttonLabel.getValue()
        fieldName = buttonLabel.getValue();
      }
    }
    // Mask 25 means frameDrawable value, viewModel or full. With a null view model, the icon
    // adapter receives a null Integer.
    if ((dirtyFlags & 25) != 0) {
      
        if (viewModel != null) {
          // read viewModel.frameDrawable
          frameDrawable = viewModel.getFrameDrawable();
        }
        updateLiveDataRegistration(0, frameDrawable);
        
        if (frameDrawable != null) {
          // read viewModel.frameDrawable.getValue()
          frameDrawableImplValue = ((Integer) frameDrawable.getValue());
        }
    }
    if ((dirtyFlags & 25) != 0) {
      DataBindingAdapters.setImageDrawable(this.tutorialIcon, frameDrawableImplValue);
    }
    if ((dirtyFlags & 20) != 0) {
      TextViewBindingAdapter.setText(this.titleText, stringTitle);
    }
    if ((dirtyFlags & 22) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, fieldName);
    }
    // Mask 16 is set only by invalidateAll(), so the listener is attached once per full
    // invalidation.
    if ((dirtyFlags & 16) != 0) {
      
        this.actionButton.setOnClickListener(actionClickListener);
    }
  }
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    TutorialViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.darkModeOn
    androidx.lifecycle.MutableLiveData<Boolean> viewModelDarkModeOn = null;

    // The source id is not checked, and with no view model the click does nothing. Otherwise the
    // negated current value of getDarkModeEnabled2() is handed to ViewAnimations.updateValueIfNew.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModelDarkModeOn = viewModel.getDarkModeEnabled2();
      // viewModel.darkModeOn.getValue()
      Object viewModelDarkModeOnGetValue = viewModelDarkModeOn.getValue();

      // toggle the dark mode flag
      ViewAnimations.updateValueIfNew(viewModelDarkModeOn, !(Boolean) viewModelDarkModeOnGetValue);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x10, which lies in every mask of executeBindings().
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 5 and 16 match the notifyPropertyChanged calls in setItem and setViewModel. Unknown ids
    // return false.
    switch(variableId) {
      case 5: {
        setItem((DarkModeTutorialItem) variable);
        return true;
      }
      case 16: {
        setViewModel((TutorialViewModel) variable);
        return true;
      }
    }
    return false;
  }
  @Override
  public void setItem(DarkModeTutorialItem item) {
      this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
      notifyPropertyChanged(5);
      requestRebind();
  }
  @Override
  public void setViewModel(TutorialViewModel viewModel) {
      this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
      notifyPropertyChanged(16);
      requestRebind();
  }
}
