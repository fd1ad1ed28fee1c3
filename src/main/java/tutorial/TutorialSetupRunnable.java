/*
 * Work run against the tutorial screen. It highlights the set-wallpaper button when that button
 * exists and the fragment has a host activity. Then, once the view model reports no next page, it
 * makes the outro container finish the tutorial on click. Views, the repository and the view model
 * are all looked up through the owner task when run executes.
 */
package tutorial;

import telmeto.wallpaperui.tutorial.TutorialFragment;

import android.view.View;
import android.view.ViewGroup;

import app.prefs.live.ViewAnimations;
import app.update2.AppUtilsKt;
import art.cryptowalls.playstore.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
import resources.ResourceRepository;

public final class TutorialSetupRunnable implements Runnable {
   public final TutorialFragment.SetupTask owner;

   public TutorialSetupRunnable(TutorialFragment.SetupTask owner) {
      this.owner = owner;
   }

   public final void run() {
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)TutorialFragment.bindingOf(this.owner.fragment).getRoot().findViewById(R.id.setWallpaperButton);
      if (button != null && this.owner.fragment.getHostActivity() != null) {
         ResourceRepository resourceRepository = this.owner.fragment.resourceRepository;
         if (resourceRepository == null) {
            // The call throws, so if the button is present but the repository was never assigned,
            // run stops before the outro step below.
            Intrinsics.throwUninitializedPropertyAccessException("resourceRepository");
            throw null;
         }

         ViewAnimations.animateHighlighting(button, AppUtilsKt.getAnimatingHighlightColors(resourceRepository), true);
      }

      // A missing value does not count as false. The listener is set only once hasNext (the last page, the outro) holds
      // FALSE.
      if (Intrinsics.areEqual(this.owner.viewModel.getHasNext().getValue(), Boolean.FALSE)) {
         ViewGroup outroContainer = (ViewGroup)TutorialFragment.bindingOf(this.owner.fragment).getRoot().findViewById(R.id.tutorialOutroContainer);
         if (outroContainer != null) {
            outroContainer.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View view) {
                  // The fragment is read through owner at click time, so the fragment's navigator
                  // and source current at that moment are used.
                  TutorialSetupRunnable.this.owner.fragment.getNavigator().finish(TutorialSetupRunnable.this.owner.fragment.getSource());
               }
            });
         }
      }

   }
}
