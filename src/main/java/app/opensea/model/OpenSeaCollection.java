/*
 * Value object for a collection's slug, image URL and two descriptions, all nullable, with
 * field-by-field equality, hashing and text.
 */
package app.opensea.model;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSeaCollection {

    public final String description;
    public final String imageUrl;
    public final String shortDescription;
    public final String slug;

    public OpenSeaCollection(String slug, String imageUrl, String description, String shortDescription) {
        this.slug = slug;
        this.imageUrl = imageUrl;
        this.description = description;
        this.shortDescription = shortDescription;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpenSeaCollection) {
            OpenSeaCollection that = (OpenSeaCollection) other;
            // Two collections are equal only if all four strings match, with nulls matching nulls;
            // OpenSeaAsset.equals relies on this.
            return Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.shortDescription, that.shortDescription);
        }
        return false;
    }

    public int hashCode() {
        // Example: with only slug set, the hash is slug.hashCode() * 31^3.
        int result = (this.slug != null ? this.slug.hashCode() : 0) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        return result + (this.shortDescription != null ? this.shortDescription.hashCode() : 0);
    }

    public String toString() {
        // shortDescription and the closing parenthesis are handed to StringBuilders.appendLast to
        // finish the text.
        return StringBuilders.appendLast(StringBuilderFactory.create("OpenSeaCollection(slug=").append(this.slug).append(", imageUrl=").append(this.imageUrl).append(", description=").append(this.description).append(", shortDescription="), this.shortDescription, ")");
    }
}
