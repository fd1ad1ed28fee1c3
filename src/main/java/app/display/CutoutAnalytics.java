package app.display;

/** Where app.display.CutoutController reports display cutouts (app.ads.inline.ProviderFactory kind 9). */
public interface CutoutAnalytics {
}
