/*
 * A factory whose get() builds a new HomeTabsViewModel on every call, with one shared factory held
 * in FactoryHolder.instance.
 */
package app.home;

import ml.a_2;

public final class HomeTabsViewModelFactory implements a_2 {

  @Override public Object get() {
    return new HomeTabsViewModel();
  }

  public static final class FactoryHolder {

    public static final HomeTabsViewModelFactory instance = new HomeTabsViewModelFactory();

  }
}
