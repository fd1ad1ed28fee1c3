/*
 * Supplies the localized texts for the upgrade, feature and feature-meter screens. The class
 * implements the StringSource lookups by forwarding each one to the injected resources source. Its
 * own helpers and providers call getString or getPattern on this object, so they all end up
 * reading from that source. The constructor stores the dependencies and then builds each fixed
 * text field from a provider object whose invoke returns the string. Some providers read other
 * fields (upgradeLabel, productName), and those fields are assigned before them. formatDuration
 * turns a millisecond span into one or two unit labels, and featureLabel maps each feature flag to
 * its text.
 */
package app.upgrade2;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LiveData;

import eo.p_2;

import app.content.tier.ContentTierInfo;
import app.content.tier.ContentTierInfoSource;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.FeatureTiers;
import text.MessageBuilder;
import app.info.AppInfo;
import app.preferences.UserPreferences;
import resources.ResourceRepository;
import app.strings.StringSource;
import app.support.ContextHelper;
import app.text.CharStringBuilder;
import app.update2.AppUtilsKt;

import telmeto.feature.FeatureFlag;

import java.util.List;
import java.util.Objects;

import nl.e_2;

import app.prefs.base.j_2;

public class UpgradeStrings extends StringSource {
    /**
     * Injected source that every overridden lookup in this class forwards to. It must be set
     * before any provider below runs.
     */
    public final StringSource resources;
    public final ResourceRepository settings;
    /**
     * Gives the app name and version name that are placed into the product name, version, toast
     * and pending-purchase texts.
     */
    public final AppInfo appInfo;
    /**
     * Read on each isPremium call for the current premium state.
     */
    public final xk.a_2<DimmingState> entitlements;
    public final xk.a_2<SolmeNixManager> contentTiers;
    public final xk.a_2<FeatureTiers> solmeNixConstants;
    /**
     * Supplies the per-tier info objects that featureLabel passes along for the five wallpaper
     * features.
     */
    public final xk.a_2<ContentTierInfoSource> wallpaperCounts;
    public final xk.a_2<UserPreferences> purchaseConfig;
    /**
     * Product name text with app_name filled in. The two pending-purchase messages read it for
     * their upgrade_name placeholder.
     */
    public final e_2 productName;
    public final e_2 upgradeLabel;
    public final e_2 versionDetails;
    public final e_2 appVersion;
    public final e_2 aweVersion;
    public final e_2 multilayeredLabel;
    public final e_2 bulletSeparator;
    public final e_2 systemTimeErrorTitle;
    public final e_2 systemTimeErrorMessage1;
    public final e_2 systemTimeErrorMessage2;
    public final e_2 systemTimeErrorMessage3;
    public final e_2 setAutomaticSystemTime;
    public final e_2 automaticSystemTimeVerified;
    public final int wallpaperLimit;
    public final e_2 sydeNexMessage;
    public final e_2 pendingPurchaseFailedMessage;

    // Default-argument bridge: bit 4 of defaults selects the default length, bit 8 the default round flag.
    public static String formatDuration(UpgradeStrings owner, long duration, boolean singleUnit, PrettyTimeLength length,
                                        boolean round, int defaults, Object marker) {
        // A set bit replaces whatever value the caller passed for that argument. For example,
        // surplusNotification passes a mask of 8, which forces round to true no matter what it
        // passed for round.
        if ((defaults & 4) != 0) {
            length = PrettyTimeLength.Abbreviated;
        }
        if ((defaults & 8) != 0) {
            round = true;
        }
        Objects.requireNonNull(owner);
        p_2.g(length, "length");
        // Integer division truncates every unit. For example, 119,999 ms becomes 119 s, which
        // gives 1 minute and drops the 59 seconds. A duration under 1000 ms, or any negative one,
        // leaves no unit above zero and falls through to the final zero-seconds branch.
        long totalSeconds = duration / 1000;
        // Days grow without limit while hours, minutes and seconds wrap. Example: 90,061,000 ms is
        // 90,061 s, which gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 1 second.
        long days = totalSeconds / 86400;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        // Two-unit results use labels one length shorter when rounding
        PrettyTimeLength pairLength;
        if (round) {
            // Ordinals 0 and 1 map to Shortest and ordinal 2 to Abbreviated; any other ordinal
            // throws. pairLength is used only in branches that write two units, so it never
            // affects a result when singleUnit is true.
            switch (length.ordinal()) {
                case 0:
                case 1:
                    pairLength = PrettyTimeLength.Shortest;
                    break;
                case 2:
                    pairLength = PrettyTimeLength.Abbreviated;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            pairLength = length;
        }
        String string;
        // Branches run from the largest unit down and the first match wins, so at most two units
        // appear. Seconds appear only when days, hours and minutes are all zero. A whole number of
        // days or hours prints one unit with length's label whatever singleUnit says.
        if (days == 1 && hours == 0) {
            string = LongStringBuilder.longToBuilder(days).append(length.daySingular).toString();
        } else if (days > 0 && hours == 0) {
            string = LongStringBuilder.longToBuilder(days).append(length.dayPlural).toString();
        } else if (days == 1 && hours == 1) {
            // With the 90,061,000 ms example and singleUnit false, the result is "1", the
            // pairLength day-singular label, ", 1" and the hour-singular label. With singleUnit
            // true, only the day part is written, with length's label.
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(days).append(length.daySingular).toString();
            } else {
                string = LongStringBuilder.longToBuilder(days).append(pairLength.daySingular).append(", ").append(hours).append(pairLength.hourSingular).toString();
            }
        } else if (days == 1) {
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(days).append(length.daySingular).toString();
            } else {
                string = LongStringBuilder.longToBuilder(days).append(pairLength.daySingular).append(", ").append(hours).append(pairLength.hourPlural).toString();
            }
        } else if (days > 0 && hours == 1) {
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(days).append(length.dayPlural).toString();
            } else {
                string = LongStringBuilder.longToBuilder(days).append(pairLength.dayPlural).append(", ").append(hours).append(pairLength.hourSingular).toString();
            }
        } else if (days > 0) {
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(days).append(length.dayPlural).toString();
            } else {
                string = LongStringBuilder.longToBuilder(days).append(pairLength.dayPlural).append(", ").append(hours).append(pairLength.hourPlural).toString();
            }
        } else if (hours == 1 && minutes == 0) {
            string = LongStringBuilder.longToBuilder(hours).append(length.hourSingular).toString();
        } else if (hours == 1 && minutes == 1) {
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(hours).append(length.hourSingular).toString();
            } else {
                // The literal ", 1" stands in for minutes, which is exactly 1 in this branch.
                // Example: 3,660,000 ms is 3660 s, which gives 1 hour and 1 minute.
                string = LongStringBuilder.longToBuilder(hours).append(pairLength.hourSingular).append(", 1").append(pairLength.minuteSingular).toString();
            }
        } else if (hours == 1) {
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(hours).append(length.hourSingular).toString();
            } else {
                string = LongStringBuilder.longToBuilder(hours).append(pairLength.hourSingular).append(", ").append(minutes).append(pairLength.minutePlural).toString();
            }
        } else if (hours > 0 && minutes == 0) {
            string = LongStringBuilder.longToBuilder(hours).append(length.hourPlural).toString();
        } else if (hours > 0 && minutes == 1) {
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(hours).append(length.hourPlural).toString();
            } else {
                string = LongStringBuilder.longToBuilder(hours).append(pairLength.hourPlural).append(", ").append(minutes).append(pairLength.minuteSingular).toString();
            }
        } else if (hours > 0) {
            if (singleUnit) {
                string = LongStringBuilder.longToBuilder(hours).append(length.hourPlural).toString();
            } else {
                string = LongStringBuilder.longToBuilder(hours).append(pairLength.hourPlural).append(", ").append(minutes).append(pairLength.minutePlural).toString();
            }
        } else if (minutes == 1) {
            // The character '1' matches minutes, which is exactly 1 in this branch.
            string = CharStringBuilder.charToBuilder('1').append(length.minuteSingular).toString();
        } else if (minutes > 0) {
            string = LongStringBuilder.longToBuilder(minutes).append(length.minutePlural).toString();
        } else if (seconds == 1) {
            string = LongStringBuilder.longToBuilder(seconds).append(length.secondSingular).toString();
        } else if (seconds > 0) {
            string = LongStringBuilder.longToBuilder(seconds).append(length.secondPlural).toString();
        } else {
            // Reached only when no unit is positive, such as 999 ms or any negative duration. It
            // prints 0 with length's plural seconds label.
            string = CharStringBuilder.charToBuilder('0').append(length.secondPlural).toString();
        }
        return string;
    }

    /**
     * Uses count twice, once to pick the plural form of pluralRes and once as the walls_count
     * value, so the two always agree. AppUtilsKt.formatString then turns the filled pattern into
     * the final text.
     */
    public final String formatWallpaperCount(int pluralRes, LiveData<ContentTierInfo> liveData, int count) {
        ContentTierInfo tierInfo = liveData.getValue();
        MessageBuilder pattern = this.resources.getPluralPattern(pluralRes, count);
        pattern.putInt("walls_count", count);
        return AppUtilsKt.formatString(pattern);
    }

    @Override
    public MessageBuilder getPattern(int i) {
        return this.resources.getPattern(i);
    }

    @Override
    public MessageBuilder getPluralPattern(int i, int i2) {
        return this.resources.getPluralPattern(i, i2);
    }

    /**
     * The app's name, as the flavor component reads it for the licence descriptor.
     */
    public final String appName() {
        return this.appInfo.getAppName();
    }

    /**
     * getPattern under the name the label helpers use.
     */
    public MessageBuilder getMessage(int i) {
        return getPattern(i);
    }

    /**
     * getPluralPattern under the name the label helpers use.
     */
    public MessageBuilder getPlural(int i, int i2) {
        return getPluralPattern(i, i2);
    }

    @Override
    public CharSequence getCharSequence(int i) {
        return this.resources.getCharSequence(i);
    }

    /**
     * Fills the toast's app_name placeholder from appInfo on every call; nothing is kept between
     * calls.
     */
    public final String storeTransitionToast() {
        return AppUtilsKt.formatString(getPattern(art.cryptowalls.playstore.R.string.app_update_required_store_transition_toast).putString("app_name", this.appInfo.getAppName()));
    }

    public final String appUpdateSummary() {
        return getString(art.cryptowalls.playstore.R.string.app_update_required_summary);
    }

    public final String appUpdateTitle() {
        return getString(art.cryptowalls.playstore.R.string.app_update_required_title);
    }

    @Override
    public String getString(int i) {
        return this.resources.getString(i);
    }

    @Override
    public List<String> getStringList(int i) {
        return this.resources.getStringList(i);
    }

    /**
     * Ordinals 0 to 4 give tier wallpaper-count texts built by formatWallpaperCount with a count
     * of -1. Ordinals 5 to 16 give fixed feature texts. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final String featureLabel(FeatureFlag featureFlag, boolean quoted) {
        String str;
        p_2.g(featureFlag, "feature");
        switch (featureFlag.ordinal()) {
            case 0:
                str = formatWallpaperCount(art.cryptowalls.playstore.R.plurals.app_feature_diamond_wallpapers_format, this.wallpaperCounts.get().getDiamondTierInfo(), -1);
                break;
            case 1:
                str = formatWallpaperCount(art.cryptowalls.playstore.R.plurals.app_feature_gold_wallpapers_format, this.wallpaperCounts.get().getGoldTierInfo(), -1);
                break;
            case 2:
                str = formatWallpaperCount(art.cryptowalls.playstore.R.plurals.app_feature_silver_wallpapers_format, this.wallpaperCounts.get().getSilverTierInfo(), -1);
                break;
            case 3:
                str = formatWallpaperCount(art.cryptowalls.playstore.R.plurals.app_feature_bronze_wallpapers_format, this.wallpaperCounts.get().getBronzeTierInfo(), -1);
                break;
            case 4:
                str = formatWallpaperCount(art.cryptowalls.playstore.R.plurals.app_feature_base_wallpapers_format, this.wallpaperCounts.get().getBaseTierInfo(), -1);
                break;
            case 5:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_auto_switch_schedule);
                break;
            case 6:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_auto_switch_dark_theme);
                break;
            case 7:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_spin_on_single_finger_tap);
                break;
            case 8:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_gestures);
                break;
            case 9:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_blur);
                break;
            case 10:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_dim);
                break;
            case 11:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_flick_fx);
                break;
            case 12:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_animate_wallpaper);
                break;
            case 13:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_no_app_open_ads);
                break;
            case 14:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_no_interstitial_ads);
                break;
            case 15:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_no_feed_image_ads);
                break;
            case 16:
                str = getString(art.cryptowalls.playstore.R.string.app_feature_no_feed_ads);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Quoting happens after the lookup, so both the plural-based and the plain texts are
        // wrapped by ContextHelper.quote in the same way.
        return quoted ? ContextHelper.quote(str) : str;
    }

    public final boolean isPremium() {
        // Reads the premium state from entitlements on each call and unwraps it with requireValue.
        // The result follows the current state, not a value taken at construction.
        return AppUtilsKt.requireValue(this.entitlements.get().getPremiumState()).booleanValue();
    }

    public final String surplusNotification(long duration) {
        // singleUnit is true, so only one unit is shown. A 90,061,000 ms surplus becomes "1" plus
        // the Abbreviated day-singular label. The mask of 8 forces round, but with singleUnit true
        // the two-unit labels that round picks are never used.
        return AppUtilsKt.formatString(getPattern(art.cryptowalls.playstore.R.string.feature_meter_surplus_notification_title).putString("duration", formatDuration(this, duration, true, PrettyTimeLength.Abbreviated, false, 8, null)));
    }

    public final String getUpgradeLabel() {
        // Returns the upgrade_label string held in upgradeLabel. systemTimeErrorMessage3 places it
        // into its upgrade_label placeholder.
        return (String) this.upgradeLabel.getValue();
    }

    /**
     * The featureFlags argument is kept in solmeNixConstants. All dependencies are stored before
     * any provider is built, because the providers read resources and appInfo through this object.
     */
    public UpgradeStrings(StringSource stringSource, ResourceRepository resourceRepository, AppInfo appInfo, xk.a_2<DimmingState> entitlements, xk.a_2<SolmeNixManager> contentTiers, xk.a_2<FeatureTiers> featureFlags, xk.a_2<ContentTierInfoSource> wallpaperCounts, xk.a_2<UserPreferences> purchaseConfig) {
        super();
        this.resources = stringSource;
        this.settings = resourceRepository;
        this.appInfo = appInfo;
        this.entitlements = entitlements;
        this.contentTiers = contentTiers;
        this.solmeNixConstants = featureFlags;
        this.wallpaperCounts = wallpaperCounts;
        this.purchaseConfig = purchaseConfig;
        final class ProductNameProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                // Fills app_name in the upgrade product name pattern. The two pending-purchase
                // providers later read the result through productName.
                return AppUtilsKt.formatString(UpgradeStrings.this.getPattern(art.cryptowalls.playstore.R.string.upgrade_product_name).putString("app_name", UpgradeStrings.this.appInfo.getAppName()));
            }

            public ProductNameProvider() {
                super(0);
            }
        }
        // productName is assigned first among the text fields, so it is already set when the two
        // pending-purchase providers that read it are built.
        this.productName = wi.a_2.B(new ProductNameProvider());
        final class UpgradeLabelProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.upgrade_label);
            }

            public UpgradeLabelProvider() {
                super(0);
            }
        }
        // upgradeLabel is assigned before the system-time message 3 provider, which reads it
        // through getUpgradeLabel.
        this.upgradeLabel = wi.a_2.B(new UpgradeLabelProvider());
        final class VersionDetailsProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.version_details);
            }

            public VersionDetailsProvider() {
                super(0);
            }
        }
        this.versionDetails = wi.a_2.B(new VersionDetailsProvider());
        final class AppVersionProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                // Unlike most providers here, this one builds the MessageBuilder straight from the
                // raw string and formats it itself. It fills both app_name and version_name from
                // appInfo.
                String string = UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.app_version);
                p_2.g(string, "pattern");
                MessageBuilder messageBuilder = new MessageBuilder(string, null);
                messageBuilder.putString("app_name", UpgradeStrings.this.appInfo.getAppName());
                messageBuilder.putString("version_name", UpgradeStrings.this.appInfo.getVersionName());
                return messageBuilder.format().toString();
            }

            public AppVersionProvider() {
                super(0);
            }
        }
        this.appVersion = wi.a_2.B(new AppVersionProvider());
        final class AweVersionProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                String string = UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.awe_version);
                p_2.g(string, "pattern");
                MessageBuilder messageBuilder = new MessageBuilder(string, null);
                // Here version_name comes from a second string resource rather than from appInfo.
                messageBuilder.putString("version_name", UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.awe_version_name));
                return messageBuilder.format().toString();
            }

            public AweVersionProvider() {
                super(0);
            }
        }
        this.aweVersion = wi.a_2.B(new AweVersionProvider());
        final class MultilayeredLabelProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.multilayered);
            }

            public MultilayeredLabelProvider() {
                super(0);
            }
        }
        this.multilayeredLabel = wi.a_2.B(new MultilayeredLabelProvider());
        final class BulletSeparatorProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.bullet_point_separator);
            }

            public BulletSeparatorProvider() {
                super(0);
            }
        }
        this.bulletSeparator = wi.a_2.B(new BulletSeparatorProvider());
        final class SystemTimeErrorTitleProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.feature_meter_system_time_error_title);
            }

            public SystemTimeErrorTitleProvider() {
                super(0);
            }
        }
        this.systemTimeErrorTitle = wi.a_2.B(new SystemTimeErrorTitleProvider());
        final class SystemTimeErrorMessage1Provider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.feature_meter_system_time_error_message_1);
            }

            public SystemTimeErrorMessage1Provider() {
                super(0);
            }
        }
        this.systemTimeErrorMessage1 = wi.a_2.B(new SystemTimeErrorMessage1Provider());
        final class SystemTimeErrorMessage2Provider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.feature_meter_system_time_error_message_2);
            }

            public SystemTimeErrorMessage2Provider() {
                super(0);
            }
        }
        this.systemTimeErrorMessage2 = wi.a_2.B(new SystemTimeErrorMessage2Provider());
        final class SystemTimeErrorMessage3Provider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                // Reads upgradeLabel through getUpgradeLabel, and that field is assigned earlier
                // in the constructor.
                return AppUtilsKt.formatString(UpgradeStrings.this.getPattern(art.cryptowalls.playstore.R.string.feature_meter_system_time_error_message_3).putString("upgrade_label", UpgradeStrings.this.getUpgradeLabel()));
            }

            public SystemTimeErrorMessage3Provider() {
                super(0);
            }
        }
        this.systemTimeErrorMessage3 = wi.a_2.B(new SystemTimeErrorMessage3Provider());
        final class SetAutomaticSystemTimeProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.set_automatic_system_time);
            }

            public SetAutomaticSystemTimeProvider() {
                super(0);
            }
        }
        this.setAutomaticSystemTime = wi.a_2.B(new SetAutomaticSystemTimeProvider());
        final class AutomaticSystemTimeVerifiedProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                return UpgradeStrings.this.getString(art.cryptowalls.playstore.R.string.automatic_system_time_verified);
            }

            public AutomaticSystemTimeVerifiedProvider() {
                super(0);
            }
        }
        this.automaticSystemTimeVerified = wi.a_2.B(new AutomaticSystemTimeVerifiedProvider());
        this.wallpaperLimit = 20;
        final class SydeNexMessageProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                // Fills app_name from appInfo and upgrade_name from productName, whose own text
                // already has the app name in it.
                return AppUtilsKt.formatString(UpgradeStrings.this.getPattern(art.cryptowalls.playstore.R.string.purchase_pending_message_2).putString("app_name", UpgradeStrings.this.appInfo.getAppName()).putString("upgrade_name", (String) UpgradeStrings.this.productName.getValue()));
            }

            public SydeNexMessageProvider() {
                super(0);
            }
        }
        this.sydeNexMessage = wi.a_2.B(new SydeNexMessageProvider());
        final class PendingPurchaseFailedMessageProvider extends j_2 implements yl.a_2 {
            @Override
            public Object invoke() {
                // Uses only the upgrade_name placeholder, filled from productName like the message
                // above.
                return AppUtilsKt.formatString(UpgradeStrings.this.getPattern(art.cryptowalls.playstore.R.string.pending_purchase_failed_message_2).putString("upgrade_name", (String) UpgradeStrings.this.productName.getValue()));
            }

            public PendingPurchaseFailedMessageProvider() {
                super(0);
            }
        }
        this.pendingPurchaseFailedMessage = wi.a_2.B(new PendingPurchaseFailedMessageProvider());
    }
}
