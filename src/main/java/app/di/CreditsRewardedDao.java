package app.di;

/**
 * Base of the flavor component (StringUiComponent) and the default component (AppComponent) that a
 * ProviderDefaults pairs.
 */
public abstract class CreditsRewardedDao {
}
