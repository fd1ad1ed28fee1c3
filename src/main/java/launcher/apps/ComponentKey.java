/*
 * Value key made of an application id and a class name, compared field by field; AppInfoItem
 * builds keys with an empty class name to stand for a whole package.
 */
package launcher.apps;

import eo.p_2;

public final class ComponentKey {
    public final String applicationId;
    public final String className;

    public ComponentKey(String applicationId, String className) {
        p_2.g(applicationId, "applicationId");
        p_2.g(className, "className");
        this.applicationId = applicationId;
        this.className = className;
    }


    @Override
    public boolean equals(Object object) {
        return this == object ||
                (object instanceof ComponentKey) &&
                        p_2.b(this.applicationId, ((ComponentKey) object).applicationId) &&
                        p_2.b(this.className, ((ComponentKey) object).className);
    }

    @Override
    public int hashCode() {
        String pkg = this.applicationId;
        // Combines the two hashes with the usual factor of 31, e.g. hashes 10 and 3 give 10 * 31 +
        // 3 = 313, so equal keys always hash equally.
        int code = pkg != null ? pkg.hashCode() : 0;
        code *= 31;
        String cls = this.className;
        return code + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ComponentKey(applicationId=" + this.applicationId + ", className=" + this.className + ")";
    }
}
