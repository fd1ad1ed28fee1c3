/*
 * Holds every HomeTab constant in declaration order and makes CATEGORIES the starting tab.
 * Construction throws IllegalArgumentException("Failed requirement.") when i_2.I returns false for
 * the array and that tab.
 */
package app.home;

import androidx.lifecycle.k0_2;

import telmeto.home.HomeTab;

import ol.i_2;

public final class HomeTabsViewModel extends k0_2 {
  public final HomeTab[] tabs;
  public final HomeTab initialTab;

  public HomeTabsViewModel() {
    HomeTab[] values = HomeTab.values();
    this.tabs = values;
    this.initialTab = HomeTab.CATEGORIES;

    boolean contains = false;
    HomeTab[] homeTabArr = this.tabs;
    HomeTab homeTab = this.initialTab;
    if (i_2.I(homeTabArr,homeTab)) {
      contains = true;
    }

    if (!contains) {
      String message = ("Failed requirement.".toString());
      throw new IllegalArgumentException(message);
    }
  }
}
