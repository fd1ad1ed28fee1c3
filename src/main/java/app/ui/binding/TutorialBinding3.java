/*
 * Base binding for the dark-mode tutorial item layout. It holds the icon, title and action button
 * views plus the item and view-model variables. TutorialItemBinding fills the views from its
 * mapped array and implements the abstract setters, each of which stores a variable and schedules
 * a rebind. inflate() goes through inflateInternal with item_tutorial_dark_mode and the default
 * component.
 */
package app.ui.binding;

import telmeto.wallpaperui.tutorial.TutorialViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tutorial.DarkModeTutorialItem;

public abstract class TutorialBinding3 extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;

  // views
  public final ImageView tutorialIcon;
  
  public final TextView titleText;
  
  public final ExtendedFloatingActionButton actionButton;
  
  // variables
  public DarkModeTutorialItem item;
  public TutorialViewModel viewModel;
  
  // methods
  public abstract void setItem(DarkModeTutorialItem item);
  
  public abstract void setViewModel(TutorialViewModel viewModel);
  
  public TutorialBinding3(Object dataBindingComponent, View root, int localFieldCount
      , ImageView tutorialIcon, TextView titleText, ExtendedFloatingActionButton actionButton) {
    super(dataBindingComponent, root, localFieldCount);
    this.tutorialIcon = tutorialIcon;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public static TutorialBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TutorialBinding3>inflateInternal(inflater, R.layout.item_tutorial_dark_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
