/*
 * Holds the app's remote config entries as final ConfigEntry fields, each built once in the
 * constructor from a key, a default value, and the fixed pair false and 4. Keys are plain strings
 * for the licensing, update and fm entries and FeatureFlag constants for the wallpaper, gesture,
 * effect and ad entries. Numeric defaults come partly from the injected DefaultConfigProvider and
 * partly from literals, so swapping the provider changes only the provider-backed entries. Getters
 * hand out the same entry instances for the object's whole life.
 */
package app.config3;

import telmeto.feature.FeatureFlag;
import telmeto.remoteconfig.ConfigEntry;

public final class RemoteConfigValues {
   /**
    * Boolean entries take literal defaults rather than provider values: this one and
    * allowGesturesWhenUnlicensed default to false, the two dim switches to true.
    */
   public final ConfigEntry<Boolean> forceBlockAllAppUsage;
   /**
    * The only Long entry; every other numeric entry is Double. Its default is the literal -1L.
    */
   public final ConfigEntry<Long> forceImmediateAppUpdateVersionCode;
   public final ConfigEntry<Boolean> useDimWhenUnlicensed;
   public final ConfigEntry<Boolean> useDimWhenUpdateRequired;
   public final ConfigEntry<Boolean> allowGesturesWhenUnlicensed;
   /**
    * The fm entries from here through fmMaxSurplusLevel read their defaults from the provider;
    * with TuningConfigProvider the initial level is 120 and the max surplus level 400.
    */
   public final ConfigEntry<Double> initialFmLevel;
   public final ConfigEntry<Double> fmDepletionPerDay;
   public final ConfigEntry<Double> fmRewardAdLevelIncrease;
   public final ConfigEntry<Double> fmRewardAdLevelIncreaseSurplus;
   public final ConfigEntry<Double> fmMaxSurplusLevel;
   /**
    * Defaults to the literal 1.0 whatever provider is injected, so a provider override cannot
    * change it.
    */
   public final ConfigEntry<Double> fmResetDefaultLevelAfterDays;
   public final ConfigEntry<Boolean> fmAmber;
   /**
    * Tier entries are keyed by FeatureFlag constants; with TuningConfigProvider their defaults
    * descend from 200 for diamond through 157.14, 128.57 and 100 to 0 for base.
    */
   public final ConfigEntry<Double> wallpaperTierDiamond;
   public final ConfigEntry<Double> wallpaperTierGold;
   public final ConfigEntry<Double> wallpaperTierSilver;
   public final ConfigEntry<Double> wallpaperTierBronze;
   public final ConfigEntry<Double> wallpaperTierBase;
   /**
    * autoSwitchWallpaperSchedule, effectBlur and the four disable ads entries hard-code -1.0 as
    * their default, so they stay -1.0 with any provider, unlike their provider-backed neighbours.
    */
   public final ConfigEntry<Double> autoSwitchWallpaperSchedule;
   public final ConfigEntry<Double> autoSwitchWallpaperDarkTheme;
   public final ConfigEntry<Double> singleTapSpin;
   public final ConfigEntry<Double> gestures;
   public final ConfigEntry<Double> effectBlur;
   public final ConfigEntry<Double> effectDim;
   public final ConfigEntry<Double> flickFx;
   public final ConfigEntry<Double> animateWallpaper;
   public final ConfigEntry<Double> disableAppOpenAds;
   public final ConfigEntry<Double> disableInterstitialAds;
   public final ConfigEntry<Double> disableFeedVideoAds;
   public final ConfigEntry<Double> disableFeedImageAds;

   /**
    * Calls each provider getter exactly once, fixing defaults at construction. With the base
    * DefaultConfigProvider every numeric entry defaults to -1.0 except
    * fmResetDefaultLevelAfterDays at 1.0.
    */
   public RemoteConfigValues(DefaultConfigProvider provider) {
      this.forceBlockAllAppUsage = new ConfigEntry<>("zzz_force_block_all_app_usage", false, false, 4);
      this.forceImmediateAppUpdateVersionCode = new ConfigEntry<>("force_immediate_app_update_version_code", -1L, false, 4);
      this.useDimWhenUnlicensed = new ConfigEntry<>("use_dim_when_unlicensed", true, false, 4);
      this.useDimWhenUpdateRequired = new ConfigEntry<>("use_dim_when_update_required", true, false, 4);
      this.allowGesturesWhenUnlicensed = new ConfigEntry<>("allow_gestures_when_unlicensed", false, false, 4);
      // Stored as initialFmLevel but returned by getFmInitialLevel; both refer to the
      // fm_initial_level key.
      this.initialFmLevel = new ConfigEntry<>("fm_initial_level", provider.getDefaultFmInitialLevel(), false, 4);
      this.fmDepletionPerDay = new ConfigEntry<>("fm_depletion_per_day", provider.getDefaultFmDepletionPerDay(), false, 4);
      this.fmRewardAdLevelIncrease = new ConfigEntry<>("fm_reward_ad_level_increase", provider.getDefaultFmRewardAdLevelIncrease(), false, 4);
      this.fmRewardAdLevelIncreaseSurplus = new ConfigEntry<>("fm_reward_ad_level_increase_surplus", provider.getDefaultFmRewardAdLevelIncreaseSurplus(), false, 4);
      this.fmMaxSurplusLevel = new ConfigEntry<>("fm_max_surplus_level", provider.getDefaultFmMaxSurplusLevel(), false, 4);
      this.fmResetDefaultLevelAfterDays = new ConfigEntry<>("fm_reset_to_default_level_after_days", 1.0D, false, 4);
      this.fmAmber = new ConfigEntry<>("fm_amber", false, false, 4);
      // Example: with TuningConfigProvider getDefaultWallpaperTierDiamond() returns 200.0, so this
      // entry's default is 200.0; with the base provider it would be -1.0.
      this.wallpaperTierDiamond = new ConfigEntry<>(FeatureFlag.WallpaperTierDiamond, provider.getDefaultWallpaperTierDiamond(), false, 4);
      this.wallpaperTierGold = new ConfigEntry<>(FeatureFlag.WallpaperTierGold, provider.getDefaultWallpaperTierGold(), false, 4);
      this.wallpaperTierSilver = new ConfigEntry<>(FeatureFlag.WallpaperTierSilver, provider.getDefaultWallpaperTierSilver(), false, 4);
      this.wallpaperTierBronze = new ConfigEntry<>(FeatureFlag.WallpaperTierBronze, provider.getDefaultWallpaperTierBronze(), false, 4);
      this.wallpaperTierBase = new ConfigEntry<>(FeatureFlag.WallpaperTierBase, provider.getDefaultWallpaperTierBase(), false, 4);
      this.autoSwitchWallpaperSchedule = new ConfigEntry<>(FeatureFlag.AutoSwitchWallpaperSchedule, -1.0D, false, 4);
      this.autoSwitchWallpaperDarkTheme = new ConfigEntry<>(FeatureFlag.AutoSwitchWallpaperDarkTheme, provider.getDefaultAutoSwitchWallpaperDarkTheme(), false, 4);
      this.singleTapSpin = new ConfigEntry<>(FeatureFlag.SingleTapSpin, provider.getDefaultSingleTapSpin(), false, 4);
      this.gestures = new ConfigEntry<>(FeatureFlag.Gestures, provider.getDefaultGestures(), false, 4);
      this.effectBlur = new ConfigEntry<>(FeatureFlag.EffectBlur, -1.0D, false, 4);
      this.effectDim = new ConfigEntry<>(FeatureFlag.EffectDim, provider.getDefaultEffectDim(), false, 4);
      this.flickFx = new ConfigEntry<>(FeatureFlag.FlickFX, provider.getDefaultFlickFx(), false, 4);
      this.animateWallpaper = new ConfigEntry<>(FeatureFlag.AnimateWallpaper, provider.getDefaultAnimateWallpaper(), false, 4);
      this.disableAppOpenAds = new ConfigEntry<>(FeatureFlag.DisableAppOpenAds, -1.0D, false, 4);
      this.disableInterstitialAds = new ConfigEntry<>(FeatureFlag.DisableInterstitialAds, -1.0D, false, 4);
      this.disableFeedVideoAds = new ConfigEntry<>(FeatureFlag.DisableFeedVideoAds, -1.0D, false, 4);
      this.disableFeedImageAds = new ConfigEntry<>(FeatureFlag.DisableFeedImageAds, -1.0D, false, 4);
   }

   /**
    * Every getter returns the same final instance on each call, so callers share one entry per
    * key.
    */
   public final ConfigEntry<Boolean> getForceBlockAllAppUsage() {
      return this.forceBlockAllAppUsage;
   }

   public final ConfigEntry<Long> getForceImmediateAppUpdateVersionCode() {
      return this.forceImmediateAppUpdateVersionCode;
   }

   public final ConfigEntry<Boolean> getUseDimWhenUnlicensed() {
      return this.useDimWhenUnlicensed;
   }

   public final ConfigEntry<Boolean> getUseDimWhenUpdateRequired() {
      return this.useDimWhenUpdateRequired;
   }

   public final ConfigEntry<Boolean> getAllowGesturesWhenUnlicensed() {
      return this.allowGesturesWhenUnlicensed;
   }

   public final ConfigEntry<Double> getFmInitialLevel() {
      return this.initialFmLevel;
   }

   public final ConfigEntry<Double> getFmDepletionPerDay() {
      return this.fmDepletionPerDay;
   }

   public final ConfigEntry<Double> getFmRewardAdLevelIncrease() {
      return this.fmRewardAdLevelIncrease;
   }

   public final ConfigEntry<Double> getFmRewardAdLevelIncreaseSurplus() {
      return this.fmRewardAdLevelIncreaseSurplus;
   }

   public final ConfigEntry<Double> getFmMaxSurplusLevel() {
      return this.fmMaxSurplusLevel;
   }

   public final ConfigEntry<Double> getFmResetDefaultLevelAfterDays() {
      return this.fmResetDefaultLevelAfterDays;
   }

   public final ConfigEntry<Boolean> getFmAmber() {
      return this.fmAmber;
   }

   public final ConfigEntry<Double> getWallpaperTierDiamond() {
      return this.wallpaperTierDiamond;
   }

   public final ConfigEntry<Double> getWallpaperTierGold() {
      return this.wallpaperTierGold;
   }

   public final ConfigEntry<Double> getWallpaperTierSilver() {
      return this.wallpaperTierSilver;
   }

   public final ConfigEntry<Double> getWallpaperTierBronze() {
      return this.wallpaperTierBronze;
   }

   public final ConfigEntry<Double> getWallpaperTierBase() {
      return this.wallpaperTierBase;
   }

   public final ConfigEntry<Double> getAutoSwitchWallpaperSchedule() {
      return this.autoSwitchWallpaperSchedule;
   }

   public final ConfigEntry<Double> getAutoSwitchWallpaperDarkTheme() {
      return this.autoSwitchWallpaperDarkTheme;
   }

   public final ConfigEntry<Double> getSingleTapSpin() {
      return this.singleTapSpin;
   }

   public final ConfigEntry<Double> getGestures() {
      return this.gestures;
   }

   public final ConfigEntry<Double> getEffectBlur() {
      return this.effectBlur;
   }

   public final ConfigEntry<Double> getEffectDim() {
      return this.effectDim;
   }

   public final ConfigEntry<Double> getFlickFx() {
      return this.flickFx;
   }

   public final ConfigEntry<Double> getAnimateWallpaper() {
      return this.animateWallpaper;
   }

   public final ConfigEntry<Double> getDisableAppOpenAds() {
      return this.disableAppOpenAds;
   }

   public final ConfigEntry<Double> getDisableInterstitialAds() {
      return this.disableInterstitialAds;
   }

   public final ConfigEntry<Double> getDisableFeedVideoAds() {
      return this.disableFeedVideoAds;
   }

   public final ConfigEntry<Double> getDisableFeedImageAds() {
      return this.disableFeedImageAds;
   }
}
