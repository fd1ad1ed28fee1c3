/*
 * Shows the upgrade offer as a horizontally wrapping carousel of promo images that advances every
 * three seconds, with off-center items drawn smaller. AutoScrollListener is registered for scroll
 * state, attach state and item touches; every event either cancels or reposts its single runnable.
 * The binding is not kept in a field: onCreateView inflates it and onViewCreated fetches it back
 * from the root view. ToolbarLayoutInsetsObserver pads the toolbar and the root with the current
 * window insets. The purchase button, automatic purchase start and impression log follow the other
 * upgrade screens.
 */
package telmeto.upgrade

import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.n_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import art.cryptowalls.playstore.R
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.databinding.PremiumFeaturesBinding
import app.ui.binding2.TierItemBinding
import javax.inject.Inject
import kotlin.math.min
import app.prefs3.AppSettings
import app.promo.PromoItemImage
import app.settings.schedule.SettingsUtils
import app.prefs.live.ViewportState
import app.upgrade.UpgradeClickListener
import app.upgrade.UpgradeFragment2
import kotlin.time.Duration.Companion.seconds

class UpgradeScrollFragment : UpgradeFragment2() {

    @Inject
    lateinit var devicePreferenceStorage: AppSettings
    @Inject
    lateinit var windowDimens: ViewportState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingInflater.inflateUnpacked<PremiumFeaturesBinding>(viewLifecycleOwner, inflater, R.layout.fragment_scrolling_upgrade, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws if the view was not inflated through data binding.
        val binding = requireNotNull(DataBindingUtil.getBinding<PremiumFeaturesBinding>(view))

        //Setup toolbar
        binding.toolbar.title = getString(R.string.upgrade_screen_title)
        SettingsUtils.setupToolbar(binding.toolbar, n_2.k(this))
        binding.toolbar.setNavigationIcon(R.drawable.round_close_24)

        //Setup category scrollView
        val scrollView = binding.itemsList
        val promoItems = upgradeViewModel.getPlusItems(
            requireNotNull(requireArguments().getString("promo_category")) { "Argument:promo_category not found." }
        )
        // Items take 82% of the smaller of the screen width and the maximum content width. For
        // example, a 1080 px screen with an 840 px maximum gives min = 840 and 840 × 0.82 = 688.8,
        // which truncates to 688 px.
        val itemWidth = (min(windowDimens.screenSize.x, scrollView.resources.getDimensionPixelSize(R.dimen.list_content_max_width)) * 0.82f).toInt()
        val adapter = PromoScrollAdapter(promoItems, companion.purchaseTriggerListener, viewLifecycleOwner, itemWidth)

        // The wrapped adapter lets scrolling continue past the ends. The auto-scroll runnable
        // reads positions and counts from this wrapper, not from PromoScrollAdapter.
        scrollView.adapter = InfiniteScrollAdapter.wrap(adapter)
        // Items shrink toward 0.86 of full size as they move away from the center, and the
        // centered item is drawn at full size.
        scrollView.setItemTransformer(ScaleTransformer.Builder().apply {
            val scale = 0.86f
            setMinScale(scale)
            setMaxScale(1f)
        }.build())
        scrollView.setItemTransitionTimeMillis(150)
        // One listener object serves all three registrations, so every event acts on the same
        // pending runnable.
        val scrollListener = AutoScrollListener(scrollView)
        scrollView.addScrollStateChangeListener(scrollListener)
        scrollView.addOnAttachStateChangeListener(scrollListener)
        scrollView.addOnItemTouchListener(scrollListener)
        // An attach listener added after the view is already attached gets no callback for that
        // attachment, so scheduling has to start here.
        if (scrollView.isAttachedToWindow) {
            scrollListener.scheduleAutoScroll()
        }

        //Setup see all features
        binding.content.root.setOnClickListener {
            companion.purchaseTriggerListener("promo_category_plus_feature_comparison")
        }

        //Setup upgrade buttons
        binding.upgradeButton.setOnClickListener {
            companion.startPurchase("promo_category_upgrade_button")
        }

        companion.observePurchaseResult()

        //Auto trigger after a short delay
        if (isAutoPurchase()) {
            val autoPurchaseTrigger = Runnable {
                companion.startPurchase("promo_category_auto_trigger")
            }
            view.postDelayed(autoPurchaseTrigger, 500)
        }

        // The observer is tied to the view lifecycle, and each new inset rectangle reapplies the
        // padding.
        windowDimens.rectLiveData.observe(viewLifecycleOwner, ToolbarLayoutInsetsObserver(binding))

        //log impression
        upgradeViewModel.logImpression(
            requireNotNull(requireArguments().getString("promo_category")) { "Argument:promo_category not found." },
            requireNotNull(requireArguments().getString("upgrade_referrer")) { "Argument:upgrade_referrer not found." }
        )
    }

    class PromoViewHolder(val binding: TierItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Item clicks go through UpgradeClickListener, which receives the item, this adapter and the
     * position. clickListener is stored for it to use.
     */
    class PromoScrollAdapter(private val promoItems: List<PromoItemImage>,
                             val clickListener: (String) -> Unit,
                             private val lifecycleOwner: LifecycleOwner,
                             private val itemWidth: Int)
        : RecyclerView.Adapter<PromoViewHolder>() {

        override fun onBindViewHolder(pHolder: PromoViewHolder, pos: Int) {
            pHolder.binding.run {
                val item = promoItems[pos]
                setItem(item)
                root.setOnClickListener(UpgradeClickListener(item, this@PromoScrollAdapter, pos))
                // The lifecycle owner lets LiveData expressions in the item layout update.
                // executePendingBindings applies the new item immediately, so a recycled view does
                // not show the old item for a frame.
                setLifecycleOwner(this@PromoScrollAdapter.lifecycleOwner)
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, pPos: Int): PromoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<TierItemBinding>(layoutInflater, R.layout.item_promo_image, parent, false)

            return PromoViewHolder(binding).apply {
                // This replaces the width from the inflated layout with the width computed in the
                // fragment, so every item has the same size.
                itemView.layoutParams = (itemView.layoutParams as ViewGroup.LayoutParams).apply {
                    width = itemWidth
                }
            }
        }

        override fun getItemCount() = promoItems.size
    }

    /**
     * Keeps at most one auto-scroll post queued on the carousel. Scroll start, touch down and
     * detach cancel it. Scroll end while attached, touch up, attach and the runnable itself repost
     * it.
     */
    class AutoScrollListener(val scrollView: DiscreteScrollView) : RecyclerView.SimpleOnItemTouchListener(), View.OnAttachStateChangeListener, DiscreteScrollView.ScrollStateChangeListener<PromoViewHolder> {
        private val autoScrollRunnable = Runnable {
            scrollView.adapter?.apply {
                val itemCount = itemCount
                // A current item outside 0 until itemCount, such as one from an empty adapter,
                // becomes null, and nothing scrolls.
                val position = scrollView.currentItem.takeIf { it in 0 until itemCount }
                val scrollPage: Int?
                scrollPage = if (position != null) {
                    val nextPosition = position + 1
                    // With 5 items and position 4, nextPosition is 5, which equals itemCount, so
                    // the carousel returns to position 0.
                    if (itemCount == nextPosition) 0 else nextPosition
                } else null
                scrollPage?.let(scrollView::smoothScrollToPosition)
            }

            // This reschedules even when no scroll happened or the adapter is null, so the loop
            // keeps polling.
            scheduleAutoScroll()
        }

        override fun onScrollStart(pHolder: PromoViewHolder, pos: Int) {
            cancelAutoScroll()
        }

        override fun onScrollEnd(pHolder: PromoViewHolder, pos: Int) {
            // The attached check stops a scroll that ends after detachment from leaving a post
            // queued.
            if (scrollView.isAttachedToWindow) {
                scheduleAutoScroll()
            }
        }

        internal fun scheduleAutoScroll() {
            scrollView.run {
                removeCallbacks(autoScrollRunnable)
                postDelayed(autoScrollRunnable, autoScrollDelay)
            }
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            //Handle scroll state on touch
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    cancelAutoScroll()
                MotionEvent.ACTION_UP ->
                    scheduleAutoScroll()
            }
            // Returning false lets touches continue to the carousel, so the listener only watches
            // gestures to pause or resume.
            return false
        }

        // Scroll progress is not used
        override fun onScroll(f1: Float, p1: Int, p2: Int, holder1: PromoViewHolder?, holder2: PromoViewHolder?) {
        }

        internal fun cancelAutoScroll() = scrollView.removeCallbacks(autoScrollRunnable)

        override fun onViewAttachedToWindow(v: View) = scheduleAutoScroll()

        override fun onViewDetachedFromWindow(v: View) {
            cancelAutoScroll()
        }

        companion object {
            private val autoScrollDelay = 3.seconds.inWholeMilliseconds
        }
    }

    /**
     * Copies the top inset into the toolbar's top padding and the bottom inset into the root's
     * bottom padding, keeping the other sides. The values are replaced rather than added, so
     * repeated changes do not accumulate.
     */
    class ToolbarLayoutInsetsObserver(private val binding: PremiumFeaturesBinding) : Observer<Rect> {
        override fun onChanged(windowInsets: Rect) {
            val toolbar = binding.toolbar
            toolbar.setPadding(toolbar.paddingLeft, windowInsets.top, toolbar.paddingRight, toolbar.paddingBottom)
            val root = binding.root
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, windowInsets.bottom)
        }
    }
}
