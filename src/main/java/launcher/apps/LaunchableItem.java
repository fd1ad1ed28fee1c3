/*
 * Abstract base for launcher items. Subclasses supply the key, label, target SDK, install time and
 * flags, and the base derives equality, hashing and text from the key and the label.
 */
package launcher.apps;

import eo.p_2;

/**
 * Base for launchable entries; two items are equal when label and component key match.
 */
public abstract class LaunchableItem {
    abstract public ComponentKey getComponentKey();

    abstract public String getLabel();

    abstract public int getTargetSdk();

    abstract public long getInstallTime();

    public boolean equals(Object other) {
        return (other instanceof LaunchableItem) &&
                p_2.b(this.getLabel(), ((LaunchableItem) other).getLabel()) &&
                p_2.b(getComponentKey(), ((LaunchableItem) other).getComponentKey());
    }

    abstract public boolean isEnabled();

    abstract public boolean isSystem();

    public int hashCode() {
        // For example, a key hash of 2 and a label hash of 5 give 2 * 31 + 5 = 67; both getters
        // must return non-null values here.
        return (getComponentKey().hashCode() * 31) + getLabel().hashCode();
    }

    public String toString() {
        return getLabel() + ", " + getComponentKey();
    }
}
