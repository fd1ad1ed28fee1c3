/*
 * A single Provider class that builds one of four objects depending on switchId: 0 yields
 * CompanionStateImpl, 1 CurrentWallpaperViewModel, 2 CompanionLicenseViewModel, and any other
 * value LicenseCheckViewModel. Each get() calls get() on all six stored providers, B through G,
 * and casts the results to the parameter types of the chosen constructor in that order. The
 * providers must therefore be wired to match the switchId given at construction.
 */
package app.di2;

import app.config2.LazyConfig;
import connectivity.ConnectivityState;
import app.credits.CreditsRepository;
import app.home.CurrentWallpaperViewModel;
import app.info.AppInfo;
import license.LicenseState;
import license.LicenseStateRepository;
import app.licensekey.CompanionLicenseViewModel;
import app.lockscreen.DeviceLockState;
import app.rentevik.ListenerRegistry;
import app.process.ProcessInfo;
import app.purchase.PendingPurchaseStore;
import app.sydenex.LicenseCheckViewModel;
import app.settings3.SettingsStore;
import app.strings.StringSource;
import app.upgrade2.UpgradeStrings;
import usecases.ApplicationInfoUseCase;
import app.wallpaper.WallpaperController;

import javax.inject.Provider;

import launcher.apps.AppSource;
import launcher.apps.PackageInfoProvider;

import trial.TrialHandler;

import wallpaper.remix.WallpaperRepository;

public final class ServiceFactory implements Provider {
   /**
    * Chooses which object get() builds; fixed for the factory's lifetime.
    */
   public final int switchId;
   /**
    * The providers are untyped and their role depends on switchId: providerB supplies a
    * CompanionAppDescriptor for 0, a LicenseState for 1, a CompanionState for 2 and a
    * PendingPurchaseStore otherwise.
    */
   public final Provider providerB;
   public final Provider providerC;
   public final Provider providerD;
   public final Provider providerE;
   public final Provider providerF;
   public final Provider providerG;

   /**
    * All four branches store the same six providers, so only the stored switchId affects
    * behaviour, and only in get().
    */
   public ServiceFactory(Provider providerB, Provider providerC, Provider providerD, Provider providerE, Provider providerF, Provider providerG, int switchId) {
      this.switchId = switchId;
      if (switchId != 1) {
         if (switchId != 2) {
            if (switchId != 3) {
               this.providerB = providerB;
               this.providerC = providerC;
               this.providerD = providerD;
               this.providerE = providerE;
               this.providerF = providerF;
               this.providerG = providerG;
            } else {
               this.providerB = providerB;
               this.providerC = providerC;
               this.providerD = providerD;
               this.providerE = providerE;
               this.providerF = providerF;
               this.providerG = providerG;
            }
         } else {
            this.providerB = providerB;
            this.providerC = providerC;
            this.providerD = providerD;
            this.providerE = providerE;
            this.providerF = providerF;
            this.providerG = providerG;
         }
      } else {
         this.providerB = providerB;
         this.providerC = providerC;
         this.providerD = providerD;
         this.providerE = providerE;
         this.providerF = providerF;
         this.providerG = providerG;
      }

   }

   @Override
   public Object get() {
      // Example: a switchId of 7 matches no case and falls to default, building a
      // LicenseCheckViewModel rather than failing.
      switch (this.switchId) {
         case 0:
            // A provider wired to the wrong type fails here with ClassCastException on the first
            // get(), not when the factory is constructed.
            return new CompanionStateImpl(
               (CompanionAppDescriptor)this.providerB.get(),
               (PackageInfoProvider)this.providerC.get(),
               (ListenerRegistry)this.providerD.get(),
               (DeviceLockState)this.providerE.get(),
               (LazyConfig)this.providerF.get(),
               (ProcessInfo)this.providerG.get()
            );
         case 1:
            return new CurrentWallpaperViewModel(
               (LicenseState)this.providerB.get(),
               (WallpaperController)this.providerC.get(),
               (WallpaperRepository)this.providerD.get(),
               (UpgradeStrings)this.providerE.get(),
               (CreditsRepository)this.providerF.get(),
               (SettingsStore)this.providerG.get()
            );
         case 2:
            // providerF and providerG are both cast to ApplicationInfoUseCase; each is called
            // separately, in that order.
            return new CompanionLicenseViewModel(
               (CompanionState)this.providerB.get(),
               (StringSource)this.providerC.get(),
               (AppInfo)this.providerD.get(),
               (AppSource)this.providerE.get(),
               (ApplicationInfoUseCase)this.providerF.get(),
               (ApplicationInfoUseCase)this.providerG.get()
            );
         default:
            return new LicenseCheckViewModel(
               (PendingPurchaseStore)this.providerB.get(),
               (UpgradeStrings)this.providerC.get(),
               (ConnectivityState)this.providerD.get(),
               (LicenseStateRepository)this.providerE.get(),
               (TrialHandler)this.providerF.get(),
               (ApplicationInfoUseCase)this.providerG.get()
            );
      }
   }
}
