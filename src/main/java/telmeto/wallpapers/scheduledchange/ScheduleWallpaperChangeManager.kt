/*
 * Periodically swaps the shown wallpaper for a randomly picked remix while the auto-switch
 * schedule feature is available. scheduleWallpaperChange launches one looping coroutine on the IO
 * scope, kept in scheduledJob. Each pass waits the delay, checks the feature again, picks a remix
 * by category, content tier and dark mode, fetches it, then preloads its images through
 * checkAndGetImage before showing it on the main scope. A failed step skips to the next pass
 * instead of ending the loop. cancelScheduledJob stops the loop, and each new schedule call
 * cancels the earlier job first.
 */
package telmeto.wallpapers.scheduledchange

import telmeto.feature.FeatureFlag
import app.settings3.SettingsStore
import app.info.AppInfo
import app.text2.SolmeNixLabels
import wallpaper.remix.WallpaperRepository
import app.solmenix.SolmeNixManager
import app.image3.ImageBucket
import telmeto.image.repository.BitmapLoader
import app.image2.Image
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.UserPreferences
import app.process.ProcessInfo
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixParallax
import visibility.VisibilityProvider
import app.wallpapers.repository.WallpaperViewModel
import kotlin.random.Random

class ScheduleWallpaperChangeManager(
    private val imageRepository: BitmapLoader,
    private val controller: CreditsPurchasedEntity,
    private val wallpaperRepository: WallpaperViewModel,
    private val currentWallpaperManager: WallpaperRepository,
    private val fullScreenBucket: ImageBucket,
    private val coroutineScopeIO: CoroutineScope,
    private val coroutineScopeMain: CoroutineScope,
    private val solmeNixManager: SolmeNixManager,
    private val userPreferences: UserPreferences,
    private val appVisibility: VisibilityProvider,
    private val process: ProcessInfo,
    private val buildConfig: AppInfo,
    private val appConfig: SettingsStore,
) {
    /**
     * The running change loop; it is replaced on each schedule call and set to null by
     * cancelScheduledJob.
     */
    private var scheduledJob: Job? = null

    /**
     * delayMillis is both the wait before the first change and the gap between later ones; if the
     * feature is unavailable, any existing loop is cancelled and nothing new starts.
     */
    fun scheduleWallpaperChange(delayMillis: Long) {
        if (solmeNixManager.isFeatureAvailable(FeatureFlag.AutoSwitchWallpaperSchedule) == false) {
            cancelScheduledJob()
            return
        }
        // Cancels the previous loop so rescheduling does not leave an older timer still changing
        // wallpapers.
        scheduledJob?.cancel()
        scheduledJob = coroutineScopeIO.launch {
            while (isActive) {
                val delayString = "".let {
                    var delayString = it
                    // Example: 5,400,000 ms gives 5400 s, so hours 1 and minutes 30, building "1
                    // hrs, 30 mins"; a delay under one minute matches no branch and leaves the
                    // text empty.
                    val delaySeconds = delayMillis / 1000
                    val hours = delaySeconds / 3600
                    val minutes = (delaySeconds / 60) % 60
                    val seconds = delaySeconds % 60
                    delayString = buildString {
                        if (hours == 1L && minutes == 0L) {
                            append(hours.toString())
                            append(" hour")
                        } else if (hours > 0 && minutes == 0L) {
                            append(hours.toString())
                            append(" hours")
                        } else if (hours > 0) {
                            append(hours)
                            append(" hrs, ")
                            append(minutes)
                            append(" mins")
                        } else if (minutes > 0) {
                            append(minutes)
                            append(" minutes")
                        }
                    }
                    delayString
                }
                delay(delayMillis)
                // After waking, cancellation and loss of the feature both end the loop outright
                // rather than skipping one pass.
                if (!isActive) return@launch
                if (solmeNixManager.isFeatureAvailable(FeatureFlag.AutoSwitchWallpaperSchedule) == false) return@launch

                // Yields null when there is no current wallpaper or no candidate; the elvis then
                // continues, so the next try waits another full delay.
                val wallpaperId = run {
                    val current = controller.wallpaperState.getCurrentWallpaper().value
                        ?: return@run null
                    // Generate a random number between 0 and 100
                    val randomNumber = Random.nextInt(0, 100)

                    // With a threshold of 0.3, random numbers 0 to 29 (30 of the 100 possible
                    // values) choose the different-category branch.
                    val threshold = controller.settings.differentCategoryChance().value()

                    val wallpapers = controller.remixRepository.allObnovel

                    var filteredWallpapers =
                        (if (randomNumber < threshold * 100) {
                            // categoryOf returns a key set or null, so two remixes share a
                            // category only when their designs list exactly the same keys. The
                            // other branch also drops the current remix, because it matches its
                            // own category.
                            wallpapers.filter { categoryOf(it) != categoryOf(current) }
                        } else {
                            wallpapers.filter { categoryOf(it) == categoryOf(current) && it.remixId != current.remixId }
                        }).filter {
                            // A remix with no content tier needs the base wallpaper tier feature
                            // to stay a candidate.
                            controller.solmeNixManager.isFeatureAvailable(
                                it.contentTier
                                    ?.let { tier -> SolmeNixLabels.toFeatureFromContentTier(tier) } ?: FeatureFlag.WallpaperTierBase,
                            )
                        }

                    if (filteredWallpapers.isEmpty()) return@run null

                    // Narrowing to dark remixes happens only when dark mode is on, dark-only is
                    // set, and at least one dark candidate exists, so this step never empties the
                    // list.
                    val isDarkMode =
                        controller.darkModeProvider.isDarkMode().value == true && controller.settings.darkModeOnly()
                            .value()
                    if (isDarkMode ==
                        true && filteredWallpapers.any { it.isDark == true }
                    ) {
                        filteredWallpapers =
                            filteredWallpapers.filter { it.isDark == true }
                    }

                    filteredWallpapers.random().remixId
                } ?: continue

                val wallpaper = wallpaperRepository.getRemix(wallpaperId)

                // The remix id may no longer resolve, so this pass is skipped.
                wallpaper ?: continue // try again

                // just double check images load before changing
                val problemLoadingImages = when (wallpaper) {
                    is WallpaperRemixParallax -> {
                        // Only animated and static image layers are preloaded; other layer types
                        // are not checked, and the first failing layer stops the scan.
                        var problemWithLayer = false
                        for (layer in wallpaper.wallpaperLayers.layers) {
                            if (layer is WallpaperAnimatedImageLayer) {
                                if (checkAndGetImage(layer.image)) {
                                    problemWithLayer = true
                                    break
                                }
                            }
                            if (layer is WallpaperImageLayer) {
                                if (checkAndGetImage(layer.image)) {
                                    problemWithLayer = true
                                    break
                                }
                            }
                        }
                        problemWithLayer
                    }

                    is WallpaperRemixImage -> {
                        checkAndGetImage(wallpaper.fullImage)
                    }

                    else -> continue // try again
                }

                // try again
                if (problemLoadingImages) continue

                // Runs the swap in the main scope's context while the loop itself stays on the IO
                // scope.
                withContext(coroutineScopeMain.coroutineContext) {
                    currentWallpaperManager.showWallpaper(
                        wallpaper,
                        null,
                        "ScheduleWallpaperChangeManager",
                        false,
                    )
                }
            }
        }
    }

    /**
     * Returns true only on a problem: false at once when canHandle reports true for the
     * full-screen bucket; otherwise the image is loaded, and a null result counts as a failure.
     */
    private suspend fun checkAndGetImage(
        image: Image,
    ) = if (
        imageRepository.canHandle(
            image,
            fullScreenBucket,
        )
    ) {
        false
    } else if (
        imageRepository.loadFromRequest(
            image,
            fullScreenBucket,
        ) == null
    ) {
        true
    } else {
        false
    }

    /** A remix's category: the categories its design is listed in. */
    private fun categoryOf(remix: WallpaperRemix) =
        controller.remixRepository.getDesign(remix.designId)?.categoryOrder?.orderMap?.keys

    /**
     * Clearing the field after cancelling lets a later schedule call start fresh; with no job,
     * only the null assignment has any effect.
     */
    fun cancelScheduledJob() {
        scheduledJob?.cancel()
        scheduledJob = null
    }
}
