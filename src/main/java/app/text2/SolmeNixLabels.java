/*
 * Builds user-facing text and navigation steps for a tiered feature meter. It looks up enum
 * constants by key and turns a level into a clamped percentage of the first tier value, read
 * through get() on upgradeStrings.solmeNixConstants. Messages are assembled with MessageBuilder
 * and AppUtilsKt.formatString. getSolmeNixItemMessage is the main composer: it picks one unlock
 * message, separately searches the tiers for one to describe as locking next, and joins the two
 * texts. The navigation helpers push screens in a set order through FragmentNavigator or
 * NavController. The last two methods map between FeatureFlag and ContentTier by enum ordinal. All
 * methods are static, and the class holds no fields.
 */
package app.text2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import telmeto.feature.FeatureFlag;
import telmeto.navigation.NavigationTarget;

import app.prefs.live.ViewAnimations;

import art.cryptowalls.playstore.R;

import eo.p_2;

import kotlin.NoWhenBranchMatchedException;

import app.solmenix.FeatureInfo;
import app.solmenix.FeatureTiers;

import app.image2.Image;
import app.image2.SvgUrlImage;
import app.image2.UrlImage;

import text.MessageBuilder;

import app.nav.NavigateData;
import app.nav.NavigationKt;

import app.navigation.BuyLicenseUpsellNavigationArguments;
import app.navigation.SolmeNixNavigationArguments;
import app.navigation.FragmentNavigator;
import app.navigation.NavigationActions;

import kotlin.Pair;

import no.n_2;

import ol.k_2;

import app.preferences.UserPreferences;

import app.process.ProcessInfo;

import theme.ThemeSettings;

import app.content.tier.ContentTier;

import app.update2.AppUtilsKt;

import app.upgrade2.PrettyTimeLength;
import app.upgrade2.UpgradeStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class SolmeNixLabels {
    /**
     * Scans NavigationTarget.values() in declaration order and returns the first constant whose
     * key passes the p_2.b comparison against the argument, or null when none does; if two
     * constants share a key, the earlier one wins.
     */
    public static final NavigationTarget findNavigationByKey(String key) {
        NavigationTarget target;
        NavigationTarget[] values = NavigationTarget.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            // Running past the end must reset target to null; otherwise the method would return
            // the last constant it checked, not "not found".
            if (i2 >= length) {
                target = null;
                break;
            }
            target = values[i2];
            if (p_2.b(target.key, key)) {
                break;
            }
            i2++;
        }
        return target;
    }

    /**
     * Same linear scan as findNavigationByKey, over ContentTier.value; returns null when no tier
     * matches.
     */
    public static final ContentTier findContentTierByKey(String key) {
        ContentTier[] values = ContentTier.values();
        int length = values.length;
        for (int i2 = 0; i2 < length; i2++) {
            ContentTier tier = values[i2];
            if (p_2.b(tier.value, key)) {
                return tier;
            }
        }
        return null;
    }

    /**
     * Returns null as soon as the first tier value, the max tier value or the tier list is
     * missing. Otherwise the result is built from the tiers that pass the filter below.
     */
    public static final List<FeatureFlag> getSolmeNixItems(UpgradeStrings upgradeStrings, double d, int totalPuzzleArea) {
        Double firstTierValue = upgradeStrings.solmeNixConstants.get().getFirstTierValue();
        List arrayList = null;
        if (firstTierValue != null) {
            double d2 = firstTierValue.doubleValue();
            Double maxTierValue = upgradeStrings.solmeNixConstants.get().getMaxTierValue();
            if (maxTierValue != null) {
                double d3 = maxTierValue.doubleValue();
                // The returned value is discarded, so this call has effect only through the
                // AppUtilsKt.isInSurplus check inside updateSolmeNixLevel.
                updateSolmeNixLevel(upgradeStrings, d);
                // Example: d = 5, totalPuzzleArea = 1, first tier value 3 gives min(5 - 1, 3) = 3.
                double min = Math.min(d + (totalPuzzleArea * -1.0d), d2);
                List<FeatureInfo> tiers = upgradeStrings.solmeNixConstants.get().getTiers();
                if (tiers != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : tiers) {
                        Objects.requireNonNull((FeatureInfo) obj);
                        // The test reads only d, min and the max tier value, never the tier
                        // itself, so on a given call either every tier is kept or none is; d = 0,
                        // min = 0 and a negative max tier value keeps them all.
                        if (0.0d >= d && 0.0d <= min && 0.0d > d3) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(k_2.U(arrayList2, 10));
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        // Each kept tier adds one null element, so the mapped list carries only
                        // the count of kept tiers and no tier data.
                        Objects.requireNonNull((FeatureInfo) it.next());
                        arrayList3.add(null);
                    }
                    arrayList = ViewAnimations.nullIfEmpty(arrayList3);
                }
            }
        }
        return arrayList;
    }

    public static final String getSolmeNixItemMessage(UpgradeStrings upgradeStrings, double d, double d2) {
        p_2.g(upgradeStrings, "$this$getSolmeNixItemMessage");
        p_2.g(upgradeStrings, "$this$getSolmeNixItemUnlocksLabel");
        String str = null;
        String formatString;
        Double maxTierValue = upgradeStrings.solmeNixConstants.get().getMaxTierValue();
        // Uses exact double equality, so a level that differs from the max tier value by any
        // rounding error falls through to the later branches.
        if (maxTierValue != null && d == maxTierValue.doubleValue()) {
            p_2.g(upgradeStrings, "$this$solmeNixEmptyUnlock");
            MessageBuilder message = upgradeStrings.getMessage(R.string.feature_meter_empty_unlock);
            message.addString("percentage", getSolmeNixRewardAdLevelIncreasePercentageLabel(upgradeStrings, true));
            formatString = AppUtilsKt.formatString(message);
        } else {
            Double firstTierValue = upgradeStrings.solmeNixConstants.get().getFirstTierValue();
            // Chosen only when the level did not equal the max tier value; a level above the first
            // tier value gets the surplus message.
            if (firstTierValue != null && d > firstTierValue.doubleValue()) {
                p_2.g(upgradeStrings, "$this$addToSurplusByWatchingAd");
                MessageBuilder message = upgradeStrings.getMessage(R.string.feature_meter_add_to_surplus_by_watching_ad);
                message.addString("percentage", getSolmeNixRewardAdLevelIncreasePercentageLabel(upgradeStrings, true));
                formatString = AppUtilsKt.formatString(message);
            } else {
                // Passing 1 as the puzzle area makes getSolmeNixItems compare d - 1 against the
                // first tier value.
                List<FeatureFlag> features = getSolmeNixItems(upgradeStrings, d, 1);
                if (features != null) {
                    p_2.g(upgradeStrings, "$this$getUnlocksWithWatchAdString");
                    p_2.g(features, "features");
                    // A non-null but empty list is rejected with IllegalArgumentException rather
                    // than producing a message naming no feature; this also keeps
                    // getFeatureNamesLabel from ever receiving an empty list from here.
                    if (features.isEmpty()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    MessageBuilder message = upgradeStrings.getMessage(R.string.feature_meter_unlocks_with_one_ad);
                    Objects.requireNonNull(upgradeStrings.solmeNixConstants.get());
                    // The level is fixed at -1.0; with a positive first tier value the ratio is
                    // negative and the label clamps to 0 percent.
                    message.addString("percentage", getSolmeNixPercentageLabel(upgradeStrings, -1.0d, true));
                    message.addString("app_feature", getFeatureNamesLabel(upgradeStrings, features));
                    formatString = AppUtilsKt.formatString(message);
                } else {
                    formatString = null;
                }
            }
        }
        // The lock part always uses the abbreviated time format; only the unlock part depends on
        // the branches above.
        PrettyTimeLength prettyTimeLength = PrettyTimeLength.Abbreviated;
        p_2.g(upgradeStrings, "$this$getNextFeatureLocksLabel");
        p_2.g(prettyTimeLength, "prettyTimeLength");
        p_2.g(upgradeStrings, "$this$getNextFeatureLocksString");
        p_2.g(prettyTimeLength, "prettyTimeLength");
        Double maxTierValue2 = upgradeStrings.solmeNixConstants.get().getMaxTierValue();
        if (maxTierValue2 != null) {
            double doubleValue = maxTierValue2.doubleValue();
            List<FeatureInfo> tiers = upgradeStrings.solmeNixConstants.get().getTiers();
            if (tiers != null) {
                // Searches the tiers from the last one for the next feature to lock
                ListIterator<FeatureInfo> listIterator = tiers.listIterator(tiers.size());
                FeatureInfo featureInfo = null;
                while (listIterator.hasPrevious()) {
                    FeatureInfo previous = listIterator.previous();
                    Objects.requireNonNull(previous);
                    // Like the filter in getSolmeNixItems, this test ignores the tier, so when it
                    // holds the search stops at the first tier visited, which is the last one in
                    // the list.
                    if (d >= 0.0d && 0.0d > doubleValue) {
                        featureInfo = previous;
                        break;
                    }
                }
                if (featureInfo != null) {
                    // Both flags are true, selecting the with-app-feature message and passing
                    // isFree as true into the duration formatting.
                    str = getNextFeatureLocksString(upgradeStrings, featureInfo, d, d2, true, true, prettyTimeLength);
                }
            }
        }
        // With both texts present the lock text comes first, then a newline, then the unlock text;
        // with only one present that text is returned alone, and with neither the result is the
        // empty string, so the method never returns null.
        return str != null ? formatString != null ? new StringBuilder().append(str).append('\n').append(formatString).toString() : str : formatString != null ? formatString : "";
    }

    /**
     * Returns null when the first tier value is missing. Otherwise it computes level / firstTier *
     * 100, clamps it to 0..9999 and truncates it to an int. Example: 1.5 / 2 * 100 = 75.
     */
    public static final String getSolmeNixPercentageLabel(UpgradeStrings upgradeStrings, double d, boolean z) {
        p_2.g(upgradeStrings, "$this$getSolmeNixPercentageLabel");
        Double firstTierValue = upgradeStrings.solmeNixConstants.get().getFirstTierValue();
        if (firstTierValue != null) {
            double doubleValue = d / firstTierValue.doubleValue();
            double d2 = doubleValue * 100.0d;
            // Clamping also covers a first tier value of 0: a positive level gives Infinity, which
            // becomes 9999, and a negative level gives -Infinity, which becomes 0. A level of 0
            // gives NaN, which fails both tests and then casts to 0.
            if (d2 < 0.0d) {
                d2 = 0.0d;
            } else if (d2 > 9999.0d) {
                d2 = 9999.0d;
            }
            // The cast truncates toward zero, so 74.9 becomes 74.
            int i2 = (int) d2;
            // With z false the result is the bare digits; with z true it is wrapped in the
            // R.string.percentage message.
            if (!z) {
                return String.valueOf(i2);
            }
            MessageBuilder message = upgradeStrings.getMessage(R.string.percentage);
            message.addInt("percentage", i2);
            return AppUtilsKt.formatString(message);
        }
        return null;
    }

    /**
     * Returns null when contentTiers has no reward ad level. When a level exists, its value only
     * feeds the discarded updateSolmeNixLevel call, and the percentage is always computed from
     * -1.0.
     */
    public static final String getSolmeNixRewardAdLevelIncreasePercentageLabel(UpgradeStrings upgradeStrings, boolean z) {
        p_2.g(upgradeStrings, "$this$getSolmeNixRewardAdLevelIncreasePercentageLabel");
        Double rewardAdLevel = (Double) upgradeStrings.contentTiers.get().getRewardAdLevel().getValue();
        Double d = null;
        if (rewardAdLevel != null) {
            updateSolmeNixLevel(upgradeStrings, rewardAdLevel.doubleValue());
            d = -1.0d;
        }
        if (d != null) {
            return getSolmeNixPercentageLabel(upgradeStrings, d.doubleValue(), z);
        }
        return null;
    }

    public static final String getSolmeNixWatchAdLabel(UpgradeStrings upgradeStrings) {
        p_2.g(upgradeStrings, "$this$getSolmeNixWatchAdLabel");
        // The reward ad increase is read, but its value is not used.
        upgradeStrings.contentTiers.get().getRewardAdIncrease();
        Objects.requireNonNull(upgradeStrings.solmeNixConstants.get());
        String solmeNixPercentageLabel = getSolmeNixPercentageLabel(upgradeStrings, -1.0d, false);
        // A null label means the first tier value is missing; the method then falls back to the
        // plain watch_ad string.
        if (solmeNixPercentageLabel != null) {
            MessageBuilder message = upgradeStrings.getMessage(R.string.add_percentage);
            message.addString("percentage", solmeNixPercentageLabel);
            return AppUtilsKt.formatString(message);
        }
        return upgradeStrings.getString(R.string.watch_ad);
    }

    /**
     * Always returns null; its only work is the AppUtilsKt.getMinimumLevel call, whose result is
     * discarded.
     */
    public static final String getFeatureUnlocksString(UpgradeStrings upgradeStrings, FeatureFlag feature, double d, boolean z) {
        p_2.g(upgradeStrings, "$this$getFeatureUnlocksString");
        p_2.g(feature, "feature");
        Object obj = upgradeStrings.solmeNixConstants.get();
        p_2.f(obj, "solmeNixConstants.get()");
        AppUtilsKt.getMinimumLevel(feature, (FeatureTiers) obj);
        return null;
    }

    public static final String getFeatureNamesLabel(UpgradeStrings upgradeStrings, List<? extends FeatureFlag> list) {
        p_2.g(list, "features");
        ArrayList<Pair> arrayList = new ArrayList<>();
        for (FeatureFlag featureFlag : list) {
            // toContentTier is evaluated twice per feature; flags outside the five mapped ordinals
            // are paired with null.
            arrayList.add(toContentTier(featureFlag) != null ? new Pair<>(featureFlag, toContentTier(featureFlag)) : new Pair<>(featureFlag, null));
        }
        // Picks the feature with the lowest ordinal
        FeatureFlag lowest = null;
        // This list is empty exactly when the input list is empty, so the else branch only runs on
        // an empty input, and then lowest stays null when it reaches the p_2.e call.
        if (!arrayList.isEmpty()) {
            ArrayList<FeatureFlag> arrayList2 = new ArrayList<>(k_2.U(arrayList, 10));
            for (Pair pair : arrayList) {
                arrayList2.add((FeatureFlag) pair.getFirst());
            }
            Iterator<FeatureFlag> it2 = arrayList2.iterator();
            if (it2.hasNext()) {
                lowest = it2.next();
                if (it2.hasNext()) {
                    int ordinal = lowest.ordinal();
                    do {
                        FeatureFlag next = it2.next();
                        int nextOrdinal = next.ordinal();
                        // The strict comparison keeps the earliest of equal ordinals, so if the
                        // same flag appears twice, its first occurrence is chosen.
                        if (ordinal > nextOrdinal) {
                            lowest = next;
                            ordinal = nextOrdinal;
                        }
                    } while (it2.hasNext());
                }
            }
        } else {
            Iterator<? extends FeatureFlag> it3 = list.iterator();
            if (it3.hasNext()) {
                lowest = it3.next();
                if (it3.hasNext()) {
                    int ordinal = lowest.ordinal();
                    do {
                        FeatureFlag next = it3.next();
                        int nextOrdinal = next.ordinal();
                        if (ordinal > nextOrdinal) {
                            lowest = next;
                            ordinal = nextOrdinal;
                        }
                    } while (it3.hasNext());
                }
            }
        }
        p_2.e(lowest);
        String featureLabel = upgradeStrings.featureLabel(lowest, true);
        // The remaining count excludes the highlighted feature. Example: three features give the
        // plural message with the lowest-ordinal label and remaining_count 2, while one feature
        // returns just its label.
        int size = list.size() - 1;
        if (size > 0) {
            MessageBuilder message = upgradeStrings.getPlural(R.plurals.feature_meter_highlight_feature_and_remaining_count, size);
            message.addString("app_feature", featureLabel);
            message.addInt("remaining_count", size);
            featureLabel = AppUtilsKt.formatString(message);
        }
        return featureLabel;
    }

    /**
     * Every path returns null. The loop throws NullPointerException on a null tier entry and stops
     * early when the level is negative.
     */
    public static final Pair<FeatureFlag, Integer> findFeatureAtLevel(UpgradeStrings upgradeStrings, double level) {
        Iterable<FeatureInfo> iterable = upgradeStrings.solmeNixConstants.get().getTiers();
        if (iterable != null) {
            Iterator<FeatureInfo> it = iterable.iterator();
            while (it.hasNext()) {
                FeatureInfo featureInfo = it.next();
                Objects.requireNonNull(featureInfo);
                if (level < 0.0d) {
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Runs the isInSurplus check, discards its result and always returns -1.0; both callers in
     * this class ignore that return value.
     */
    public static final double updateSolmeNixLevel(UpgradeStrings upgradeStrings, double d) {
        Object obj = upgradeStrings.solmeNixConstants.get();
        p_2.f(obj, "solmeNixConstants.get()");
        AppUtilsKt.isInSurplus((FeatureTiers) obj, d);
        return -1.0d;
    }

    /**
     * The unlocks string is computed but discarded, so the result is always the plain
     * R.string.unlock text, whatever the level or feature.
     */
    public static final String getUnlockButtonLabel(UpgradeStrings upgradeStrings, FeatureFlag feature) {
        p_2.g(upgradeStrings, "$this$getUnlockButtonLabel");
        Double rewardAdLevel = (Double) upgradeStrings.contentTiers.get().getRewardAdLevel().getValue();
        if (rewardAdLevel != null && feature != null) {
            getFeatureUnlocksString(upgradeStrings, feature, rewardAdLevel, false);
        }
        return upgradeStrings.getString(R.string.unlock);
    }

    public static final String getWatchAdTriggerToast(UpgradeStrings upgradeStrings) {
        MessageBuilder message = upgradeStrings.getMessage(R.string.watch_ad_trigger_toast_percentage);
        // The percentage can be null when the reward ad level or the first tier value is missing;
        // it is passed to addString unchanged.
        message.addString("percentage", getSolmeNixRewardAdLevelIncreasePercentageLabel(upgradeStrings, true));
        return AppUtilsKt.formatString(message);
    }

    public static final String getWatchRewardAdsForFeatureString(UpgradeStrings upgradeStrings, FeatureFlag feature) {
        p_2.g(upgradeStrings, "$this$getWatchRewardAdsForFeatureString");
        p_2.g(feature, "feature");
        Object obj = upgradeStrings.solmeNixConstants.get();
        p_2.f(obj, "solmeNixConstants.get()");
        AppUtilsKt.getMinimumLevel(feature, (FeatureTiers) obj);
        return null;
    }

    public static final void navigateToBuyLicenseUpsell(NavigationActions navigationActions, Fragment fragment, FragmentNavigator fragmentNavigator, BuyLicenseUpsellNavigationArguments buyLicenseUpsellNavigationArguments) {
        p_2.g(navigationActions, "$this$navigateToBuyLicenseUpsell");
        p_2.g(fragment, "fragment");
        p_2.g(fragmentNavigator, "navigationController");
        // Pushing the SolmeNix screen first places it beneath the upsell, so going back from the
        // upsell lands on it; swapping the two navigate calls would invert the stack.
        if (buyLicenseUpsellNavigationArguments.addSolmeNixToStack) {
            fragmentNavigator.navigate(navigationActions.openSolmeNix(new SolmeNixNavigationArguments(buyLicenseUpsellNavigationArguments.referrerRoot, false, buyLicenseUpsellNavigationArguments.feature, buyLicenseUpsellNavigationArguments.solmeNixAction)), fragment);
        }
        fragmentNavigator.navigate(navigationActions.openBuyLicenseUpsell(buyLicenseUpsellNavigationArguments), fragment);
    }

    public static final void navigateToSolmeNix(NavigationActions navigationActions, Fragment fragment, FragmentNavigator fragmentNavigator, SolmeNixNavigationArguments args, UserPreferences userPreferences) {
        p_2.g(navigationActions, "$this$navigateToSolmeNix");
        p_2.g(fragment, "fragment");
        p_2.g(fragmentNavigator, "navigationController");
        p_2.g(userPreferences, "userPreferences");
        fragmentNavigator.navigate(navigationActions.openSolmeNix(args), fragment);
        // The overview is pushed on top of the SolmeNix screen only when no ad is auto-watched and
        // the overview preference is still false; this method does not update that preference.
        if (!args.autoWatchRewardAd && !((Boolean) userPreferences.solmeNixOverviewSeen().value())) {
            fragmentNavigator.navigate(navigationActions.openSolmeNixOverview(), fragment);
        }
    }

    public static void navigateToDestination(NavController controller, int destId, boolean boundsChanged, int gravity) {
        // Bit 2 of the mask selects the default value for the boolean argument
        if ((gravity & 2) != 0) {
            boundsChanged = true;
        }
        // With inclusive set, the back stack is popped up to and including an existing destId
        // entry before navigating. Example: a mask of 2 forces inclusive true even when
        // boundsChanged was false.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(destId, boundsChanged).build();
        NavigationKt.navigate(new NavigateData(destId, null, navOptions), controller);
    }

    public static String getSolmeNixPercentageLabelWithDefaults(UpgradeStrings upgradeStrings, double d, boolean z, int i) {
        // A mask with the value-2 bit set forces the formatted form. Example: i = 2 with z = false
        // still returns the R.string.percentage message.
        return getSolmeNixPercentageLabel(upgradeStrings, d, (i & 2) != 0 ? true : z);
    }

    public static final String getNextFeatureLocksString(UpgradeStrings upgradeStrings, FeatureInfo featureToLock, double d, double d2, boolean withAppFeature, boolean isFree, PrettyTimeLength prettyTimeLength) {
        p_2.g(upgradeStrings, "$this$getNextFeatureLocksString");
        p_2.g(featureToLock, "featureToLock");
        p_2.g(prettyTimeLength, "prettyTimeLength");
        // The duration comes from ThemeSettings.getLockDuration using both levels and the tier to
        // lock.
        long duration = ThemeSettings.getLockDuration(d, featureToLock, d2);
        // withAppFeature selects the resource. The app_feature slot is filled from featureLabel
        // called with a null feature rather than with featureToLock.
        MessageBuilder message = upgradeStrings.getMessage(withAppFeature ? R.string.feature_meter_locks_with_app_feature_label : R.string.feature_meter_locks_label).addStringAndGet("app_feature", upgradeStrings.featureLabel(null, true));
        message.addString("duration", UpgradeStrings.formatDuration(upgradeStrings, duration, isFree, prettyTimeLength, false, 8, null));
        return AppUtilsKt.formatString(message);
    }

    public static final boolean isLiveWallpaperProcess(ProcessInfo processInfo) {
        p_2.g(processInfo, "$this$isLiveWallpaperProcess");
        String processNameSuffix = processInfo.getProcessNameSuffix();
        // Returns false when the process has no name suffix; otherwise the result depends on the
        // n_2.Z call with ":livewallpaper".
        return processNameSuffix != null && n_2.Z(processNameSuffix, ":livewallpaper", false, 2);
    }

    /**
     * Maps FeatureFlag ordinals 0 to 4 onto Diamond down to Base and returns null for any other
     * flag, which is what lets getFeatureNamesLabel pair non-tier flags with null.
     */
    public static final ContentTier toContentTier(FeatureFlag featureFlag) {
        p_2.g(featureFlag, "$this$toContentTier");
        int ordinal = featureFlag.ordinal();
        if (ordinal == 0) {
            return ContentTier.Diamond;
        }
        if (ordinal == 1) {
            return ContentTier.Gold;
        }
        if (ordinal == 2) {
            return ContentTier.Silver;
        }
        if (ordinal == 3) {
            return ContentTier.Bronze;
        }
        if (ordinal == 4) {
            return ContentTier.Base;
        }
        return null;
    }

    /**
     * This mapping runs in the opposite direction from toContentTier: tier ordinal 0 maps to the
     * base feature and ordinal 4 to diamond. Any other ordinal throws NoWhenBranchMatchedException. Both
     * mappings depend on enum order.
     */
    public static final FeatureFlag toFeatureFromContentTier(ContentTier tier) {
        int ordinal = tier.ordinal();
        if (ordinal == 0) {
            return FeatureFlag.WallpaperTierBase;
        }
        if (ordinal == 1) {
            return FeatureFlag.WallpaperTierBronze;
        }
        if (ordinal == 2) {
            return FeatureFlag.WallpaperTierSilver;
        }
        if (ordinal == 3) {
            return FeatureFlag.WallpaperTierGold;
        }
        if (ordinal == 4) {
            return FeatureFlag.WallpaperTierDiamond;
        }
        throw new NoWhenBranchMatchedException();
    }
}
