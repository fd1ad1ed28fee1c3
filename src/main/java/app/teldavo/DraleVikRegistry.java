package app.teldavo;

import app.ads.inline.AdRegistryBase;
import app.ads.inline.DraleVikInitDescriptor;

import java.util.List;

import wi.a_2;

/**
 * Descriptors are built from DraleVikCatalog.draleVik, the only entry passed in.
 */
public final class DraleVikRegistry extends AdRegistryBase {
    public final List<DraleVikInitDescriptor> descriptors = a_2.C(DraleVikCatalog.draleVik);
}
