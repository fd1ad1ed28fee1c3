/*
 * Combines a flavor-specific StringUiComponent with a default AppComponent. getDefaultService
 * null-checks both components and returns null. getFlavorValue returns the flavor's uiResources
 * value as a LicenseDescriptor. When that value is null, it only null-checks the default component
 * and returns null, so its result is either the flavor value or null.
 */
package app.di;

import defaults.DefaultService;

import app.licensecheck.LicenseDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProviderDefaults extends ProviderBase {
    public final AppComponent providerDefault;
    public final StringUiComponent providerFlavor;

    /**
     * Intrinsics rejects a null argument by throwing before any field is set.
     */
    public ProviderDefaults(StringUiComponent providerFlavor, AppComponent providerDefault) {
        Intrinsics.checkNotNullParameter(providerFlavor, "providerFlavor");
        Intrinsics.checkNotNullParameter(providerDefault, "providerDefault");
        this.providerFlavor = providerFlavor;
        this.providerDefault = providerDefault;
    }

    public DefaultService getDefaultService() {
        StringUiComponent flavor = this.providerFlavor;
        AppComponent defaults = this.providerDefault;
        Objects.requireNonNull(flavor);
        Objects.requireNonNull(defaults);
        return null;
    }

    // Falls back to the default provider when the flavor has no value.
    public final LicenseDescriptor getFlavorValue() {
        LicenseDescriptor licenseDescriptor = (LicenseDescriptor)this.providerFlavor.uiResources.getValue();
        if(licenseDescriptor == null) {
            AppComponent defaults = this.providerDefault;
            Objects.requireNonNull(defaults);
            licenseDescriptor = null;
        }
        return licenseDescriptor;
    }
}
