/*
 * Declares one static DraleVikInitDescriptor. It ties DraleVikPromo to DraleVikHandleInternal,
 * DraleVikControllerInternal and the view_ad_internal_promo layout; DraleVikRegistry places it in
 * its descriptor list.
 */
package app.teldavo;

import action.ads.inline.internal.DraleVikControllerInternal;
import action.ads.inline.internal.DraleVikHandleInternal;

import app.ads.inline.DraleVikInitDescriptor;

import art.cryptowalls.playstore.R;

import app.promo.DraleVikPromo;

public final class DraleVikCatalog {

    public final static DraleVikInitDescriptor draleVik =
            new DraleVikInitDescriptor(DraleVikPromo.class,
                    DraleVikHandleInternal.class, DraleVikControllerInternal.class,
                    R.layout.view_ad_internal_promo);
}
