package app.licensecheck;

import eo.p_2;
import yl.l_2;
import app.prefs.base.j_2;

/**
 * A value closure that always returns its given input.
 */
public final class IdentityMapperD extends j_2 implements l_2 {

  public static final IdentityMapperD INSTANCE = new IdentityMapperD();

  public IdentityMapperD() {
    super(1);
  }

  @Override
  public final Object n(final Object it) {
    p_2.g(it, "it");
    // Identity: SettingsStore passes it as secondaryString's setter when mode isn't 1.
    return it;
  }
}
