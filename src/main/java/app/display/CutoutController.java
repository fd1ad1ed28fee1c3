package app.display;

import app.cutout.CutoutTracker;

/** Joins the display settings, the cutout tracker and the cutout reports (app.ads.inline.ProviderFactory kind 9). */
public final class CutoutController {
    public final CutoutSource cutoutSource;
    public final CutoutTracker cutoutTracker;
    public final CutoutAnalytics cutoutAnalytics;

    public CutoutController(CutoutSource cutoutSource, CutoutTracker cutoutTracker, CutoutAnalytics cutoutAnalytics) {
        this.cutoutSource = cutoutSource;
        this.cutoutTracker = cutoutTracker;
        this.cutoutAnalytics = cutoutAnalytics;
    }
}
