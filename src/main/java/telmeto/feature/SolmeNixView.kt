/*
 * Draws a vertical pair of ConstraintLayout meters: a surplus meter on top and the main meter
 * below it. Each fill's height is set by pinning its top to a horizontal Guideline placed at a
 * percentage between a top and a bottom guideline. bind supplies the provider, strings, coroutine
 * scope and small mode, and must run before refreshLayout, which dereferences the provider with
 * !!. refreshLayout then builds the guidelines, sizes and outer tier labels. setLevels, or
 * attaching to a window, starts animateFillAndInnerLabels, which runs one coroutine: it colours
 * and grows the fills, shows pooled inner labels and fades them in, and finally sets preview
 * colours. Those colours can be queued until flushDeferredPreviews.
 */
package telmeto.feature

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as SmoothInterpolator
import art.cryptowalls.playstore.R
import databinding.FeatureMeterBinding
import databinding.FeatureMeterInnerLabelBinding
import databinding.FeatureMeterInnerLineBinding
import databinding.FeatureMeterOuterLabelLeftBinding
import databinding.FeatureMeterOuterLabelRightBinding
import databinding.SurplusMeterBinding
import app.prefs.live.animateHighlighting as animateHighlightingWithDefaults
import app.update2.formatString as format
import app.update2.requireValue
import app.solmenix.FeatureInfo
import app.solmenix.SolmeNixColors
import app.solmenix.SolmeNixProvider
import app.solmenix.SolmeNixTierData
import app.solmenix.InnerLabelViewWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text2.SolmeNixLabels
import app.upgrade2.PrettyTimeLength
import app.upgrade2.UpgradeStrings
import app.support.ContextHelper
import text.MessageBuilder as FeatureFlagText
import theme.ThemeSettings
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The (Context, AttributeSet) constructor is the one the platform calls when inflating this view
 * from XML.
 */
class SolmeNixView(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {

    companion object {
        /**
         * Serves two purposes: it is the starting value of the id counter, and it is the tier
         * index that buildTierLabels skips.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * featureBinding and surplusBinding are initialised during construction, so this lazy inflater
     * is in practice created at construction time too.
     */
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    /**
     * Both bindings are inflated without attaching, and init adds them in order, so the surplus
     * meter sits above the main meter.
     */
    private val featureBinding = FeatureMeterBinding.inflate(layoutInflater, this, false)
    private val surplusBinding = SurplusMeterBinding.inflate(layoutInflater, this, false)
    /**
     * This is the pool of inner labels. inUse marks the views currently added to
     * solmeNixParent.
     */
    private val labelEntries = mutableListOf<InnerLabelViewWrapper>()
    val colorHelper: SolmeNixColors by lazy {
        SolmeNixColors(context)
    }

    /**
     * Counter for generated view ids, which are nextViewId + 800. The first pooled label gets 800,
     * the next 801, and so on. Outer tier labels use index + 500, so the two ranges stay apart
     * while there are fewer than 300 tiers. refreshLayout resets it.
     */
    private var nextViewId = DEFAULT_INDEX
    /**
     * Level most recently passed to setLevels. While it is null, onAttachedToWindow does not start
     * the animation and animateFillAndInnerLabels returns at once.
     */
    private var level: Double? = null
    /**
     * Level the fill starts from when it grows. It counts only while it differs from the
     * provider's currentLevel value, and it is set to null at the end of each animation run.
     */
    private var pendingLevel: Double? = null
    private var stringRepository: UpgradeStrings? = null
    var coroutineScope: CoroutineScope? = null
    /**
     * Starts true, so labels created during the first animation are GONE until the fade loop shows
     * them. After the first run completes it is false, and later labels are created already
     * VISIBLE.
     */
    private var labelsHidden = true
    var animationJob: Job? = null
    private val adjustMargin = context.resources.getDimensionPixelSize(R.dimen.feature_meter_adjust_margin)
    private val labelMargin: Int = ContextHelper.dpToPx(context, 7f).roundToInt()
    /**
     * When true, applyPreviewColor sets only the first colour and queues the highlight animation
     * for flushDeferredPreviews instead of running it immediately.
     */
    var useDeferredPreviewAnimation = false
    private val deferredPreviews = mutableListOf<DeferredPreviewAnimation>()
    private var smallMode = false

    /**
     * Read back from the binding, so it is null until bind has stored a provider.
     */
    private val dataProvider: SolmeNixProvider?
        get() = featureBinding.provider

    /**
     * This getter and the other guideline-percent getters cast layout params to a non-null type,
     * so createGuidelines must have run before any of them is read.
     */
    private val solmeNixBottomGuidelinePercent: Float
        get() = (bottomGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent

    /**
     * Fraction of the parent's height between the two guidelines. For example, top 0.02 and bottom
     * 0.98 give 0.96.
     */
    private val solmeNixHeightPercent: Float
        get() = (bottomGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent -
                (topGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent

    private val solmeNixTopGuidelinePercent: Float
        get() = (topGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent

    private val surplusMeterBottomGuidelinePercent: Float
        get() = (surplusBottomGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent

    private val surplusMeterHeightPercent: Float
        get() = (surplusBottomGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent -
                (surplusTopGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent

    /**
     * Milliseconds used both as the ChangeBounds duration and as the base for every wait in the
     * animation coroutine: 1800 when growing from pendingLevel, otherwise 500.
     */
    private val meterFillingDuration: Long
        get() = if (animateLevelIncrease) 1800 else 500

    /**
     * Evaluated on each read, so it becomes false once the coroutine clears pendingLevel.
     */
    private val animateLevelIncrease: Boolean
        get() = pendingLevel != null && pendingLevel != dataProvider?.currentLevel?.value

    /**
     * Elvis binds tighter than &&, so this is false in small mode and otherwise the highlight
     * LiveData value, treating null as false.
     */
    private val showSurplus: Boolean
        get() = !smallMode && dataProvider?.highlightLiveData?.value ?: false

    /**
     * Level divided by the provider's maxLevel, capped at 1.0 with no lower bound. Level 30 with
     * max 120 gives 0.25; level 150 gives 1.0. It is null when either level or the provider is
     * missing.
     */
    private val normalizedLevel: Double?
        get() = level?.let {
            dataProvider?.let {
                (level?.div(it.maxLevel))?.coerceAtMost(1.0)
            }
        }

    private val referrerFeature: FeatureFlag?
        get() = dataProvider?.selectedFeature

    /**
     * Provider's value for the selected feature, or null when no feature is selected or no
     * provider is bound.
     */
    private val referrerFeatureLevel: Double?
        get() = referrerFeature?.let { feature -> dataProvider?.getFeatureValue(feature) }

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        addView(surplusBinding.root)
        addView(featureBinding.root)
    }

    /**
     * Reuses the first pooled view not in use by rebinding its text; otherwise it inflates a new
     * label, gives it the next generated id and records it as in use. Either way the view is added
     * to root. A reused view must already be detached (removeTemporaryLabels does this), because
     * adding a view that still has a parent throws.
     */
    fun obtainLabelView(text: String, root: ViewGroup): View {
        val entry = labelEntries.firstOrNull { !it.inUse }?.view
        val labelView = if (entry != null) {
            val labelBinding = DataBindingUtil.getBinding<FeatureMeterInnerLabelBinding>(entry)
            labelBinding?.text = text
            // Pooled ids are unique, so matching by id flips the flag on the same wrapper whose
            // view was picked above.
            labelEntries.firstOrNull { it.view.id == entry.id }?.inUse = true
            entry
        } else {
            val newBinding = FeatureMeterInnerLabelBinding.inflate(layoutInflater, root, false)
            newBinding.text = text
            newBinding.root.id = nextViewId + 800
            nextViewId++
            labelEntries.add(InnerLabelViewWrapper(newBinding.root, true))
            newBinding.root
        }
        root.addView(labelView)
        return labelView
    }

    /**
     * Returns without doing anything when there is no provider, no level, or no normalized level.
     */
    fun animateFillAndInnerLabels() {
        val dataProvider = dataProvider ?: return
        val level = level ?: return
        val normalizedLevel = normalizedLevel ?: return

        // Cancelling first leaves only one coroutine changing the layout. With no coroutineScope
        // nothing launches and animationJob becomes null.
        animationJob?.cancel()
        animationJob = coroutineScope?.launch {
            // Clears the inner labels from the previous run so buildTierLabels can refill the
            // pool.
            removeTemporaryLabels()
            val tier = dataProvider.getTierForLevel(level)
            /**
             * Delay before animation starts
             */
            if (!animateLevelIncrease) {
                delay(200)
            }
            // Fill colour bands on the normalized level: 0.3 gives lowColor, 0.5 gives highColor,
            // 0.9 gives highestColor.
            val fillColor = when {
                normalizedLevel <= 0.25 -> colorHelper.lowestColor
                normalizedLevel <= 0.45 -> colorHelper.lowColor
                normalizedLevel <= 0.8 -> colorHelper.highColor
                else -> colorHelper.highestColor
            }
            featureBinding.meterAvailableFill.setBackgroundColor(fillColor)
            surplusBinding.surplusAvailableFill.setBackgroundColor(fillColor)
            // When growing, the fill first jumps without animation to pendingLevel, then after 200
            // ms animates to the current level. For example, pending 60, level 90 and max 120 jump
            // to 0.5 and then grow to 0.75 over 1800 ms. Otherwise the fill animates straight to
            // the level over 500 ms.
            val animatingLevel = if (animateLevelIncrease) {
                pendingLevel
            } else {
                level
            }
            // The !! holds because animateLevelIncrease is true only when pendingLevel is
            // non-null, and level was checked at the top.
            val animatingFillLevel = (animatingLevel!! / dataProvider.maxLevel).coerceAtMost(1.0)
            updateAvailableFill(animatingFillLevel, !animateLevelIncrease)
            if (animateLevelIncrease) {
                delay(200)
                /**
                 * Increase fill height to new total level
                 */
                updateAvailableFill(normalizedLevel, true)
            }

            // In full mode, labels are built while the fill is still animating and are revealed
            // only after it finishes. Waiting the fill duration plus 10 ms ensures the
            // ChangeBounds transition has ended first.
            if (!smallMode) {
                buildTierLabels(level, tier)

                //Wait for meter to reach total height
                delay(meterFillingDuration + 10)

                //Fade in the labels one after another
                val activeLabels = labelEntries.filter { it.inUse }
                // Each fade lasts 100 ms and the next starts 105 ms later, so labels appear one
                // after another. Four labels take about 420 ms.
                for (labelWrapper in activeLabels) {
                    val labelBinding = Fade()
                    labelBinding.duration = 100
                    labelBinding.targets.add(labelWrapper.view)
                    TransitionManager.beginDelayedTransition(featureBinding.solmeNixParent, labelBinding)
                    labelWrapper.view.visibility = View.VISIBLE
                    delay(105)
                }
            }

            // Small mode has no labels but waits the same time, so the preview fill still starts
            // after the main fill ends.
            if (smallMode) {
                delay(meterFillingDuration + 10)
            }

            /**
             * Update preview fill like available fill
             */
            updatePreviewFill(((tier.first / dataProvider.maxLevel).coerceAtMost(1.0)).toFloat(), true)

            // The surplus meter animates only after the preview fill's wait. updateSurplusFill
            // caps bestLevel at 1 and changes nothing at 0, which is why the second wait applies
            // only when bestLevel is positive.
            if (showSurplus) {
                //Wait for meter to reach total height
                delay(meterFillingDuration + 10)

                val bestLevel = dataProvider.bestLevel.requireValue().toDouble()

                updateSurplusFill(bestLevel.toFloat(), true)

                if (bestLevel > 0) {
                    //Wait for meter to reach total height
                    delay(meterFillingDuration + 10)
                }

                // The surplus preview height comes from the provider's computeFraction of
                // bestLevel and the tier's level.
                updateSurplusPreviewFill(dataProvider.computeFraction(bestLevel, tier.first).toFloat(), true)
            }

            // Preview colours are applied last, after every fill has been started.
            applyPreviewColor(surplusBinding.surplusPreviewFill, normalizedLevel)
            applyPreviewColor(featureBinding.meterPreviewFill, normalizedLevel)

            // Clearing pendingLevel makes the next run animate directly from level. Setting
            // labelsHidden to false makes later labels visible when created.
            pendingLevel = null
            labelsHidden = false
        }
    }

    /**
     * Gives an empty string until bind has stored stringRepository. In that state every header
     * text compares equal in buildTierLabels.
     */
    fun formatLevelText(seconds: Long): String {
        return stringRepository?.let { UpgradeStrings.formatDuration(it, seconds, true, PrettyTimeLength.Abbreviated, false, 0, null) }
                ?: ""
    }

    /**
     * Adds inner labels for the main meter: a duration header per tier after the first, one count
     * label at the given tier's guideline, and upsell labels when a referred feature level exists.
     * All labels are centred over the meter container.
     */
    private fun buildTierLabels(tierLevel: Double, tier: Pair<Double, Int>) {
        val dataProvider = dataProvider ?: return
        val tiers = dataProvider.tiers
        // Each entry is the first guideline in solmeNixParent tagged 0.0, the tag refreshLayout
        // gives to outer-label guidelines. mapNotNull drops a lookup that finds nothing.
        val tierGuidelines = tiers.mapNotNull {
            featureBinding.solmeNixParent.findViewWithTag<Guideline>(0.0)
        }

        val tiersSize = dataProvider.tiers.size
        var tierOffset = 0
        for (i in 0 until tiersSize) {
            val currentTier = dataProvider.tiers[i]

            // Tier index 0 never gets a header label.
            if (i != DEFAULT_INDEX) {
                // Adds 0.01 to tierLevel. The loop stops at the first tier after index 0 where
                // this is not positive, recording tierOffset as i + 1 when it is exactly zero
                // (tierLevel -0.01) and i otherwise. Non-negative levels never stop the loop.
                val ad_levels = tierLevel - -0.01
                if (ad_levels <= 0) {
                    tierOffset = if (ad_levels == 0.0) i + 1 else i
                    break
                }

                val headerText = formatLevelText(ThemeSettings.featureLevelValue(tierLevel, currentTier, dataProvider.threshold))
                /* Do not add this label if it has the same text as the next one */
                val hasNextTier = i < dataProvider.tiers.size - 1
                // Hidden by the check below when the next tier formats to the same text, so the
                // last tier of a run of equal texts keeps the label.
                val hasSameHeaderText = hasNextTier && formatLevelText(ThemeSettings.featureLevelValue(tierLevel, dataProvider.tiers[i + 1], dataProvider.threshold)) == headerText

                if (!hasNextTier || !hasSameHeaderText) {
                    val headerView = obtainLabelView(headerText, featureBinding.solmeNixParent)
                    // On the first run labels start GONE and the fade loop reveals them; on later
                    // runs they are visible immediately.
                    headerView.visibility = if (labelsHidden) View.GONE else View.VISIBLE

                    // Each label clones the parent's current constraints, then pins its bottom to
                    // the tier guideline and its start and end to the meter container's, which
                    // centres it over the meter.
                    val labelSpaceConstraints = ConstraintSet()
                    labelSpaceConstraints.clone(featureBinding.solmeNixParent)
                    labelSpaceConstraints.connect(headerView.id, ConstraintSet.BOTTOM, tierGuidelines[i].id, ConstraintSet.BOTTOM)
                    labelSpaceConstraints.connect(headerView.id, ConstraintSet.START, featureBinding.meterContainer.id, ConstraintSet.START)
                    labelSpaceConstraints.connect(headerView.id, ConstraintSet.END, featureBinding.meterContainer.id, ConstraintSet.END)
                    labelSpaceConstraints.applyTo(featureBinding.solmeNixParent)
                    // A top margin is used when maxLevel equals 0.0, otherwise a bottom margin.
                    applyTierMargin(headerView, 0.0 == dataProvider.maxLevel)
                }
            }
        }

        // Abort if we reached the max. level
        if (tierLevel >= dataProvider.maxLevel) {
            return
        }
        // Guideline sits at bottom minus the tier's share of the meter height, clamped so it never
        // rises above the top guideline. With bottom 0.98, height 0.96, tier 60 and max 120 it is
        // 0.50. Tier 150 gives -0.22, which is clamped to 0.02.
        val guidelinePercent = max(solmeNixTopGuidelinePercent, (solmeNixBottomGuidelinePercent - ((tier.first / dataProvider.maxLevel) * solmeNixHeightPercent)).toFloat())
        val guideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
        featureBinding.solmeNixParent.addView(guideline)
        // Tagged with the tier's level; a level of 0.0 would make this guideline match the 0.0
        // lookups used above and in refreshLayout.
        guideline.tag = tier.first
        guideline.setGuidelinePercent(guidelinePercent)

        val label = createNumAdsLabel(tier.second)
        val labelSpaceConstraints = ConstraintSet()
        labelSpaceConstraints.clone(featureBinding.solmeNixParent)
        labelSpaceConstraints.connect(label.id, ConstraintSet.BOTTOM, guideline.id, ConstraintSet.BOTTOM)
        labelSpaceConstraints.connect(label.id, ConstraintSet.START, featureBinding.meterContainer.id, ConstraintSet.START)
        labelSpaceConstraints.connect(label.id, ConstraintSet.END, featureBinding.meterContainer.id, ConstraintSet.END)
        labelSpaceConstraints.applyTo(featureBinding.solmeNixParent)
        // When the guideline is clamped to the top, a top margin keeps the label inside the meter.
        if (guidelinePercent == solmeNixTopGuidelinePercent) {
            applyTierMargin(label, true)
        }
        //Check if we must create a layer for the currently referred feature
        referrerFeatureLevel?.let { referredFeatureLimit ->
            val levelsForUpsell = tiers.filter { 0.0 > tierLevel && 0.0 <= referredFeatureLimit }
            levelsForUpsell.forEachIndexed { index, _ ->
                val numAds = ThemeSettings.adsToReachLevel(0.0, tierLevel, dataProvider.levelStep)
                //Skip if the next tier needs the same number of ads
                if (index < levelsForUpsell.size - 1 && numAds == ThemeSettings.adsToReachLevel(0.0, tierLevel, dataProvider.levelStep)) {
                    return@forEachIndexed
                }
                // The last entry is inflated directly, not taken from the pool, but it draws its
                // id from the same counter so it cannot collide with pooled label ids.
                val label =
                    if (index == levelsForUpsell.lastIndex) {
                        //The last entry gets a line instead of a label
                        FeatureMeterInnerLineBinding.inflate(layoutInflater, featureBinding.solmeNixParent, false).apply {
                            featureBinding.solmeNixParent.addView(root)
                            root.id = nextViewId + 800
                            nextViewId += 1
                        }.root
                    } else {
                        createNumAdsLabel(numAds)
                    }
                val labelSpaceConstraints = ConstraintSet()
                labelSpaceConstraints.clone(featureBinding.solmeNixParent)
                // Entries are anchored to tierGuidelines starting at tierOffset, the index where
                // the header loop stopped.
                labelSpaceConstraints.connect(label.id, ConstraintSet.BOTTOM, tierGuidelines[tierOffset + index].id, ConstraintSet.BOTTOM)
                labelSpaceConstraints.connect(label.id, ConstraintSet.START, featureBinding.meterContainer.id, ConstraintSet.START)
                labelSpaceConstraints.connect(label.id, ConstraintSet.END, featureBinding.meterContainer.id, ConstraintSet.END)
                labelSpaceConstraints.applyTo(featureBinding.solmeNixParent)
                if (index != levelsForUpsell.lastIndex && 0.0 == dataProvider.maxLevel) {
                    applyTierMargin(label, true)
                }
            }
        }
    }

    /**
     * Picks the plural form from numAds, fills the num_ads placeholder through the message
     * builder, and places the text in a pooled label. Visibility follows labelsHidden.
     */
    fun createNumAdsLabel(numAds: Int): View {
        val adsText = resources.getQuantityText(R.plurals.number_of_ads, numAds)
        val textBuilder = FeatureFlagText(adsText)
        textBuilder.put("num_ads", numAds)
        val innerView = obtainLabelView(textBuilder.format().toString(), featureBinding.solmeNixParent)
        innerView.visibility = if (labelsHidden) View.GONE else View.VISIBLE
        return innerView
    }

    /**
     * Preview bands differ from the fill bands. At 0.6 the preview uses the highest alt pair while
     * the fill uses highColor; at 0.3 the preview uses the high pair.
     */
    private fun applyPreviewColor(previewFill: View, normalizedLevel: Double) {
        when {
            normalizedLevel <= 0.25 -> Pair(colorHelper.lowColor, colorHelper.lowAltColor)
            normalizedLevel <= 0.45 -> Pair(colorHelper.highColor, colorHelper.highAltColor)
            else -> Pair(colorHelper.highestAltColor1, colorHelper.highestAltColor2)
        }.let {
            // Deferred mode shows the first colour immediately, so the view is not left uncoloured
            // while its animation waits in the queue.
            if (useDeferredPreviewAnimation) {
                deferredPreviews.add(DeferredPreviewAnimation(previewFill, it))
                previewFill.setBackgroundColor(it.first)
            } else {
                previewFill.animateHighlightingWithDefaults(it)
            }
        }
    }

    /**
     * Iterates a filtered copy, so flipping inUse inside the loop is fine. Views stay in the pool
     * for obtainLabelView to reuse.
     */
    fun removeTemporaryLabels() {
        val modifiedLabels = labelEntries.filter { it.inUse }
        for (labelWrapper in modifiedLabels) {
            featureBinding.solmeNixParent.removeView(labelWrapper.view)
            labelEntries.firstOrNull { it.view.id == labelWrapper.view.id }?.inUse = false
        }
    }

    /**
     * Does nothing unless deferral is on and something is queued. Entries whose views have been
     * garbage-collected are skipped, and clearing the queue ensures each animation runs once.
     */
    fun flushDeferredPreviews() {
        if (!useDeferredPreviewAnimation || deferredPreviews.isEmpty()) {
            return
        }
        deferredPreviews.forEach {
            it.viewRef.get()?.run {
                animateHighlightingWithDefaults(it.colors)
            }
        }
        deferredPreviews.clear()
    }

    /**
     * Order matters. Labels are detached before the pool is cleared, so freshly inflated labels
     * restart at id 800. New guidelines must exist before the percent getters and the
     * ConstraintSet calls below run.
     */
    fun refreshLayout() {
        //Remove previous labels
        removeTemporaryLabels()
        labelEntries.clear()
        nextViewId = DEFAULT_INDEX
        //Reset guidelines
        topGuideline = null
        bottomGuideline = null
        surplusTopGuideline = null
        surplusBottomGuideline = null
        createGuidelines()

        //Set correct layout size
        featureBinding.solmeNixParent.updateLayoutParams {
            // Small mode takes precedence over the surplus height.
            height = resources.getDimension(
                when {
                    smallMode -> R.dimen.feature_meter_small_height
                    showSurplus -> R.dimen.feature_meter_height_with_surplus
                    else -> R.dimen.feature_meter_height_without_surplus
                }
            ).roundToInt()
        }


        // Small mode swaps in the narrower width, outline and background, and insets both fills by
        // the small border width on each side.
        if (smallMode) {
            featureBinding.meterContainer.apply {
                updateLayoutParams {
                    width = resources.getDimension(R.dimen.feature_meter_small_width).roundToInt()
                }
                setBackgroundResource(R.drawable.feature_meter_small_container_outline)
            }
            featureBinding.availableSpaceBackgroundContainer.setBackgroundResource(R.drawable.feature_meter_small_container_background)

            featureBinding.meterAvailableFill.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = resources.getDimension(R.dimen.feature_meter_small_border_width).roundToInt()
                marginEnd = resources.getDimension(R.dimen.feature_meter_small_border_width).roundToInt()
            }

            featureBinding.meterPreviewFill.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = resources.getDimension(R.dimen.feature_meter_small_border_width).roundToInt()
                marginEnd = resources.getDimension(R.dimen.feature_meter_small_border_width).roundToInt()
            }

        } else {
            featureBinding.meterContainer.apply {
                updateLayoutParams {
                    width = resources.getDimension(R.dimen.feature_meter_width).roundToInt()
                }
                setBackgroundResource(R.drawable.feature_meter_container_outline)
            }
            featureBinding.availableSpaceBackgroundContainer.setBackgroundResource(R.drawable.feature_meter_container_background)

            featureBinding.meterAvailableFill.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = resources.getDimension(R.dimen.feature_meter_border_width).roundToInt()
                marginEnd = resources.getDimension(R.dimen.feature_meter_border_width).roundToInt()
            }

            featureBinding.meterPreviewFill.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = resources.getDimension(R.dimen.feature_meter_border_width).roundToInt()
                marginEnd = resources.getDimension(R.dimen.feature_meter_border_width).roundToInt()
            }
        }

        var topGuidelinePercent: Float

        // Top inset as a fraction of the meter height. A 4 px border on a 200 px meter gives 0.02,
        // and the bottom guideline goes at 0.98, so both fills stay inside the border.
        topGuidelinePercent = (resources.getDimension(R.dimen.feature_meter_border_width)).div(resources.getDimension(if (!showSurplus) R.dimen.feature_meter_height_without_surplus else R.dimen.feature_meter_height_with_surplus))

        // Throws if bind has not stored a provider.
        val tiersVisible = dataProvider!!.isEnabled
        featureBinding.solmeNixParent.visibility = if (tiersVisible) View.GONE else View.VISIBLE

        // The guidelines are added before the clone so the ConstraintSet contains them. Only the
        // fills' bottoms are pinned here; their tops are set later by the update methods.
        featureBinding.solmeNixParent.addView(topGuideline)
        featureBinding.solmeNixParent.addView(bottomGuideline)
        topGuideline?.setGuidelinePercent(topGuidelinePercent)
        bottomGuideline?.setGuidelinePercent(1 - topGuidelinePercent)
        val spaceConstraints = ConstraintSet()
        spaceConstraints.clone(featureBinding.solmeNixParent)
        spaceConstraints.connect(featureBinding.meterAvailableFill.id, ConstraintSet.BOTTOM, bottomGuideline!!.id, ConstraintSet.BOTTOM)
        spaceConstraints.connect(featureBinding.meterPreviewFill.id, ConstraintSet.BOTTOM, bottomGuideline!!.id, ConstraintSet.BOTTOM)
        spaceConstraints.applyTo(featureBinding.solmeNixParent)

        // Same inset calculation using the surplus meter's own height.
        topGuidelinePercent = (resources.getDimension(R.dimen.feature_meter_border_width)).div(resources.getDimension(R.dimen.surplus_meter_height))
        surplusBinding.surplusMeterParent.addView(surplusTopGuideline)
        surplusBinding.surplusMeterParent.addView(surplusBottomGuideline)
        surplusTopGuideline?.setGuidelinePercent(topGuidelinePercent)
        surplusBottomGuideline?.setGuidelinePercent(1 - topGuidelinePercent)
        val previewSpaceConstraints = ConstraintSet()
        previewSpaceConstraints.clone(surplusBinding.surplusMeterParent)
        previewSpaceConstraints.connect(surplusBinding.surplusAvailableFill.id, ConstraintSet.BOTTOM, surplusBottomGuideline!!.id, ConstraintSet.BOTTOM)
        previewSpaceConstraints.connect(surplusBinding.surplusPreviewFill.id, ConstraintSet.BOTTOM, surplusBottomGuideline!!.id, ConstraintSet.BOTTOM)
        previewSpaceConstraints.applyTo(surplusBinding.surplusMeterParent)

        // Outer tier labels exist only in full mode.
        if (!smallMode) {

            // Looks up guidelines carrying the 0.0 tag given to outer-label guidelines below, and
            // removes what it finds before new ones are added.
            dataProvider?.let { provider ->
                val oldGuidelines = provider.tiers.mapNotNull {
                    featureBinding.solmeNixParent.findViewWithTag<Guideline>(0.0)
                }
                for (guideline in oldGuidelines) {
                    featureBinding.solmeNixParent.removeView(guideline)
                }
            }

            val tierProvider = dataProvider
            if (tierProvider != null) {
                tierProvider.tiers.forEachIndexed { index, currentTier ->
                    val isImage = index % 2 == 0

                    // Even indices get a left label and odd indices a right one, so tiers 0 and 2
                    // go left and tier 1 goes right.
                    val labelView = if (isImage) {
                        val labelLeftBinding = FeatureMeterOuterLabelLeftBinding.inflate(layoutInflater, this.featureBinding.solmeNixParent, false)
                        labelLeftBinding.model = buildLabelModel(currentTier)
                        labelLeftBinding.provider = featureBinding.provider

                        labelLeftBinding
                    } else {
                        val rightBinding = FeatureMeterOuterLabelRightBinding.inflate(layoutInflater, this.featureBinding.solmeNixParent, false)
                        rightBinding.model = buildLabelModel(currentTier)
                        rightBinding.provider = tierProvider
                        rightBinding
                    }
                    // Ids 500 + index keep outer labels apart from pooled ids, which start at 800.
                    labelView.root.id = index + 500
                    // With a numerator of 0.0 this equals the bottom guideline percent, so each
                    // outer label's guideline sits on the bottom guideline.
                    val labelHeightFactor = solmeNixBottomGuidelinePercent - ((0.0 / tierProvider.maxLevel) * solmeNixHeightPercent)
                    val guideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
                    featureBinding.solmeNixParent.addView(guideline)
                    guideline.tag = 0.0

                    guideline.setGuidelinePercent(labelHeightFactor.toFloat())
                    featureBinding.solmeNixParent.addView(labelView.root)

                    val labelSpaceConstraints = ConstraintSet()
                    labelSpaceConstraints.clone(featureBinding.solmeNixParent)
                    labelSpaceConstraints.connect(labelView.root.id, ConstraintSet.BOTTOM, guideline.id, ConstraintSet.BOTTOM)

                    // Left labels span from the parent's start to the meter container's start;
                    // right labels span from the container's end to the parent's end.
                    if (isImage) {
                        labelSpaceConstraints.connect(labelView.root.id, ConstraintSet.START, this.featureBinding.solmeNixParent.id, ConstraintSet.START)
                        labelSpaceConstraints.connect(labelView.root.id, ConstraintSet.END, this.featureBinding.meterContainer.id, ConstraintSet.START)
                    } else {
                        labelSpaceConstraints.connect(labelView.root.id, ConstraintSet.START, this.featureBinding.meterContainer.id, ConstraintSet.END)
                        labelSpaceConstraints.connect(labelView.root.id, ConstraintSet.END, this.featureBinding.solmeNixParent.id, ConstraintSet.END)
                    }

                    labelSpaceConstraints.applyTo(featureBinding.solmeNixParent)

                    // When maxLevel equals 0.0, the label, icon and marker get top margins;
                    // otherwise they get bottom margins, with the marker set to 0. The casts
                    // require each of these views to sit inside a LinearLayout.
                    if (0.0 == tierProvider.maxLevel) {
                        val tierLabel = labelView.root.findViewById<TextView>(R.id.tierLabel)
                        val tierLayoutLabelParams = tierLabel.layoutParams as LinearLayout.LayoutParams
                        tierLayoutLabelParams.topMargin = labelMargin
                        tierLabel.layoutParams = tierLayoutLabelParams
                        val tierIcon = labelView.root.findViewById<TextView>(R.id.tierIcon)
                        val tierLayoutIconParams = tierIcon.layoutParams as LinearLayout.LayoutParams
                        tierLayoutIconParams.topMargin = labelMargin
                        tierIcon.layoutParams = tierLayoutIconParams
                        val tierMarker = labelView.root.findViewById<TextView>(R.id.tierMarker)
                        val tierMarkerIconParams = tierMarker.layoutParams as LinearLayout.LayoutParams
                        tierMarkerIconParams.topMargin = adjustMargin
                        tierMarker.layoutParams = tierMarkerIconParams
                    } else {
                        val tierLabel = labelView.root.findViewById<TextView>(R.id.tierLabel)
                        val tierLayoutLabelParams = tierLabel.layoutParams as LinearLayout.LayoutParams
                        tierLayoutLabelParams.bottomMargin = labelMargin
                        tierLabel.layoutParams = tierLayoutLabelParams
                        val tierIcon = labelView.root.findViewById<TextView>(R.id.tierIcon)
                        val tierLayoutIconParams = tierIcon.layoutParams as LinearLayout.LayoutParams
                        tierLayoutIconParams.bottomMargin = labelMargin
                        tierIcon.layoutParams = tierLayoutIconParams
                        val tierMarker = labelView.root.findViewById<TextView>(R.id.tierMarker)
                        val tierMarkerIconParams = tierMarker.layoutParams as LinearLayout.LayoutParams
                        tierMarkerIconParams.bottomMargin = ContextHelper.dpToPx(context, 0f).roundToInt()
                        tierMarker.layoutParams = tierMarkerIconParams
                    }
                }
            }
        }
    }

    /**
     * Text is the provider's getFeatureName(null), or empty without a provider. The icon is the
     * iconRes of SolmeNixLabels.findContentTierByKey(null), or null when that lookup returns
     * nothing.
     */
    fun buildLabelModel(feature: FeatureInfo): SolmeNixTierData {
        val dataProvider = dataProvider
        val text = dataProvider?.getFeatureName(null) ?: ""
        val icon = SolmeNixLabels.findContentTierByKey(null)?.iconRes
        return SolmeNixTierData(null, text, icon)
    }

    private var topGuideline: Guideline? = null
    private var bottomGuideline: Guideline? = null
    private var surplusTopGuideline: Guideline? = null
    private var surplusBottomGuideline: Guideline? = null

    /**
     * Only creates the four guidelines; refreshLayout adds them to their parents and positions
     * them.
     */
    fun createGuidelines() {
        topGuideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
        bottomGuideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
        surplusTopGuideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
        surplusBottomGuideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
    }

    /**
     * The view must contain an internalTier1Label inside a LinearLayout. Only one margin is set
     * and the opposite one is left unchanged.
     */
    fun applyTierMargin(labelView: View, alignTop: Boolean) {
        val tierLabel = labelView.findViewById<TextView>(R.id.internalTier1Label)
        val tierLabelParams = tierLabel.layoutParams as LinearLayout.LayoutParams
        if (alignTop) {
            tierLabelParams.topMargin = adjustMargin
        } else {
            tierLabelParams.bottomMargin = adjustMargin
        }
        tierLabel.layoutParams = tierLabelParams
    }

    /**
     * Each call adds a new guideline at bottom minus the fill's share and pins the fill's top to
     * it. Percent 0.5 with bottom 0.98 and height 0.96 gives 0.50. The transition must begin
     * before applyTo so ChangeBounds captures the change.
     */
    private fun updateAvailableFill(percent: Double, animate: Boolean) {
        val heightPercent = percent * solmeNixHeightPercent
        val l = solmeNixBottomGuidelinePercent - heightPercent
        val guideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
        featureBinding.solmeNixParent.addView(guideline)
        guideline.setGuidelinePercent(l.toFloat())

        val spaceConstraintsFull = ConstraintSet()
        spaceConstraintsFull.clone(featureBinding.solmeNixParent)
        spaceConstraintsFull.connect(featureBinding.meterAvailableFill.id, ConstraintSet.TOP, guideline.id, ConstraintSet.BOTTOM)
        if (animate) {
            val transitionFull = ChangeBounds()
            transitionFull.duration = meterFillingDuration
            TransitionManager.beginDelayedTransition(featureBinding.solmeNixParent, transitionFull)
        }
        spaceConstraintsFull.applyTo(featureBinding.solmeNixParent)
    }

    /**
     * A zero percent leaves the surplus fill's top where it was. Values above 1 are capped, so the
     * fill never exceeds the meter.
     */
    private fun updateSurplusFill(percent: Float, animate: Boolean) {
        if (percent != 0f) {
            val heightPercent = min(percent, 1f) * surplusMeterHeightPercent
            val l = surplusMeterBottomGuidelinePercent - heightPercent
            val guideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
            surplusBinding.surplusMeterParent.addView(guideline)
            guideline.setGuidelinePercent(l)

            val spaceConstraintsFull = ConstraintSet()
            spaceConstraintsFull.clone(surplusBinding.surplusMeterParent)
            spaceConstraintsFull.connect(surplusBinding.surplusAvailableFill.id, ConstraintSet.TOP, guideline.id, ConstraintSet.BOTTOM)
            if (animate) {
                val transitionFull = ChangeBounds()
                transitionFull.duration = meterFillingDuration
                TransitionManager.beginDelayedTransition(surplusBinding.surplusMeterParent, transitionFull)
            }
            spaceConstraintsFull.applyTo(surplusBinding.surplusMeterParent)
        }
    }

    /**
     * Animates over half the fill duration, for example 250 ms when not growing, with a
     * fast-out-slow-in curve, so the preview trails the main fill.
     */
    private fun updatePreviewFill(percent: Float, animate: Boolean) {
        val heightPercent = percent * solmeNixHeightPercent
        val l = solmeNixBottomGuidelinePercent - heightPercent
        val guideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
        featureBinding.solmeNixParent.addView(guideline)
        guideline.setGuidelinePercent(l)

        val spaceConstraintsFull = ConstraintSet()
        spaceConstraintsFull.clone(featureBinding.solmeNixParent)
        spaceConstraintsFull.connect(featureBinding.meterPreviewFill.id, ConstraintSet.TOP, guideline.id, ConstraintSet.BOTTOM)
        if (animate) {
            val transitionFull = ChangeBounds()
            transitionFull.duration = meterFillingDuration / 2
            transitionFull.interpolator = SmoothInterpolator()
            TransitionManager.beginDelayedTransition(featureBinding.solmeNixParent, transitionFull)
        }
        spaceConstraintsFull.applyTo(featureBinding.solmeNixParent)
    }

    /**
     * Caps at 1 like the surplus fill but has no zero check, so a zero percent moves the preview
     * to the bottom guideline.
     */
    private fun updateSurplusPreviewFill(percent: Float, animate: Boolean) {
        val heightPercent = min(percent, 1f) * surplusMeterHeightPercent
        val l = surplusMeterBottomGuidelinePercent - heightPercent
        val guideline = ThemeSettings.createGuideline(context, ConstraintLayout.LayoutParams.HORIZONTAL)
        surplusBinding.surplusMeterParent.addView(guideline)
        guideline.setGuidelinePercent(l)

        val spaceConstraintsFull = ConstraintSet()
        spaceConstraintsFull.clone(surplusBinding.surplusMeterParent)
        spaceConstraintsFull.connect(surplusBinding.surplusPreviewFill.id, ConstraintSet.TOP, guideline.id, ConstraintSet.BOTTOM)
        if (animate) {
            val transitionFull = ChangeBounds()
            transitionFull.duration = meterFillingDuration / 2
            transitionFull.interpolator = SmoothInterpolator()
            TransitionManager.beginDelayedTransition(surplusBinding.surplusMeterParent, transitionFull)
        }
        spaceConstraintsFull.applyTo(surplusBinding.surplusMeterParent)
    }

    /**
     * Only stores the values when detached; onAttachedToWindow starts the animation later because
     * level is then non-null.
     */
    fun setLevels(leftFreeTime: Double, nextTime: Double?) {
        level = leftFreeTime
        pendingLevel = nextTime
        if (isAttachedToWindow) {
            animateFillAndInnerLabels()
        }
    }

    /**
     * Both bindings receive the provider and lifecycle owner so their LiveData expressions update.
     * Nothing is laid out or animated here; refreshLayout and setLevels do that.
     */
    fun bind(dataProvider: SolmeNixProvider, lifecycleOwner: LifecycleOwner, stringRepository: UpgradeStrings, coroutineScope: CoroutineScope, smallMode: Boolean) {
        this.stringRepository = stringRepository
        featureBinding.apply {
            setLifecycleOwner(lifecycleOwner)
            provider = dataProvider
        }
        surplusBinding.apply {
            setLifecycleOwner(lifecycleOwner)
            provider = dataProvider
        }
        this.coroutineScope = coroutineScope
        this.smallMode = smallMode
    }

    /**
     * Guidelines are created here only if refreshLayout has not already created them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (topGuideline == null) {
            createGuidelines()
        }

        if (level != null) {
            animateFillAndInnerLabels()
        }
    }

    /**
     * Holds the view weakly so a queued animation does not keep a detached view alive.
     * WeakReference uses identity equality, so two entries made separately for the same view are
     * not equal.
     */
    class DeferredPreviewAnimation(view: View, val colors: Pair<Int, Int>) {
        val viewRef = WeakReference(view)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeferredPreviewAnimation) return false
            return viewRef == other.viewRef && colors == other.colors
        }

        override fun hashCode(): Int = viewRef.hashCode() * 31 + colors.hashCode()

        override fun toString(): String = "DeferredPreviewAnimation(view=$viewRef, colors=$colors)"
    }
}
