/*
 * A DraleVikBase that keeps the given AdCreator. Both constructor arguments are null-checked with
 * Kotlin's parameter check before the creator is stored.
 */
package app.dralevik;

import app.ads.inline.AdCreator;
import app.ads.inline2.DraleVikBase;
import app.promo.AdConfigFactoryPromo;

import kotlin.jvm.internal.Intrinsics;

public final class DraleVikPromo extends DraleVikBase {
  public final AdCreator adCreator;

  public DraleVikPromo(AdCreator adCreator, AdConfigFactoryPromo adConfigFactoryPromo) {
    Intrinsics.checkNotNullParameter(adCreator, "adCreator");
    Intrinsics.checkNotNullParameter(adConfigFactoryPromo, "adConfigFactoryPromo");
    this.adCreator = adCreator;
  }
}
