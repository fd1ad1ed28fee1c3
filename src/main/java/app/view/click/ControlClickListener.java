/*
 * A click listener that routes clicks from up to three controls of a license binding to events on
 * the binding's StringViewModel, with the sourceId fixed at construction choosing the event. The
 * target is cast to LicenseBindingImpl, so any other ClickTarget implementation throws a
 * ClassCastException on the first click.
 */
package app.view.click;

import android.view.View;

import app.binding2.LicenseBinding;
import app.binding2.LicenseBindingImpl;

import kotlin.Unit;

import viewmodel.StringViewModel;

import java.util.Objects;

public final class ControlClickListener
   implements View.OnClickListener {
   public final ClickTarget target;
   public final int sourceId;

   public ControlClickListener(ClickTarget target, int sourceId) {
      this.target = target;
      this.sourceId = sourceId;
   }

   @Override
   public void onClick(View view) {
      ClickTarget target = this.target;
      int sourceId = this.sourceId;
      LicenseBinding binding = (LicenseBindingImpl)target;
      // A null target passes the cast but fails here with a NullPointerException.
      Objects.requireNonNull(binding);
      boolean initial = false;
      boolean hasViewState = false;
      StringViewModel viewState;
      // sourceId 1 fires openEvent, 2 fires closeEvent and 3 fires retryEvent, each with Unit; any
      // other id returns without effect.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               return;
            }

            // viewState is read at click time, so a view model attached after construction is
            // used; while it is null, the click is dropped silently.
            viewState = binding.viewState;
            hasViewState = initial;
            if (viewState != null) {
               hasViewState = true;
            }

            if (hasViewState) {
               viewState.retryEvent.l(Unit.INSTANCE);
               return;
            }
         } else {
            viewState = binding.viewState;
            hasViewState = initial;
            if (viewState != null) {
               hasViewState = true;
            }

            if (hasViewState) {
               viewState.closeEvent.l(Unit.INSTANCE);
               return;
            }
         }
      } else {
         viewState = binding.viewState;
         hasViewState = initial;
         if (viewState != null) {
            hasViewState = true;
         }

         if (hasViewState) {
            viewState.openEvent.l(Unit.INSTANCE);
            return;
         }
      }
   }

   /**
    * A marker with no methods; onClick expects each instance to be a LicenseBindingImpl.
    */
   public interface ClickTarget {
   }
}
