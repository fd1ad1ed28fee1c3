/*
 * Feature flags, each carrying a group number and a key string, both fixed at construction.
 */
package telmeto.feature;

public enum FeatureFlag {

    WallpaperTierDiamond( 1, "fm_wall_tier_diamond" ),
    WallpaperTierGold( 1, "fm_wall_tier_gold" ),
    WallpaperTierSilver( 1, "fm_wall_tier_silver" ),
    WallpaperTierBronze( 1, "fm_wall_tier_bronze" ),
    WallpaperTierBase( 1, "fm_wall_tier_base" ),

    AutoSwitchWallpaperSchedule( 2, "fm_auto_switch_walls_schedule" ),
    AutoSwitchWallpaperDarkTheme( 2, "fm_auto_switch_walls_dark_theme" ),
    SingleTapSpin( 2, "fm_single_tap_spin" ),
    Gestures( 2, "fm_gestures" ),
    EffectBlur( 2, "fm_effect_blur" ),
    EffectDim( 2, "fm_effect_dim" ),
    FlickFX( 2, "fm_flickfx" ),
    AnimateWallpaper( 2, "fm_animate_wallpaper" ),

    DisableAppOpenAds( 3, "fm_disable_app_open_ads" ),
    DisableInterstitialAds( 3, "fm_disable_interstitial_ads" ),
    DisableFeedImageAds( 3, "fm_disable_feed_image_ads" ),
    DisableFeedVideoAds( 3, "fm_disable_feed_video_ads" );

    /**
     * Group numbers cluster the constants: the five wallpaper tier flags use 1, the eight
     * constants from AutoSwitchWallpaperSchedule to AnimateWallpaper use 2, and the four Disable
     * constants use 3.
     */
    public final int    group;
    /**
     * Each key is distinct and starts with fm_.
     */
    public final String remoteKey;

    FeatureFlag( int group, String remoteKey )
    {
        this.group = group;
        this.remoteKey = remoteKey;
    }
}
