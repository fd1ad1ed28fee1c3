package packageinstall;

/**
 * The flavor's package installer (companion-app installs) as AppComponent binds it by default:
 * this flavor installs nothing, and nothing calls into it.
 */
public final class NoOpPackageInstaller {
}
