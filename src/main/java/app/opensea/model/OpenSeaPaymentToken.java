/*
 * Value object for a payment token's name, symbol and image URL, all three required non-null, with
 * field-wise equality, hashing and text.
 */
package app.opensea.model;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSeaPaymentToken {
    public final String imageUrl;
    public final String name;
    public final String symbol;

    public OpenSeaPaymentToken(String name, String symbol, String imageUrl) {
        // Each null argument throws at construction, so the null branches in hashCode never run
        // for instances built here.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.name = name;
        this.symbol = symbol;
        this.imageUrl = imageUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpenSeaPaymentToken) {
            OpenSeaPaymentToken that = (OpenSeaPaymentToken) other;
            return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.symbol, that.symbol) && Intrinsics.areEqual(this.imageUrl, that.imageUrl);
        }
        return false;
    }

    public int hashCode() {
        // With all three set, hash = (name*31 + symbol)*31 + imageUrl, each taken as hashCode(),
        // in wrapping int arithmetic.
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        result = (result + (this.symbol != null ? this.symbol.hashCode() : 0)) * 31;
        return result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
    }

    public String toString() {
        // imageUrl and the closing parenthesis go to StringBuilders.appendLast to close the text.
        return StringBuilders.appendLast(StringBuilderFactory.create("OpenSeaPaymentToken(name=").append(this.name).append(", symbol=").append(this.symbol).append(", imageUrl="), this.imageUrl, ")");
    }
}
