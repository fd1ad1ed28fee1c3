/*
 * An immutable value describing an upgrade button: the monetization method behind it, its label
 * text and an icon value. Equality, hashing and text form are all built from these three fields,
 * so two infos with matching fields are interchangeable as keys or in comparisons.
 */
package app.upgrade;

import telmeto.upgrade.MonetizationMethod;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;

import eo.p_2;

public final class UpgradeButtonBindingInfo {
    public final int icon;
    public final CharSequence label;
    public final MonetizationMethod method;

    public UpgradeButtonBindingInfo(MonetizationMethod monetizationMethod, CharSequence charSequence, int i) {
        p_2.g(monetizationMethod, "method");
        p_2.g(charSequence, "label");
        this.method = monetizationMethod;
        this.label = charSequence;
        this.icon = i;
    }

    /**
     * Equality first checks identity, then the type, then all three fields. Labels are compared as
     * CharSequence objects, so a String and another CharSequence with the same text need not be
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpgradeButtonBindingInfo) {
                UpgradeButtonBindingInfo upgradeButtonBindingInfo = (UpgradeButtonBindingInfo) obj;
                if (p_2.b(this.method, upgradeButtonBindingInfo.method) && p_2.b(this.label, upgradeButtonBindingInfo.label) && this.icon == upgradeButtonBindingInfo.icon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        MonetizationMethod monetizationMethod = this.method;
        int i = 0;
        // This is the standard 31-multiplier combination, with null fields counted as 0. For
        // example, method hash 2, label hash 3 and icon 5 give (2*31 + 3)*31 + 5 = 2020.
        int hashCode = (monetizationMethod != null ? monetizationMethod.hashCode() : 0) * 31;
        CharSequence charSequence = this.label;
        if (charSequence != null) {
            i = charSequence.hashCode();
        }
        return ((hashCode + i) * 31) + this.icon;
    }

    public final String toString() {
        // Builds text of the form "UpgradeButtonBindingInfo(method=…, label=…, icon=…)".
        // AdStrings.appendPair adds the icon and the closing ")".
        StringBuilder create = StringBuilderFactory.create("UpgradeButtonBindingInfo(method=");
        create.append(this.method);
        create.append(", label=");
        create.append(this.label);
        create.append(", icon=");
        return AdStrings.appendPair(create, this.icon, ")");
    }
}
