/*
 * Overrides every default of DefaultConfigProvider with concrete numbers for the fm levels,
 * wallpaper tiers and feature thresholds, replacing the base class's uniform -1.0. Passing it to
 * RemoteConfigValues gives the provider-backed entries these values.
 */
package app.config3;

public final class TuningConfigProvider extends DefaultConfigProvider {
   @Override
   public double getDefaultFmInitialLevel() {
      return 120.0D;
   }

   @Override
   public double getDefaultFmDepletionPerDay() {
      // 28.57142857142857 is 200/7 as a double; several other values here are also multiples of
      // 100/7, for example 71.428... is 500/7 and 14.285... is 100/7.
      return 28.57142857142857D;
   }

   @Override
   public double getDefaultFmRewardAdLevelIncrease() {
      return 71.42857142857143D;
   }

   @Override
   public double getDefaultFmRewardAdLevelIncreaseSurplus() {
      return 51.19047619047619D;
   }

   @Override
   public double getDefaultFmMaxSurplusLevel() {
      return 400.0D;
   }

   @Override
   public double getDefaultWallpaperTierDiamond() {
      // Tier defaults descend strictly: 200 > 157.14 > 128.57 > 100 > 0.
      return 200.0D;
   }

   @Override
   public double getDefaultWallpaperTierGold() {
      return 157.14285714285714D;
   }

   @Override
   public double getDefaultWallpaperTierSilver() {
      return 128.57142857142858D;
   }

   @Override
   public double getDefaultWallpaperTierBronze() {
      return 100.0D;
   }

   @Override
   public double getDefaultWallpaperTierBase() {
      return 0.0D;
   }

   @Override
   public double getDefaultGestures() {
      return 64.28571428571429D;
   }

   @Override
   public double getDefaultSingleTapSpin() {
      return 80.95238095238095D;
   }

   @Override
   public double getDefaultEffectDim() {
      return 47.61904761904761D;
   }

   @Override
   public double getDefaultFlickFx() {
      return 30.952380952380953D;
   }

   @Override
   public double getDefaultAnimateWallpaper() {
      return 14.285714285714285D;
   }

   @Override
   public double getDefaultAutoSwitchWallpaperDarkTheme() {
      return 171.42857142857142D;
   }
}
