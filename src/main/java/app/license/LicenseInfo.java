/*
 * Immutable value holding one int license state. Two instances are equal exactly when their
 * licenseState values match. hashCode returns that int itself, so equal objects hash alike.
 */
package app.license;

public final class LicenseInfo {
    public final int licenseState;

    public LicenseInfo(int licenseState) {
        this.licenseState = licenseState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LicenseInfo) {
                LicenseInfo other = (LicenseInfo) obj;
                if (this.licenseState == other.licenseState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.licenseState;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LicenseInfo(licenseState=");
        sb.append(this.licenseState);
        sb.append(")");
        return sb.toString();
    }
}
