package app.ui.binding;

import telmeto.feature.SolmeNixView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedEventsListener;
import app.feed.items.SolmeNixStatusFeedItem;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a feature meter feed row. It holds the layout's views plus two variables: feature for
 * the data and actions for the event listener.
 */
public abstract class SolmeNixBinding extends ViewDataBinding {

   public static final int VERSION = 0;

   public final MaterialButton primaryButton;

   public final ImageView icon;

   public final SolmeNixView meter;

   public final TextView label;

   public final ImageView badge;

   public final TextView caption;

   public final TextView detail;

   public final ConstraintLayout contentLayout;

   public final TextView footer;

   public final MaterialButton secondaryButton;

   public SolmeNixStatusFeedItem feature;

   public FeedEventsListener actions;

   /**
    * The concrete binding passes the views in this order. They are final, so they stay fixed for
    * the binding's life.
    */
   public SolmeNixBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, ImageView icon, SolmeNixView meter, TextView label, ImageView badge, TextView caption, TextView detail, ConstraintLayout contentLayout, TextView footer, MaterialButton secondaryButton) {
      super(bindingComponent, root, localFieldCount);
      this.primaryButton = primaryButton;
      this.icon = icon;
      this.meter = meter;
      this.label = label;
      this.badge = badge;
      this.caption = caption;
      this.detail = detail;
      this.contentLayout = contentLayout;
      this.footer = footer;
      this.secondaryButton = secondaryButton;
   }

   /**
    * Implemented by the concrete binding, which applies the feed item to the views.
    */
   public abstract void setFeature(SolmeNixStatusFeedItem feature);

   public abstract void setActions(FeedEventsListener actions);

}
