/*
 * The two home actions a view model receives: a refresh request and an upgrade tap.
 */
package app.home;

public interface HomeEvents {
  void onRefreshRequested();

  void onUpgradeClicked();
}
