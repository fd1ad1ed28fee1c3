/*
 * Abstract binding base for the tutorial cycle design item layout, exposing two text views and a
 * model variable that subclasses set through setModel. inflate builds it from
 * item_tutorial_cycle_design with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import tutorial.CycleDesignTutorialItem;

public abstract class TextPairBinding extends ViewDataBinding {

   public static final int VERSION = 0;

   public final TextView primaryText;
   public final TextView secondaryText;

   public CycleDesignTutorialItem model;

   /**
    * The author argument becomes primaryText and textView becomes secondaryText, so argument order
    * decides which view each field holds.
    */
   public TextPairBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView author, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.primaryText = author;
      this.secondaryText = textView;
   }

   public abstract void setModel(CycleDesignTutorialItem model);

   public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<TextPairBinding>inflateInternal(inflater, R.layout.item_tutorial_cycle_design, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
