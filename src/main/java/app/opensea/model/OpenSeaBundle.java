/*
 * Value object grouping a list of OpenSeaAsset with a slug, permalink, name, description, unit
 * price string and payment token. None of its seven fields is null-checked, and equals, hashCode
 * and toString all walk the fields in constructor order.
 */
package app.opensea.model;

import app.ads.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OpenSeaBundle {
    public final List<OpenSeaAsset> assets;
    public final String description;
    public final String name;
    public final String permalink;
    public final OpenSeaPaymentToken paymentToken;
    public final String slug;
    public final String unitPrice;

    /**
     * Any argument may be null; the asset list is stored by reference.
     */
    public OpenSeaBundle(List<OpenSeaAsset> assets, String slug, String permalink, String name, String description, String unitPrice, OpenSeaPaymentToken paymentToken) {
        this.assets = assets;
        this.slug = slug;
        this.permalink = permalink;
        this.name = name;
        this.description = description;
        this.unitPrice = unitPrice;
        this.paymentToken = paymentToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpenSeaBundle) {
            OpenSeaBundle that = (OpenSeaBundle) other;
            // Equality is deep through assets: each OpenSeaAsset is compared with its own
            // all-field equals.
            return Intrinsics.areEqual(this.assets, that.assets) && Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.permalink, that.permalink) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.unitPrice, that.unitPrice) && Intrinsics.areEqual(this.paymentToken, that.paymentToken);
        }
        return false;
    }

    public int hashCode() {
        // It uses the same 31-multiplier fold as the other models, and two bundles whose assets
        // differ only in order hash differently, since List.hashCode depends on order.
        int result = (this.assets != null ? this.assets.hashCode() : 0) * 31;
        result = (result + (this.slug != null ? this.slug.hashCode() : 0)) * 31;
        result = (result + (this.permalink != null ? this.permalink.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.unitPrice != null ? this.unitPrice.hashCode() : 0)) * 31;
        return result + (this.paymentToken != null ? this.paymentToken.hashCode() : 0);
    }

    public String toString() {
        // The asset list text nests each asset's own toString, so it can grow long.
        return StringBuilderFactory.create("OpenSeaBundle(assets=").append(this.assets).append(", slug=").append(this.slug).append(", permalink=").append(this.permalink).append(", name=").append(this.name).append(", description=").append(this.description).append(", unitPrice=").append(this.unitPrice).append(", paymentToken=").append(this.paymentToken).append(")").toString();
    }
}
