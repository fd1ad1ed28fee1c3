/*
 * Supplies the navigation setup for one app flavor: the root fragment class, the nav host, the nav
 * graph and the first screen. The first screen is the overview until it has been shown, but only
 * when the flavor's opt-in default is true; otherwise it is the home screen.
 */
package app.navigation;

import telmeto.feed.root.RootFeedFragment;

import app.config.AppConfig;
import app.prefs4.SettingsFlows;

import art.cryptowalls.playstore.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * CryptoWalls navigation descriptor.
 */
public final class CryptoWallsNavigationDescriptor implements NavigationDescriptor {

  public final AppConfig flavorConfig;
  public final SettingsFlows appState;

  public CryptoWallsNavigationDescriptor(AppConfig flavorConfig, SettingsFlows appState) {
    Intrinsics.checkNotNullParameter(flavorConfig, "flavorConfig");
    Intrinsics.checkNotNullParameter(appState, "appState");
    this.flavorConfig = flavorConfig;
    this.appState = appState;
  }

    @Override
    public Class<?> getFragmentClass() {
        return RootFeedFragment.class;
    }

  @Override
  public int getNavHostId() {
    return R.id.navHostFragment;
  }

  @Override
  public int getStartDestinationId() {
    // The opt-in default must be exactly Boolean.TRUE, so a null or false default goes straight
    // home. The overview-shown flag's current value is unboxed, so it must be a non-null Boolean.
    // Example: default TRUE and flag false gives overviewFragment; default TRUE and flag true
    // gives homeCryptoWallsFragment.
    boolean isOptInDialogToBeShown =
            Intrinsics.areEqual(flavorConfig.getOptInDefault(), Boolean.TRUE)
                    && !((Boolean) appState.observeOverviewShown().value()).booleanValue();
    return isOptInDialogToBeShown
        ? R.id.overviewFragment
        : R.id.homeCryptoWallsFragment;
  }

  @Override
  public int getNavGraphId() {
    return R.xml.nav_graph_cryptowalls;
  }
}
