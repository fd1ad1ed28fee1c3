/*
 * Immutable value pairing a ProductType with a product id string. Equality, hashing and the string
 * form are all built from just these two fields, so two descriptors with the same type and id are
 * interchangeable as map keys.
 */
package app.billing;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;
import eo.p_2;

public final class BillingSkuDescriptor {
    public final ProductType type;
    public final String productId;

    public BillingSkuDescriptor(ProductType type, String productId) {
        p_2.g(productId, "productId");
        this.type = type;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        // A descriptor always equals itself; otherwise only another BillingSkuDescriptor whose
        // type and productId both pass p_2.b counts as equal.
        if (this != o) {
            if (o instanceof BillingSkuDescriptor) {
                BillingSkuDescriptor other = (BillingSkuDescriptor) o;
                if (p_2.b(this.type, other.type) && p_2.b(this.productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProductType productType = this.type;
        // The hash is the type's hash times 31 plus the id's hash, with a null part counting as 0;
        // for example a null type leaves just the id's hash.
        int result = (productType != null ? productType.hashCode() : 0) * 31;
        String str = this.productId;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = StringBuilderFactory.a("BillingSkuDescriptor(type=").append(this.type).append(", productId=");
        return StringBuilders.a(append, this.productId, ")");
    }
}
