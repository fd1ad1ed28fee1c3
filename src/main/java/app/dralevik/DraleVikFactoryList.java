/*
 * Exposes the list held by a DraleVikConfigFactories as an AdConfigFactory. It shares that list
 * reference instead of copying it, and a null wrapper is rejected.
 */
package app.dralevik;

import app.ads.inline2.AdConfigFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DraleVikFactoryList implements AdConfigFactory {
  public final List<AdConfigFactory> factories;

  public DraleVikFactoryList(DraleVikConfigFactories factories) {
    Intrinsics.checkNotNullParameter(factories, "factories");
    this.factories = factories.factories;
  }
}
