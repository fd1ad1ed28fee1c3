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

/**
 * Base holder for tutorial list rows. It keeps the binding untyped so shared code can reach any
 * row's views. Each subclass holds the same object under its concrete type.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ViewDataBinding binding;

   /**
    * The marker argument is never read. Every subclass passes null.
    */
   public ItemViewHolder(ViewDataBinding binding, DefaultConstructorMarker marker) {
      // The row view is the binding's root, so the holder and its binding always refer to the same
      // views.
      super(binding.getRoot());
      this.binding = binding;
   }

   public static final class TextPairHolder extends ItemViewHolder {
      /**
       * This is the same object as binding, kept under its concrete type so binding code needs no
       * casts. Each subclass below follows the same pattern.
       */
      public final TextPairBinding typedBinding;

      public TextPairHolder(TextPairBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class FrameItemHolder extends ItemViewHolder {
      public final PhoneFrameTextBinding typedBinding;

      public FrameItemHolder(PhoneFrameTextBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class Tutorial3Holder extends ItemViewHolder {
      public final TutorialBinding3 typedBinding;

      public Tutorial3Holder(TutorialBinding3 binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class AnimationTextHolder extends ItemViewHolder {
      public final AnimationTextBinding typedBinding;

      public AnimationTextHolder(AnimationTextBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class PhonePreviewHolder extends ItemViewHolder {
      public final AbstractPhonePreviewBinding typedBinding;

      public PhonePreviewHolder(AbstractPhonePreviewBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class FrameTextHolder extends ItemViewHolder {
      public final AbstractFrameTextBinding typedBinding;

      public FrameTextHolder(AbstractFrameTextBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class ThumbnailItemHolder extends ItemViewHolder {
      public final ThumbnailItemBindingBase typedBinding;

      public ThumbnailItemHolder(ThumbnailItemBindingBase binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class TutorialBaseHolder extends ItemViewHolder {
      public final TutorialBindingBase typedBinding;

      public TutorialBaseHolder(TutorialBindingBase binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }

   public static final class TutorialPanelHolder extends ItemViewHolder {
      public final TutorialPanelBinding typedBinding;

      public TutorialPanelHolder(TutorialPanelBinding binding) {
         super(binding, (DefaultConstructorMarker)null);
         this.typedBinding = binding;
      }
   }
}
