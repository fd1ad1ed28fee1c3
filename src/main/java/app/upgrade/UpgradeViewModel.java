/*
 * Holds the upgrade screen's data and analytics. buildItemList creates six promo items from a
 * ForegroundContext, may move one matching image item to the front, and wraps the list in header
 * and footer text items. getPlusItems reuses that list but keeps only the image items.
 * logImpression records a screen impression at most once per view model instance. The UpgradeSku
 * it holds is read by UpgradeFlow to choose the product to buy.
 */
package app.upgrade;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsEventArgument;
import app.analytics.LoggedEventTracker;
import app.promo.PromoItem;
import app.promo.PromoItemImage;
import app.promo.PromoItemText;

import art.cryptowalls.playstore.R;

import eo.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import promosource.ForegroundContext;

import wi.a_2;

public final class UpgradeViewModel extends ViewModel {
    /**
     * Guard flag for logImpression. It lives as long as this ViewModel, so a screen recreated
     * while the ViewModel survives does not log the impression again.
     */
    public boolean impressionLogged;
    public final LoggedEventTracker analyticsManager;
    /**
     * This field is not final, so the SKU can be replaced after construction. Purchases read it at
     * call time.
     */
    public UpgradeSku upgradeSkuManager;

    public final List<PromoItem> buildItemList(String str) {
        ForegroundContext foregroundContext = new ForegroundContext(1);
        ArrayList arrayList = new ArrayList();
        // The list always starts with exactly six items, all from the same ForegroundContext.
        for (int i = 0; i < 6; i++) {
            arrayList.add(foregroundContext.createItem());
        }
        // z2 is recomputed for each item, so a match found on one element does not carry over to
        // the next.
        boolean z2 = false;
        Iterator it = arrayList.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            PromoItem promoItem = (PromoItem) next;
            // Only PromoItemImage entries can match. Any other item type sets z2 to false and the
            // search continues.
            if (promoItem instanceof PromoItemImage) {
                PromoItemImage promoItemImage = (PromoItemImage) promoItem;
                Objects.requireNonNull(promoItemImage);
                if (p_2.b(null, str)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if (z2) {
                break;
            }
        }
        // If nothing matched, next is null and the order stays as built. For example, with items
        // [A,B,C,D,E,F] and C matching, the list becomes [C,A,B,D,E,F].
        PromoItem promoItem2 = (PromoItem) next;
        if (promoItem2 != null) {
            arrayList.remove(promoItem2);
            arrayList.add(0, promoItem2);
        }
        // The header goes in first and the footer last, so the example ends as [header, C, A, B,
        // D, E, F, footer], eight entries in all.
        arrayList.add(0, new PromoItemText(null, Integer.valueOf(R.string.upgrade_screen_items_header), null, null, 0, 29));
        arrayList.add(arrayList.size(), new PromoItemText(null, Integer.valueOf(R.string.upgrade_screen_items_footer), null, null, 0, 29));
        return arrayList;
    }

    public final List<PromoItemImage> getPlusItems(String str) {
        List<PromoItem> buildItemList = buildItemList(str);
        ArrayList arrayList = new ArrayList();
        // The cast relies on buildItemList returning an ArrayList. The header and footer are
        // PromoItemText, so they are filtered out, leaving at most six image items.
        for (Object obj : (ArrayList) buildItemList) {
            if (obj instanceof PromoItemImage) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final void logImpression(String str, String str2) {
        // Later calls do nothing once the flag is set, even if they pass different category or
        // referrer values.
        if (!this.impressionLogged) {
            LoggedEventTracker loggedEventTracker = this.analyticsManager;
            Objects.requireNonNull(loggedEventTracker);
            // The event carries two arguments: promo_category set to str and upgrade_referrer set
            // to str2.
            loggedEventTracker.logEvent("upgrade_screen_impression", a_2.D(new AnalyticsEventArgument[]{new AnalyticsEventArgument("promo_category", str), new AnalyticsEventArgument("upgrade_referrer", str2)}));
            // The flag is set only after logEvent returns, so if the logging call throws, the next
            // call will try again.
            this.impressionLogged = true;
        }
    }

    public UpgradeViewModel(LoggedEventTracker loggedEventTracker, UpgradeSku upgradeSku) {
        p_2.g(loggedEventTracker, "analyticsManager");
        p_2.g(upgradeSku, "upgradeSkuManager");
        this.analyticsManager = loggedEventTracker;
        this.upgradeSkuManager = upgradeSku;
    }
}
