/*
 * Value object for one asset, with thirteen public final fields and equality, hashing and text
 * built field by field in constructor order. Only id and collection are checked for null at
 * construction. Every other field, including the prices kept as strings and the trait list, may be
 * null. The helpers treat two nulls as equal and hash null as 0.
 */
package app.opensea.model;

import app.ads.StringBuilderFactory;
import app.ads.inline2.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OpenSeaAsset {
    public final String animationUrl;
    public final String highestBuyerCommitment;
    public final String id;
    public final String imageUrl;
    public final String lastSalePrice;
    public final String name;
    public final String ownership;
    public final String permalink;
    public final String sellOrderPrice;
    public final String topBid;
    public final String tokenId;
    public final OpenSeaCollection collection;
    public final List<OpenSeaTrait> traits;

    /**
     * Argument order differs from field declaration order; equals, hashCode and toString follow
     * this argument order.
     */
    public OpenSeaAsset(String id, String tokenId, String name, String permalink, OpenSeaCollection collection, String imageUrl, String animationUrl, String lastSalePrice, String sellOrderPrice, String topBid, String highestBuyerCommitment, String ownership, List<OpenSeaTrait> traits) {
        // A null id or collection throws at once through Kotlin's parameter check, which names the
        // parameter.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.id = id;
        this.tokenId = tokenId;
        this.name = name;
        this.permalink = permalink;
        this.collection = collection;
        this.imageUrl = imageUrl;
        this.animationUrl = animationUrl;
        this.lastSalePrice = lastSalePrice;
        this.sellOrderPrice = sellOrderPrice;
        this.topBid = topBid;
        this.highestBuyerCommitment = highestBuyerCommitment;
        this.ownership = ownership;
        // The list is stored by reference, so later changes to it show in equals and hashCode.
        this.traits = traits;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpenSeaAsset) {
            OpenSeaAsset that = (OpenSeaAsset) other;
            // Both objects must agree on all thirteen fields; Intrinsics.areEqual treats two nulls
            // as equal and uses equals otherwise, so traits compare element by element.
            return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.tokenId, that.tokenId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.permalink, that.permalink) && Intrinsics.areEqual(this.collection, that.collection) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.animationUrl, that.animationUrl) && Intrinsics.areEqual(this.lastSalePrice, that.lastSalePrice) && Intrinsics.areEqual(this.sellOrderPrice, that.sellOrderPrice) && Intrinsics.areEqual(this.topBid, that.topBid) && Intrinsics.areEqual(this.highestBuyerCommitment, that.highestBuyerCommitment) && Intrinsics.areEqual(this.ownership, that.ownership) && Intrinsics.areEqual(this.traits, that.traits);
        }
        return false;
    }

    public int hashCode() {
        // Each step computes (previous + fieldHash) * 31, with null counting as 0 and int overflow
        // wrapping silently; the last field is added without a final multiply. For example, with
        // only id set, hash = id.hashCode() * 31^12.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.tokenId != null ? this.tokenId.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.permalink != null ? this.permalink.hashCode() : 0)) * 31;
        result = (result + (this.collection != null ? this.collection.hashCode() : 0)) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = (result + (this.animationUrl != null ? this.animationUrl.hashCode() : 0)) * 31;
        result = (result + (this.lastSalePrice != null ? this.lastSalePrice.hashCode() : 0)) * 31;
        result = (result + (this.sellOrderPrice != null ? this.sellOrderPrice.hashCode() : 0)) * 31;
        result = (result + (this.topBid != null ? this.topBid.hashCode() : 0)) * 31;
        result = (result + (this.highestBuyerCommitment != null ? this.highestBuyerCommitment.hashCode() : 0)) * 31;
        result = (result + (this.ownership != null ? this.ownership.hashCode() : 0)) * 31;
        return result + (this.traits != null ? this.traits.hashCode() : 0);
    }

    public String toString() {
        // Every field is listed in the same order; the traits list and the closing parenthesis are
        // passed to ToStringHelper.appendListAndSuffix to end the text.
        return ToStringHelper.appendListAndSuffix(StringBuilderFactory.create("OpenSeaAsset(id=").append(this.id).append(", tokenId=").append(this.tokenId).append(", name=").append(this.name).append(", permalink=").append(this.permalink).append(", collection=").append(this.collection).append(", imageUrl=").append(this.imageUrl).append(", animationUrl=").append(this.animationUrl).append(", lastSalePrice=").append(this.lastSalePrice).append(", sellOrderPrice=").append(this.sellOrderPrice).append(", topBid=").append(this.topBid).append(", highestBuyerCommitment=").append(this.highestBuyerCommitment).append(", ownership=").append(this.ownership).append(", traits="), this.traits, ")");
    }
}
