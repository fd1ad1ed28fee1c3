package ui.viewmodel;

/**
 * Base of the what's-new sources: the shown what's-new version lives in the subclass's settings.
 */
public abstract class WhatsNewSource {
}
