package theme;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.logging.Logger2;
import app.solmenix.FeatureInfo;
import app.solmenix.SolmeNixState;

/**
 * Static helpers of the theme and of the feature meter, and the app's reporter of failures that do
 * not stop it (getInstance()).
 *
 * Feature meter levels drain by one level per tier step of hours (24 by default). A tier is
 * reached from its minimum level up; FeatureInfo's minimum level is 0.0.
 */
public final class ThemeSettings {
    private static final ThemeSettings INSTANCE = new ThemeSettings();

    private static final double TIER_MINIMUM_LEVEL = 0.0;

    private ThemeSettings() {
    }

    public static ThemeSettings getInstance() {
        return INSTANCE;
    }

    /** Logs a failure the app carries on after. */
    public void report(Throwable throwable) {
        Logger2.errorWithThrowable(throwable, "Non-fatal error");
    }

    /** Reports the failure and wraps it with what was being done when it happened. */
    public Throwable wrapError(Throwable throwable, String message) {
        report(throwable);
        return new RuntimeException(message, throwable);
    }

    /** The theme in use; the repository always holds one. */
    public static ThemeDescriptor getThemeDescriptor(ThemeRepository themeRepository) {
        return Objects.requireNonNull(themeRepository.getThemes().getValue(), "No theme resolved");
    }

    /** Whether the feature meter is shown, so screens opened from it lead back to it. */
    public static boolean isMeterActive(SolmeNixState solmeNixState) {
        return Boolean.TRUE.equals(solmeNixState.isMeterVisible().getValue());
    }

    /** The last tier the level reaches; null when it reaches none. */
    public static FeatureInfo findInfoForLevel(double level, List<FeatureInfo> tiers) {
        FeatureInfo found = null;
        if (tiers != null) {
            for (FeatureInfo tier : tiers) {
                if (level >= TIER_MINIMUM_LEVEL) {
                    found = tier;
                }
            }
        }
        return found;
    }

    /**
     * How long the level takes to drain down to targetLevel; 0 when it is already there. Example:
     * level 2.5, target 2.0 and tier step 24 give 12 hours.
     */
    public static long computeMillisUntilLevel(double level, double targetLevel, double tierStep) {
        double hours = Math.max(0.0, level - targetLevel) * tierStep;
        return (long) (hours * TimeUnit.HOURS.toMillis(1));
    }

    /** How long the level keeps the tier reached. */
    public static long computeMillisForInfo(double level, FeatureInfo tier, double tierStep) {
        return computeMillisUntilLevel(level, TIER_MINIMUM_LEVEL, tierStep);
    }

    /** How long until the feature locks at the current level. */
    public static long getLockDuration(double level, FeatureInfo featureToLock, double tierStep) {
        return computeMillisForInfo(level, featureToLock, tierStep);
    }

    /** The feature time the level holds in the tier, in seconds, at threshold seconds per level. */
    public static long featureLevelValue(double level, FeatureInfo tier, double threshold) {
        return (long) (Math.max(0.0, level - TIER_MINIMUM_LEVEL) * threshold);
    }

    /** How many reward ads raise the level from one value to the other. */
    public static int adsToReachLevel(double fromLevel, double toLevel, double levelPerAd) {
        if (levelPerAd <= 0.0 || toLevel <= fromLevel) {
            return 0;
        }
        return (int) Math.ceil((toLevel - fromLevel) / levelPerAd);
    }

    /** A guideline of the given orientation for a constraint layout, with an id of its own. */
    public static Guideline createGuideline(Context context, int orientation) {
        Guideline guideline = new Guideline(context);
        guideline.setId(View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.orientation = orientation;
        guideline.setLayoutParams(params);
        return guideline;
    }
}
