/*
 * Wraps a list of DraleVikItemFactory values built from the constructor argument and gives it
 * value semantics. Equality and hash code depend only on that list, and toString prints it through
 * ToStringHelper.
 */
package app.ads.inline2;

import app.ads.StringBuilderFactory;

import eo.Intrinsics;

import java.util.List;

public final class DraleVikItemFactories {

    public final List<DraleVikItemFactory> factories;

    /**
     * The single argument is passed to wi.a_2.C, and the List it returns becomes factories.
     */
    public DraleVikItemFactories(DraleVikItemFactory vararg) {
        List<DraleVikItemFactory> list = wi.a_2.C(vararg);
        this.factories = list;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another DraleVikItemFactories whose
        // list compares equal matches.
        if (this != obj) {
            if (obj instanceof DraleVikItemFactories) {
                DraleVikItemFactories draleVikItemFactories = (DraleVikItemFactories) obj;
                List<DraleVikItemFactory> list = this.factories;
                if (Intrinsics.areEqual(list, draleVikItemFactories.factories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<DraleVikItemFactory> list = this.factories;
        // A null list hashes to 0 instead of throwing.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // Output has the form DraleVikItemFactories(factories=[...]).
        StringBuilder sb = StringBuilderFactory.create("DraleVikItemFactories(factories=");
        List<DraleVikItemFactory> list = this.factories;
        String suffix = ")";
        return ToStringHelper.appendListAndSuffix(sb, list, suffix);
    }
}
