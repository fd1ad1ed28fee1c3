package app.display;

/** What app.display.CutoutController reads the display settings from (app.ads.inline.ProviderFactory kind 9). */
public interface CutoutSource {
}
