/*
 * Abstract binding base for a tutorial screen, holding the action frame, two navigation images, a
 * progress view, the header, a touch-ignorable page list and the root layout. It also holds the
 * TutorialViewModel variable, which a subclass sets through setViewModel.
 */
package app.ui.binding;

import telmeto.wallpaperui.tutorial.TouchIgnorableRecyclerView;
import telmeto.wallpaperui.tutorial.TutorialViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class TutorialBinding extends ViewDataBinding {

   public final FrameLayout actionFrame;

   public final ImageView nextButton;

   public final View progressIndicator;

   public final ImageView previousButton;

   public final ConstraintLayout headerLayout;

   public final TouchIgnorableRecyclerView pageList;

   public final ConstraintLayout rootLayout;

   public TutorialViewModel viewModel;

   /**
    * Fields take arguments by position: pageImage becomes nextButton, overlay becomes
    * progressIndicator, closeImage becomes previousButton and footerLayout becomes rootLayout.
    */
   public TutorialBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView pageImage, View overlay, ImageView closeImage, FragmentContainerView fragmentContainerView, ConstraintLayout headerLayout, TouchIgnorableRecyclerView pageList, ConstraintLayout footerLayout) {
      super(bindingComponent, root, localFieldCount);
      this.actionFrame = container;
      this.nextButton = pageImage;
      this.progressIndicator = overlay;
      this.previousButton = closeImage;
      this.headerLayout = headerLayout;
      this.pageList = pageList;
      this.rootLayout = footerLayout;
   }

   public abstract void setViewModel(TutorialViewModel viewModel);

}
