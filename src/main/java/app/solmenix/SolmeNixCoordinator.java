/*
 * Keeps the wallpaper and a notification title in step with the meter level, and may only be built
 * in the live-wallpaper process. The constructor builds levelObserver and checks the process, then
 * registers observers. Wallpaper state changes rerun setupSolmeNixLevelObserver on scope, lock
 * changes call scheduleDelayedJob, and visibility changes either schedule the job or retitle an
 * active notification. The observers and scheduleDelayedJob share postDelayedJob, lastLevel,
 * lastBestTier and lastTierState. A job is scheduled only while canShowNotification holds.
 */
package app.solmenix;

import telmeto.feature.FeatureFlag;
import telmeto.feature.LockState;

import app.config2.LazyConfig;
import app.lockscreen.DeviceLockState;
import app.logging.Logger2;
import app.notification.ChannelSettingsView;
import app.playlist.DesignFilter;
import app.prefs.live.ViewAnimations;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.content.tier.ContentTier;
import app.text2.SolmeNixLabels;
import app.time.TimestampSource;
import app.upgrade2.PrettyTimeLength;
import app.upgrade2.UpgradeStrings;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;
import androidx.lifecycle.Observer;
import art.cryptowalls.playstore.R;
import text.MessageBuilder;
import remix.wallpaper.mapper.RemixMappersKt;
import theme.ThemeSettings;
import visibility.VisibilityProvider;
import wallpaper.remix.WallpaperRepository;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class SolmeNixCoordinator {
    /**
     * Cleared whenever the level observer sees the level hold or rise.
     */
    public FeatureInfo pendingTier;
    /**
     * Reset to false, together with wasNotified, when the level holds or rises.
     */
    public boolean wasLocked;
    public boolean wasNotified;
    /**
     * Logged as the previous best tier on each level change. Set to null when the new level maps
     * to a tier info, or when the level does not drop.
     */
    public FeatureInfo lastBestTier;
    /**
     * Level from the previous level-observer call. It is null until the first call, which only
     * records the level and compares nothing.
     */
    public Double lastLevel;
    /**
     * Its tierType and tierInfo choose the notification title in the visibility observer; a null
     * state leaves the title unchanged.
     */
    public TierLockState lastTierState;
    public final Observer<Double> levelObserver;
    /**
     * Assigned true as the last constructor step. Log calls made by observers that fire during
     * registration therefore see false and print nothing.
     */
    public final boolean debugLogging;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Newest job from scheduleDelayedJob. The earlier job is cancelled before this field is
     * replaced, so only the newest one is left uncancelled.
     */
    public kotlinx.coroutines.Job postDelayedJob;
    public final SolmeNixManager solmeNixManager;
    public final FeatureTiers tierSource;
    public final WallpaperRepository remixManager;
    public final WallpaperViewModel wallpaperViewModel;
    public final DesignFilter featureFilter;
    public final DeviceLockState deviceLockMonitor;
    public final ChannelSettingsView notificationManager;
    public final UpgradeStrings durationFormatter;
    public final VisibilityProvider appVisibility;
    /**
     * Designs with their remixes, searched by the level observer; while this is null, the remix
     * search finds nothing.
     */
    public List<WallpaperDesignObnovelResult> tiers;
    public final SettingsFlows remoteConfig;
    public final TimestampSource timeTracker;

    public SolmeNixCoordinator(SolmeNixManager solmeNixManager, FeatureTiers tierSource, WallpaperRepository remixManager, WallpaperViewModel wallpaperViewModel, DesignFilter featureFilter, DeviceLockState deviceLockMonitor, ChannelSettingsView notificationManager, UpgradeStrings durationFormatter, VisibilityProvider appVisibility, SettingsFlows remoteConfig, TimestampSource timeTracker, LazyConfig config, ProcessInfo processInfo) {
        this.solmeNixManager = solmeNixManager;
        this.tierSource = tierSource;
        this.remixManager = remixManager;
        this.wallpaperViewModel = wallpaperViewModel;
        this.featureFilter = featureFilter;
        this.deviceLockMonitor = deviceLockMonitor;
        this.notificationManager = notificationManager;
        this.durationFormatter = durationFormatter;
        this.appVisibility = appVisibility;
        this.remoteConfig = remoteConfig;
        this.timeTracker = timeTracker;
        this.scope = wm.a_2.a(config.getFallbackConfig());
        this.levelObserver = new Observer<Double>() {
            @Override
            public void onChanged(Double currentLevel) {
                // On an unsupported device the whole change is ignored, and lastLevel is not
                // updated either.
                if (SolmeNixCoordinator.this.deviceLockMonitor.isSupported()) {
                    // A true autoRemixSwitchDisabled flag skips only the wallpaper switch; the
                    // level tracking below still runs.
                    if (!(Boolean) SolmeNixCoordinator.this.remoteConfig.autoRemixSwitchDisabled().value()) {
                        SolmeNixCoordinator solmeNixCoordinator = SolmeNixCoordinator.this;
                        double doubleValue = currentLevel.doubleValue();
                        SolmeNixCoordinator.log(solmeNixCoordinator, "[featurechange] handleWallpaperChanges()", null, 2);
                        WallpaperRemix currentWallpaper = (WallpaperRemix) solmeNixCoordinator.remixManager.getCurrentWallpaper().getValue();
                        WallpaperRemix wallpaperRemix = null;
                        // The search runs only when a current wallpaper exists and
                        // RemixMappersKt.tierUnlocked reports its tier as not unlocked for the
                        // manager.
                        if (currentWallpaper != null && !RemixMappersKt.tierUnlocked(currentWallpaper, solmeNixCoordinator.solmeNixManager)) {
                            // d starts at the current level and drops by 1.0 after each pass that
                            // finds no remix. The loop ends once findInfoForLevel returns null for
                            // d. Example: level 3.0 checks 3.0, then 2.0, then 1.0 and onward.
                            for (double d = doubleValue; ThemeSettings.findInfoForLevel(d, solmeNixCoordinator.tierSource.getTiers()) != null; d -= 1.0d) {
                                // Reset each pass, so a pass that breaks out of search early ends
                                // with null.
                                wallpaperRemix = null;
                                WallpaperRemix value = (WallpaperRemix) solmeNixCoordinator.remixManager.getCurrentWallpaper().getValue();
                                List<WallpaperDesignObnovelResult> iterable = solmeNixCoordinator.tiers;
                                search:
                                {
                                    // With no current wallpaper or no tiers list, the pass ends
                                    // with no remix.
                                    if (value == null || iterable == null) {
                                        break search;
                                    }
                                    List<WallpaperDesignObnovelResult> arrayList = new ArrayList<>();
                                    for (WallpaperDesignObnovelResult result : iterable) {
                                        // Only results whose design passes featureFilter are
                                        // candidates for any of the three choices below.
                                        if (solmeNixCoordinator.featureFilter.accept(result.design)) {
                                            arrayList.add(result);
                                        }
                                    }
                                    Iterable<WallpaperDesignObnovelResult> iterable3 = ViewAnimations.nullIfEmpty(arrayList);
                                    // A null from nullIfEmpty ends the pass with no remix.
                                    if (iterable3 == null) {
                                        break search;
                                    }
                                    // First choice: a remix of the current design without a feature tier
                                    WallpaperDesignObnovelResult currentDesign = null;
                                    for (WallpaperDesignObnovelResult result : iterable3) {
                                        if (Objects.equals(result.design.id, value.getDesignId())) {
                                            currentDesign = result;
                                            break;
                                        }
                                    }
                                    if (currentDesign != null && currentDesign.obnovel != null) {
                                        for (WallpaperRemix remix : currentDesign.obnovel) {
                                            ContentTier tier = remix.getContentTier();
                                            // A remix counts as free of a feature tier when it has
                                            // no content tier or when toFeatureFromContentTier
                                            // maps its tier to null. All three choices use this
                                            // same test.
                                            if ((tier == null ? null : SolmeNixLabels.toFeatureFromContentTier(tier)) == null) {
                                                wallpaperRemix = remix;
                                                break search;
                                            }
                                        }
                                    }
                                    // Second choice: the app's default remix
                                    WallpaperDesignObnovelResult defaultDesign = null;
                                    for (WallpaperDesignObnovelResult result : iterable3) {
                                        // Both the design id and the remix id come from
                                        // wallpaperViewModel. An id that matches nothing, or a
                                        // remix with a feature tier, falls through to the last
                                        // choice.
                                        if (Objects.equals(result.design.id, solmeNixCoordinator.wallpaperViewModel.getDesignId())) {
                                            defaultDesign = result;
                                            break;
                                        }
                                    }
                                    if (defaultDesign != null && defaultDesign.obnovel != null) {
                                        WallpaperRemix defaultRemix = null;
                                        for (WallpaperRemix remix : defaultDesign.obnovel) {
                                            if (Objects.equals(remix.getRemixId(), solmeNixCoordinator.wallpaperViewModel.getRemixId())) {
                                                defaultRemix = remix;
                                                break;
                                            }
                                        }
                                        if (defaultRemix != null) {
                                            ContentTier tier2 = defaultRemix.getContentTier();
                                            if ((tier2 == null ? null : SolmeNixLabels.toFeatureFromContentTier(tier2)) == null) {
                                                ContentTier tier3 = defaultRemix.getContentTier();
                                                SolmeNixCoordinator.log(solmeNixCoordinator, "Using app default remixId " + defaultRemix.getRemixId() + ", tier: " + (tier3 != null ? tier3.value : null), null, 2);
                                                wallpaperRemix = defaultRemix;
                                                break search;
                                            }
                                        }
                                    }
                                    // Last choice: the first design that has a remix without a feature tier
                                    WallpaperDesignObnovelResult unlockedDesign = null;
                                    for (WallpaperDesignObnovelResult result : iterable3) {
                                        List<WallpaperRemix> obnovel = result.obnovel;
                                        boolean hasUnlockedRemix = false;
                                        // Designs with a null or empty remix list never qualify.
                                        if (obnovel != null && (!(obnovel instanceof Collection) || !obnovel.isEmpty())) {
                                            for (WallpaperRemix remix : obnovel) {
                                                ContentTier tier = remix.getContentTier();
                                                if ((tier == null ? null : SolmeNixLabels.toFeatureFromContentTier(tier)) == null) {
                                                    hasUnlockedRemix = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (hasUnlockedRemix) {
                                            unlockedDesign = result;
                                            break;
                                        }
                                    }
                                    // Takes the first tier-free remix of that design; the scan
                                    // above ensures one exists.
                                    if (unlockedDesign != null && unlockedDesign.obnovel != null) {
                                        for (WallpaperRemix remix : unlockedDesign.obnovel) {
                                            ContentTier tier = remix.getContentTier();
                                            if ((tier == null ? null : SolmeNixLabels.toFeatureFromContentTier(tier)) == null) {
                                                wallpaperRemix = remix;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // A found remix stops d from stepping down further.
                                if (wallpaperRemix != null) {
                                    break;
                                }
                            }
                        }
                        // Only a found remix replaces the wallpaper; otherwise the current one
                        // stays.
                        if (wallpaperRemix != null) {
                            SolmeNixCoordinator.log(solmeNixCoordinator, "[featurechange] getAvailableRemix=" + wallpaperRemix.getRemixId().idString, null, 2);
                            WallpaperRepository.Defaults.showWallpaper$default(solmeNixCoordinator.remixManager, wallpaperRemix, null, "Feature meter level changed", true, false, 16, null);
                        }
                    }
                    final double doubleValue2 = currentLevel.doubleValue();
                    // Tier info for the current level. It is logged next to the previous best tier
                    // and tested for null below.
                    final FeatureInfo findInfoForLevel = ThemeSettings.findInfoForLevel(doubleValue2, SolmeNixCoordinator.this.tierSource.getTiers());
                    SolmeNixCoordinator solmeNixCoordinator2 = SolmeNixCoordinator.this;
                    // Captured before any reset, so the log shows lastBestTier as it was when the
                    // level arrived.
                    Object[] params = {currentLevel, findInfoForLevel, solmeNixCoordinator2.lastBestTier};
                    solmeNixCoordinator2.restoreSavedFeature();
                    if (solmeNixCoordinator2.debugLogging) {
                        Logger2.info("[featurechange] solmeNixLevelObserver, currentLevel=%.2f, newBestAvailableTier=%s, lastBestAvailableTier=%s", Arrays.copyOf(params, 3));
                    }
                    Number number = SolmeNixCoordinator.this.lastLevel;
                    // On the first call lastLevel is null, so only the assignment at the end runs.
                    if (number != null) {
                        double doubleValue3 = number.doubleValue();
                        SolmeNixCoordinator.this.restoreSavedFeature();
                        // Any non-null tier info for the new level clears lastBestTier.
                        if (!Objects.equals(findInfoForLevel, null)) {
                            SolmeNixCoordinator solmeNixCoordinator3 = SolmeNixCoordinator.this;
                            solmeNixCoordinator3.restoreSavedFeature();
                            solmeNixCoordinator3.lastBestTier = null;
                        }
                        // A drop, such as 5.0 after 6.0, schedules the delayed job. An equal or
                        // higher level, such as 6.0 after 6.0, clears the pending state and starts
                        // notificationManager.
                        if (doubleValue2 < doubleValue3) {
                            SolmeNixCoordinator.scheduleDelayedJob(SolmeNixCoordinator.this);
                        } else {
                            SolmeNixCoordinator.this.pendingTier = null;
                            SolmeNixCoordinator.this.lastBestTier = null;
                            SolmeNixCoordinator.this.wasLocked = false;
                            SolmeNixCoordinator.this.wasNotified = false;
                            SolmeNixCoordinator.this.notificationManager.start();
                        }
                    }
                    // Stored last, so the next call compares against this level.
                    SolmeNixCoordinator.this.lastLevel = Double.valueOf(doubleValue2);
                }
            }
        };
        // Checked after levelObserver is built but before any observer is registered or job
        // launched. A wrong process throws IllegalArgumentException, and nothing gets attached.
        if (!SolmeNixLabels.isLiveWallpaperProcess(processInfo)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Runs setupSolmeNixLevelObserver once at construction; the state observer below reruns it
        // on every wallpaper state change.
        mo.i_2.s(this.scope, null, null, (Function2) (scope, continuation) -> SetupLevelObserverContinuationKt.setupSolmeNixLevelObserver(this, (Continuation) continuation), 3, null);
        wallpaperViewModel.getState().observeForever(new Observer<kotlin.Unit>() {
            @Override
            public void onChanged(kotlin.Unit unit) {
                mo.i_2.s(SolmeNixCoordinator.this.scope, null, null, (Function2) (scope, continuation) -> SetupLevelObserverContinuationKt.setupSolmeNixLevelObserver(SolmeNixCoordinator.this, (Continuation) continuation), 3, null);
            }
        });
        deviceLockMonitor.getLockedState().observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDeviceLocked) {
                // Either lock direction reaches scheduleDelayedJob, which itself does nothing
                // unless canShowNotification holds.
                SolmeNixCoordinator.log(SolmeNixCoordinator.this, "[featurechange] isDeviceLocked=" + isDeviceLocked + ", canShowNotification=" + SolmeNixCoordinator.this.canShowNotification(), null, 2);
                SolmeNixCoordinator.scheduleDelayedJob(SolmeNixCoordinator.this);
            }
        });
        appVisibility.isVisible().observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean appVisible) {
                SolmeNixCoordinator.log(SolmeNixCoordinator.this, "[featurechange] appVisibility=" + appVisible + ", canShowNotification=" + SolmeNixCoordinator.this.canShowNotification(), null, 2);
                // When the notification may be shown, only the delayed job is scheduled and the
                // title is left alone.
                if (SolmeNixCoordinator.this.canShowNotification()) {
                    SolmeNixCoordinator.scheduleDelayedJob(SolmeNixCoordinator.this);
                    return;
                }
                // Otherwise the title is updated only while the app is visible and
                // notificationManager reports active.
                if (!appVisible.booleanValue() || !SolmeNixCoordinator.this.notificationManager.isActive()) {
                    return;
                }
                SolmeNixCoordinator.log(SolmeNixCoordinator.this, "[featurechange] isTierLockingNotificationShowing=true", null, 2);
                SolmeNixCoordinator solmeNixCoordinator = SolmeNixCoordinator.this;
                Double currentLevel = (Double) solmeNixCoordinator.solmeNixManager.getLevelData().getValue();
                // A null current level, first tier value or lastTierState type leaves the title
                // unchanged.
                if (currentLevel == null) {
                    return;
                }
                double doubleValue = currentLevel.doubleValue();
                Double firstTierValue = solmeNixCoordinator.tierSource.getFirstTierValue();
                if (firstTierValue == null) {
                    return;
                }
                double doubleValue2 = firstTierValue.doubleValue();
                TierLockState tierLockState = solmeNixCoordinator.lastTierState;
                LockState lockState = tierLockState == null ? null : tierLockState.tierType;
                if (lockState == null) {
                    return;
                }
                // Branches on the declaration position of the LockState constant. Position 0
                // builds a title from the time computed for lastTierState's tier. Positions 2 and
                // 3 use the time until the first tier value. Any other position changes nothing.
                int ordinal = lockState.ordinal();
                if (ordinal == 0) {
                    TierLockState tierLockState2 = solmeNixCoordinator.lastTierState;
                    FeatureInfo tier = tierLockState2 == null ? null : tierLockState2.tierInfo;
                    if (tier != null) {
                        // Uses the tier step from tierSource, through getTierFactor, along with
                        // the current level and the tier info.
                        long millis = ThemeSettings.computeMillisForInfo(doubleValue, tier, solmeNixCoordinator.getTierFactor());
                        UpgradeStrings upgradeStrings = solmeNixCoordinator.durationFormatter;
                        MessageBuilder message = upgradeStrings.getPattern(R.string.feature_meter_lock_soon_notification_title);
                        message.put("app_feature", upgradeStrings.featureLabel(null, true));
                        message.put("duration", UpgradeStrings.formatDuration(upgradeStrings, millis, true, PrettyTimeLength.Abbreviated, false, 8, null));
                        solmeNixCoordinator.notificationManager.setTitle(AppUtilsKt.formatString(message));
                    }
                } else if (ordinal == 2 || ordinal == 3) {
                    long computeMillisUntilLevel = ThemeSettings.computeMillisUntilLevel(doubleValue, doubleValue2, solmeNixCoordinator.getTierFactor());
                    solmeNixCoordinator.notificationManager.setTitle(solmeNixCoordinator.durationFormatter.surplusNotification(computeMillisUntilLevel));
                }
            }
        });
        this.debugLogging = true;
    }

    /**
     * Does nothing unless canShowNotification holds. Otherwise it cancels any earlier job and
     * stores a new one, launched on scope, that passes 4000L and a fresh PostDelayedAction to
     * PostDelayedJobContinuationKt.post.
     */
    public static void scheduleDelayedJob(SolmeNixCoordinator solmeNixCoordinator) {
        if (solmeNixCoordinator.canShowNotification()) {
            PostDelayedAction action = new PostDelayedAction(solmeNixCoordinator);
            log(solmeNixCoordinator, "[featurechange] postDelayedJob()", null, 2);
            kotlinx.coroutines.Job job = solmeNixCoordinator.postDelayedJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            solmeNixCoordinator.postDelayedJob = mo.i_2.s(solmeNixCoordinator.scope, null, null, (Function2) (scope, continuation) -> PostDelayedJobContinuationKt.post(solmeNixCoordinator, 4000L, action, (Continuation) continuation), 3, null);
        }
    }

    /**
     * With bit 2 of i set, as in every call here, the message reaches Logger2.info with a single
     * null argument. Nothing is logged while debugLogging is false.
     */
    public static void log(SolmeNixCoordinator solmeNixCoordinator, String str, Object[] objArr, int i) {
        Object[] args = null;
        if ((i & 2) != 0) {
            args = new Object[]{null};
        }
        if (solmeNixCoordinator.debugLogging) {
            Logger2.info(str, Arrays.copyOf(args, args.length));
        }
    }

    // Device unlocked, app visible, and every cooldown (2 h, 15 min, 30 min) has passed
    public final boolean canShowNotification() {
        // A null lock or visibility value fails the check, since only FALSE and TRUE match. The &&
        // chain stops at the first failure, so cooldown values are read only when the device is
        // unlocked and the app visible. Example: a last-shown time of 1,000,000 needs
        // getLastShownTime() of at least 8,200,000.
        return Objects.equals((Boolean) this.deviceLockMonitor.getLockedState().getValue(), Boolean.FALSE) && Objects.equals((Boolean) this.appVisibility.isVisible().getValue(), Boolean.TRUE) && getLastShownTime() >= ((Number) AppUtilsKt.requireValue(this.solmeNixManager.getLastShownTimeData())).longValue() + 7200000L && getLastShownTime() >= ((Number) this.remoteConfig.shortCooldownStartedAt().value()).longValue() + 900000L && getLastShownTime() >= ((Number) this.remoteConfig.longCooldownStartedAt().value()).longValue() + 1800000L;
    }

    /**
     * Used as the current time in canShowNotification: the tracker's active millis, or its start
     * millis when that is null.
     */
    public final long getLastShownTime() {
        Long millisIfActive = this.timeTracker.getMillisIfActive();
        return millisIfActive == null ? this.timeTracker.getStartMillis() : millisIfActive.longValue();
    }

    /**
     * The tier step from tierSource, passed to the ThemeSettings time computations in the
     * visibility observer; FixedFeatureTiers defaults it to 24.0.
     */
    public final double getTierFactor() {
        return this.tierSource.getTierStep();
    }

    /**
     * Always returns null. A non-empty override is looked up through FeatureFlag.valueOf; a name
     * that is not a constant is ignored. The lookup result is
     * discarded.
     */
    public final FeatureInfo restoreSavedFeature() {
        String value = (String) this.remoteConfig.featureOverride().value();
        if (value.length() > 0) {
            try {
                // Enum valueOf needs the exact, case-sensitive constant name.
                this.tierSource.findTier(FeatureFlag.valueOf(value));
            } catch (IllegalArgumentException e) {
                // Not a known constant; nothing to look up.
            }
        }
        return null;
    }
}
