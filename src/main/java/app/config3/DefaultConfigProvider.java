/*
 * Supplies the numeric defaults that RemoteConfigValues reads for its provider-backed entries;
 * every getter here returns -1.0, and TuningConfigProvider overrides all of them with concrete
 * levels and thresholds.
 */
package app.config3;

/**
 * RemoteConfigValues calls each getter once in its constructor, so an override only affects
 * instances built afterwards.
 */
public class DefaultConfigProvider {
   /**
    * -1.0 matches the literal that RemoteConfigValues passes directly for entries without a getter
    * here, such as effectBlur.
    */
   public double getDefaultFmInitialLevel() {
      return -1.0D;
   }

   public double getDefaultFmDepletionPerDay() {
      return -1.0D;
   }

   public double getDefaultFmRewardAdLevelIncrease() {
      return -1.0D;
   }

   public double getDefaultFmRewardAdLevelIncreaseSurplus() {
      return -1.0D;
   }

   public double getDefaultFmMaxSurplusLevel() {
      return -1.0D;
   }

   public double getDefaultWallpaperTierDiamond() {
      return -1.0D;
   }

   public double getDefaultWallpaperTierGold() {
      return -1.0D;
   }

   public double getDefaultWallpaperTierSilver() {
      return -1.0D;
   }

   public double getDefaultWallpaperTierBronze() {
      return -1.0D;
   }

   public double getDefaultWallpaperTierBase() {
      return -1.0D;
   }

   public double getDefaultGestures() {
      return -1.0D;
   }

   public double getDefaultSingleTapSpin() {
      return -1.0D;
   }

   public double getDefaultEffectDim() {
      return -1.0D;
   }

   public double getDefaultFlickFx() {
      return -1.0D;
   }

   public double getDefaultAnimateWallpaper() {
      return -1.0D;
   }

   public double getDefaultAutoSwitchWallpaperDarkTheme() {
      return -1.0D;
   }
}
