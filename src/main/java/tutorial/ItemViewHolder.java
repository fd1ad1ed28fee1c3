/*
 * Base RecyclerView view holder for tutorial pages, with one nested final subclass per page layout
 * binding. Each subclass passes its data-binding object up, so the base can give the binding's
 * root view to RecyclerView.ViewHolder and keep the binding in its generic form. The subclass
 * keeps the same object under its concrete binding type for typed view access. The nested classes
 * pass null for the marker argument, which the constructor never reads.
 */
package tutorial;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractFrameTextBinding;
import app.ui.binding.AbstractPhonePreviewBinding;
import app.ui.binding.AnimationTextBinding;
import app.ui.binding.ThumbnailItemBindingBase;
import app.ui.binding.TutorialBindingBase;
import app.ui.binding.TutorialPanelBinding;
import app.ui.binding.TextPairBinding;
import binding.PhoneFrameTextBinding;
import app.ui.binding.TutorialBinding3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
   /**
    * Same object as each subclass's typedBinding, typed as the general ViewDataBinding for code
    * that needs no layout-specific fields.
    */
   public final ViewDataBinding binding;

   public ItemViewHolder(ViewDataBinding binding, DefaultConstructorMarker marker) {
      // getRoot() is called before any field is set, so a null binding fails here; the root view
      // becomes the holder's itemView.
      super(binding.getRoot());
      this.binding = binding;
   }

   /**
    * Returns the generic binding; callers that need particular views use a subclass's
    * getTypedBinding instead.
    */
   public final ViewDataBinding getBinding() {
      return binding;
   }

   public static final class CycleDesignHolder extends ItemViewHolder {
      public final TextPairBinding typedBinding;

      /**
       * Like every nested holder, this one stores one binding twice, in the base field and in
       * typedBinding; both are final and set once, so they cannot diverge.
       */
      public CycleDesignHolder(TextPairBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final TextPairBinding getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class CycleRemixHolder extends ItemViewHolder {
      public final PhoneFrameTextBinding typedBinding;

      /**
       * Its binding class comes from the binding package, unlike the app.ui.binding types used by
       * the other holders.
       */
      public CycleRemixHolder(PhoneFrameTextBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final PhoneFrameTextBinding getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class DarkModeHolder extends ItemViewHolder {
      public final TutorialBinding3 typedBinding;

      public DarkModeHolder(TutorialBinding3 binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final TutorialBinding3 getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class FlickSpinHolder extends ItemViewHolder {
      public final AnimationTextBinding typedBinding;

      public FlickSpinHolder(AnimationTextBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final AnimationTextBinding getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class HomeSpinHolder extends ItemViewHolder {
      public final AbstractPhonePreviewBinding typedBinding;

      public HomeSpinHolder(AbstractPhonePreviewBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final AbstractPhonePreviewBinding getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class IntroAnimatedLogoHolder extends ItemViewHolder {
      public final AbstractFrameTextBinding typedBinding;

      public IntroAnimatedLogoHolder(AbstractFrameTextBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final AbstractFrameTextBinding getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class IntroHolder extends ItemViewHolder {
      public final ThumbnailItemBindingBase typedBinding;

      public IntroHolder(ThumbnailItemBindingBase binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final ThumbnailItemBindingBase getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class SetWallpaperHolder extends ItemViewHolder {
      public final TutorialBindingBase typedBinding;

      /**
       * Code that knows it holds a SetWallpaperHolder gets a TutorialBindingBase from
       * getTypedBinding without casting the base binding.
       */
      public SetWallpaperHolder(TutorialBindingBase binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final TutorialBindingBase getTypedBinding() {
         return typedBinding;
      }
   }

   public static final class ThanksHolder extends ItemViewHolder {
      public final TutorialPanelBinding typedBinding;

      public ThanksHolder(TutorialPanelBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }

      public final TutorialPanelBinding getTypedBinding() {
         return typedBinding;
      }
   }
}
