/*
 * Abstract binding base for the feature meter status feed layout. It holds references to the
 * layout's buttons, icons, texts, SolmeNixView and parent layout, plus the feature and actions
 * variables. A subclass supplies the views through the constructor and implements the two setters.
 * inflate creates the binding from item_wallpaper_feed_feature_meter_status with the default
 * binding component.
 */
package app.ui.binding;

import telmeto.feature.SolmeNixView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import actions.FeedActions;
import app.feed.items.SolmeNixStatusFeedItem;

import com.google.android.material.button.MaterialButton;

public abstract class SolmeNixBinding extends ViewDataBinding {

   public static final int VERSION = 0;

   public final MaterialButton secondaryButton;

   public final ImageView leadingIcon;

   public final SolmeNixView solmeNix;

   public final TextView noteText;

   public final ImageView trailingIcon;

   public final TextView subtitleText;

   public final TextView descriptionText;

   public final ConstraintLayout parentView;

   public final TextView titleText;

   public final MaterialButton primaryButton;

   public SolmeNixStatusFeedItem feature;

   public FeedActions actions;

   /**
    * Fields are filled by argument position, not by parameter name. The first button argument
    * becomes secondaryButton and the last becomes primaryButton, label lands in noteText and
    * footer in titleText, so subclasses must pass views in this order.
    */
   public SolmeNixBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, ImageView icon, SolmeNixView meter, TextView label, ImageView badge, TextView caption, TextView detail, ConstraintLayout contentLayout, TextView footer, MaterialButton secondaryButton) {
      super(bindingComponent, root, localFieldCount);
      this.secondaryButton = primaryButton;
      this.leadingIcon = icon;
      this.solmeNix = meter;
      this.noteText = label;
      this.trailingIcon = badge;
      this.subtitleText = caption;
      this.descriptionText = detail;
      this.parentView = contentLayout;
      this.titleText = footer;
      this.primaryButton = secondaryButton;
   }

   public abstract void setFeature(SolmeNixStatusFeedItem feature);

   public abstract void setActions(FeedActions actions);

   public static SolmeNixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<SolmeNixBinding>inflateInternal(inflater, R.layout.item_wallpaper_feed_feature_meter_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
