/*
 * Shows the tutorial pages in a RecyclerView. An AsyncListDiffer is fed from an observed LiveData,
 * and every count and position lookup reads the differ's current list. getItemViewType maps each
 * item class to a layout id, and onCreateViewHolder turns that id back into a matching binding and
 * holder. onBindViewHolder then branches on the holder type and casts the item to the class that
 * picked it, so the three mappings must stay in step. The plain intro page also starts a rotation
 * set and a spring scale-up on its logo each time it is bound.
 */
package tutorial

import telmeto.wallpaperui.tutorial.TutorialViewModel
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding as ItemTutorialCycleDesignBinding
import binding.PhoneFrameTextBinding as ItemTutorialCycleRemixBinding
import app.ui.binding.TutorialBinding3 as ItemTutorialDarkModeBinding
import app.ui.binding.AnimationTextBinding as ItemTutorialFlickSpinBinding
import app.ui.binding.AbstractPhonePreviewBinding as ItemTutorialHomeSpinBinding
import app.ui.binding.AbstractFrameTextBinding as ItemTutorialIntroAnimatedLogoBinding
import app.ui.binding.ThumbnailItemBindingBase as ItemTutorialIntroBinding
import app.ui.binding.TutorialBindingBase as ItemTutorialSetWallpaperBinding
import app.ui.binding.TutorialPanelBinding as ItemTutorialThanksBinding
import art.cryptowalls.playstore.R
import java.util.concurrent.TimeUnit
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

/**
 * Both LiveData sources are observed with lifecycleOwner, so updates arrive only while that owner
 * is active. The same owner is handed to every binding.
 */
class TutorialAdapter(
    tutorialItems: LiveData<List<TutorialItem>>,
    visibleItemPosition: LiveData<Int>,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: TutorialViewModel
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Created on first use from the first parent's context, then reused for every later inflation.
     */
    private var inflater: LayoutInflater? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Diffs are computed off the main thread, and the resulting insert, remove and change events
     * are dispatched to this adapter; until the first diff lands, currentList is empty.
     */
    private val differ = AsyncListDiffer(this, TutorialItemDiffCallback.instance)

    /**
     * Holds NO_POSITION (-1) until visibleItemPosition emits its first value.
     */
    private var visiblePosition = RecyclerView.NO_POSITION
    // spring system for animating ui
    private val springSystem = SpringSystem.create()
    // spin cycle in 15 seconds
    private val spinDuration: Long = TimeUnit.SECONDS.toMillis(15)

    /**
     * Observation starts when the adapter is built, so items can arrive before it is attached to a
     * RecyclerView.
     */
    init {
        tutorialItems.observe(lifecycleOwner, Observer<List<TutorialItem>> { items ->
            differ.submitList(items)
        })
        visibleItemPosition.observe(lifecycleOwner, Observer<Int> { position ->
            visiblePosition = position
        })
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * The layout id doubles as the view type, so every id returned here needs a branch in
     * onCreateViewHolder. For example, an IntroTutorialItem with a non-null animatedLogoItem
     * yields item_tutorial_intro_animated_logo, and with a null one it yields item_tutorial_intro.
     * Any other item class throws IllegalArgumentException.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]

        return when (item) {
            is IntroTutorialItem -> {
                // alternate for aniamted intro logo
                if (item.animatedLogoItem != null) {
                    R.layout.item_tutorial_intro_animated_logo
                } else {
                    R.layout.item_tutorial_intro
                }
            }
            is HomeSpinTutorialItem -> R.layout.item_tutorial_home_spin
            is FlickSpinTutorialItem -> R.layout.item_tutorial_flick_spin
            is CycleRemixTutorialItem -> R.layout.item_tutorial_cycle_remix
            is CycleDesignTutorialItem -> R.layout.item_tutorial_cycle_design
            is DarkModeTutorialItem -> R.layout.item_tutorial_dark_mode
            is SetWallpaperTutorialItem -> R.layout.item_tutorial_set_wallpaper
            is ThanksTutorialItem -> R.layout.item_tutorial_thanks
            else -> throw IllegalArgumentException("Unsupported item $item")
        }
    }

    /**
     * Each cast below relies on the holder having been created for the layout chosen from this
     * same item's class; a mismatch throws ClassCastException. Holders outside these branches
     * still get the lifecycle owner and pending bindings at the end.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = differ.currentList[position]

        // Only the plain intro layout gets the code-driven logo animation; the animated-logo
        // variant is only given its content.
        if (holder is ItemViewHolder.IntroHolder) {
            val binding = holder.getTypedBinding()
            binding.setItem(item as IntroTutorialItem)

            // run the spin animation on app logo
            val logo: ImageView = binding.thumbnail

            // hide logo until animation starts
            logo.scaleX = 0.0f
            // Scale starts at zero so the logo stays hidden until the spring grows it. Rebinding a
            // recycled holder resets it the same way.
            logo.scaleY = 0.0f

            // false means children keep their own interpolators, so one decelerates and the other
            // stays linear.
            val animation = AnimationSet(false)

            // animate logo in
            val scaleSpin = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleSpin.interpolator = DecelerateInterpolator()
            // One full turn about the logo's centre (pivot 0.5, 0.5 relative to itself) over 900
            // ms, slowing toward the end.
            scaleSpin.duration = 900

            // spin animation to run
            val spinInfinite = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            // This spin's own start is 500 ms into the set, after which it repeats a full 0 to 360
            // degree turn forever.
            spinInfinite.startOffset = 500
            spinInfinite.repeatCount = Animation.INFINITE
            spinInfinite.repeatMode = Animation.RESTART
            spinInfinite.interpolator = LinearInterpolator()
            // The linear interpolator with a 15 000 ms duration gives a constant 24 degrees per
            // second.
            spinInfinite.duration = spinDuration // 15 seconds

            // add animations
            animation.addAnimation(scaleSpin)
            animation.addAnimation(spinInfinite)

            // set offset for when animation starts
            animation.startOffset = 150

            // start the animation on the view
            logo.startAnimation(animation)

            // register a spring that scales the logo
            val spring = springSystem.createSpring()
            // Origami tension 50 with friction 4 sets how quickly and how springily the spring
            // moves toward its end value.
            spring.springConfig = SpringConfig.fromOrigamiTensionAndFriction(50.0, 4.0)
            // The listener gets every update of this spring together with this logo. A runnable
            // holding the spring is posted 150 ms later, the same as the set's startOffset, so it
            // runs once the rotation is due to begin.
            spring.addListener(ImageScaleUpdater(logo))

            // run after the animation's start offset
            logo.postDelayed(FinishAnimationRunnable(spring), 150)
        }
        else if (holder is ItemViewHolder.IntroAnimatedLogoHolder) {
            val binding = holder.getTypedBinding()
            binding.setContent(item as IntroTutorialItem)
        }
        else if (holder is ItemViewHolder.HomeSpinHolder) {
            val binding = holder.getTypedBinding()
            binding.setHomeSpinPreview(item as HomeSpinTutorialItem)
        }
        else if (holder is ItemViewHolder.FlickSpinHolder) {
            val binding = holder.getTypedBinding()
            binding.setAnimation(item as FlickSpinTutorialItem)
        }
        else if (holder is ItemViewHolder.CycleRemixHolder) {
            val binding = holder.getTypedBinding()
            binding.setItem(item as CycleRemixTutorialItem)
        }
        else if (holder is ItemViewHolder.CycleDesignHolder) {
            val binding = holder.getTypedBinding()
            binding.setModel(item as CycleDesignTutorialItem)
        }
        else if (holder is ItemViewHolder.DarkModeHolder) {
            val binding = holder.getTypedBinding()
            // The dark mode, set wallpaper and thanks pages are the only ones given the shared
            // viewModel as well as their item.
            binding.setViewModel(viewModel)
            binding.setItem(item as DarkModeTutorialItem)
        }
        else if (holder is ItemViewHolder.SetWallpaperHolder) {
            val binding = holder.getTypedBinding()
            binding.setViewModel(viewModel)
            binding.setItem(item as SetWallpaperTutorialItem)
        }
        else if (holder is ItemViewHolder.ThanksHolder) {
            val binding = holder.getTypedBinding()
            binding.setViewModel(viewModel)
            binding.setItem(item as ThanksTutorialItem)
        }

        // The lifecycle owner lets LiveData used in the layouts update the views.
        // executePendingBindings applies the new values at once, so a recycled view does not draw
        // a frame with its previous item's data.
        holder.getBinding().setLifecycleOwner(lifecycleOwner)
        holder.getBinding().executePendingBindings()
    }

    /**
     * Each branch inflates with attachToParent false, because the RecyclerView adds the view
     * itself. A view type with no branch here throws a RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): ItemViewHolder {
        val holder: ItemViewHolder

        if (viewType == R.layout.item_tutorial_intro) {
            val binding = ItemTutorialIntroBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.IntroHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_intro_animated_logo) {
            val binding = ItemTutorialIntroAnimatedLogoBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.IntroAnimatedLogoHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_home_spin) {
            val binding = ItemTutorialHomeSpinBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.HomeSpinHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_flick_spin) {
            val binding = ItemTutorialFlickSpinBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.FlickSpinHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_cycle_remix) {
            val binding = ItemTutorialCycleRemixBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.CycleRemixHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_cycle_design) {
            val binding = ItemTutorialCycleDesignBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.CycleDesignHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_dark_mode) {
            val binding = ItemTutorialDarkModeBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.DarkModeHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_set_wallpaper) {
            val binding = ItemTutorialSetWallpaperBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.SetWallpaperHolder(binding)
        }
        else if (viewType == R.layout.item_tutorial_thanks) {
            val binding = ItemTutorialThanksBinding.inflate(inflaterFor(parent), parent, false)
            holder = ItemViewHolder.ThanksHolder(binding)
        }
        else {
            val errorMsg = "Unknown viewType - $viewType"
            throw RuntimeException(errorMsg)
        }

        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Later calls return the cached inflater even if the parent has a different context. The
     * non-null assertion holds because the field is filled just above when empty.
     */
    private fun inflaterFor(view: View): LayoutInflater {
        if (inflater == null) {
            inflater = LayoutInflater.from(view.context)
        }
        return inflater!!
    }

}
