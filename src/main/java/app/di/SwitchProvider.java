/*
 * Supplies one of four bindings chosen by id, with the module only null-checked on each call. Ids
 * 0 and 1 build a new RemixStoreImpl or LicenseChecker on every get(). Id 2 returns the shared
 * TriggerActionLists.nonDesignActionTypes, and any other id returns the
 * WallpaperApiDefinitionsCryptoWalls singleton.
 */
package app.di;

import telmeto.wallpapers.network.services.WallpaperApiDefinitionsCryptoWalls;

import app.launcher.TriggerActionLists;
import app.launcher.TriggerActionTypes;

import licensecheck.LicenseChecker;
import licensecheck.LicenseCheckConfig;

import services.ServiceModule;

import app.wallpapers.repository.RemixStoreImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class SwitchProvider implements ml.a_2 {
    public final int id;
    public final ServiceModule module;

    /**
     * Every branch stores the same module, so the id alone decides what get() returns; for
     * example, 3 and 7 both yield the WallpaperApiDefinitionsCryptoWalls instance.
     */
    public SwitchProvider(ServiceModule module, int id) {
        this.id = id;
        switch(id) {
            case 1: {
                this.module = module;
                return;
            }
            case 2: {
                this.module = module;
                return;
            }
            case 3: {
                this.module = module;
                return;
            }
            default: {
                this.module = module;
            }
        }
    }

    // The id picks which binding this provider supplies.
    @Override
    public Object get() {
        switch(this.id) {
            case 0: {
                Objects.requireNonNull(this.module);
                return new RemixStoreImpl(null, 1);
            }
            case 1: {
                Objects.requireNonNull(this.module);
                return new LicenseChecker(null, new LicenseCheckConfig(725));
            }
            case 2: {
                Objects.requireNonNull(this.module);
                TriggerActionTypes actionTypes = TriggerActionLists.nonDesignActionTypes;
                // A null static field throws NullPointerException here with this message rather
                // than handing null to a non-nullable binding.
                Objects.requireNonNull(actionTypes, "Cannot return null from a non-@Nullable @Provides method");
                return actionTypes;
            }
            default: {
                Objects.requireNonNull(this.module);
                WallpaperApiDefinitionsCryptoWalls walls = WallpaperApiDefinitionsCryptoWalls.INSTANCE;
                Objects.requireNonNull(walls, "Cannot return null from a non-@Nullable @Provides method");
                return walls;
            }
        }
    }
}
