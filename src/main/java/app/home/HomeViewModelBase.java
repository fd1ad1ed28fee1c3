/*
 * Shared state for the home view models. It watches the licence flag and the credit balance, and
 * on any change of either it recomputes loadingState and creditsState through one Updater. The
 * constructor registers the callbacks, together with a third one on the controller's enabled
 * stream, and then runs the updater once directly; s0 removes all three. User actions arrive
 * through HomeEvents: a refresh sets refreshEvent, and an upgrade tap sets upgradeEvent or
 * promoEvent depending on the configured MonetizationMethod.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.z_2;

import telmeto.upgrade.MonetizationMethod;

import app.credits.CreditsRepository;
import app.livedata.SingleLiveData;
import app.prefs.live.ViewAnimations;
import app.settings3.SettingsStore;
import app.update2.AppUtilsKt;
import app.upgrade.UpgradeButtonBindingInfo;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperController;

import eo.p_2;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;

import remix.wallpaper.mapper.RemixMappersKt;

import license.LicenseState;

import yl.l_2;

import app.prefs.base.j_2;

public class HomeViewModelBase extends k0_2 implements HomeEvents {
  public final SettingsStore appConfig;
  public final WallpaperController wallpaperRepository;
  public final CreditsRepository creditsRepository;
  public final z_2<Boolean> wallpaperObserver = NoOpObserver.instance;
  public final SingleLiveData<Unit> refreshEvent = new SingleLiveData();
  public final SingleLiveData<Unit> closeEvent = new SingleLiveData();
  public final SingleLiveData<Unit> upgradeEvent = new SingleLiveData<>();

  public final SingleLiveData<Pair<String, String>> promoEvent = new SingleLiveData();
  /**
   * Starts false; the updater sets it true only when the upgrade state is ACTION_CREDITS and the
   * p_2.b check of the licence value against Boolean.TRUE fails.
   */
  public final MutableLiveData<Boolean> loadingState = new MutableLiveData(false);
  /**
   * Button info built from the upgrade method, the string repository and the current credit
   * balance, first set during construction.
   */
  public final MutableLiveData<UpgradeButtonBindingInfo> creditsState = new MutableLiveData();
  public final UpgradeStrings stringRepository;
  public final LicenseState userRepository;
  /**
   * Called with Unit by both observers and once by the constructor; the argument's value plays no
   * part in what it computes.
   */
  public final l_2<Object, Unit> updateTrigger;
  public final z_2<Integer> creditsObserver;
  public final z_2<Boolean> upgradeObserver;

  public HomeViewModelBase(
      LicenseState userRepository,
      WallpaperController wallpaperRepository,
      UpgradeStrings stringRepository,
      CreditsRepository creditsRepository,
      SettingsStore appConfig)
  {
    super();
    p_2.g(userRepository, "ˋ");
    p_2.g(wallpaperRepository,"wallpaperManager");
    p_2.g(stringRepository, "stringRepository");
    p_2.g(creditsRepository, "creditsRepository");
    p_2.g(appConfig, "appConfig");

    this.userRepository = userRepository;
    this.wallpaperRepository = wallpaperRepository;
    this.stringRepository = stringRepository;
    this.creditsRepository = creditsRepository;
    this.appConfig = appConfig;

    updateTrigger = new Updater();
    // Both callbacks ignore the value they receive and rerun the whole update, so a balance change
    // also refreshes loadingState and a licence change also refreshes creditsState.
    creditsObserver = new z_2<Integer>()  {
      public void e(Integer it) {
        HomeViewModelBase.this.updateTrigger.n(Unit.INSTANCE);
      }
    };
    upgradeObserver = new z_2<Boolean>()  {
      public void e(Boolean it) {
        HomeViewModelBase.this.updateTrigger.n(Unit.INSTANCE);
      }
    };
    wallpaperRepository.observeEnabled().observeForever(this.wallpaperObserver);
    creditsRepository.getBalance().observeForever(this.creditsObserver);
    userRepository.getLicensed().observeForever(this.upgradeObserver);
    // Runs the update once directly, so both outputs are computed during construction even before
    // any callback fires.
    updateTrigger.n(Unit.INSTANCE);

  }

  /**
   * Recomputes both outputs from the current values rather than from the triggering value, so the
   * order in which licence and balance changes arrive does not matter.
   */
  private final class Updater extends j_2 implements l_2<Object, Unit> {

    Updater() {
      super(1);
    }

    @Override public Unit n(Object it){
      p_2.g(it, "it");
      HomeViewModelBase viewModel = HomeViewModelBase.this;
      ViewAnimations.setValueIfNew(viewModel.loadingState, !p_2.b((Boolean) viewModel.userRepository.getLicensed().getValue(), Boolean.TRUE)
          && HomeViewModelBase.this.appConfig.getUpgradeState() == MonetizationMethod.ACTION_CREDITS);
      HomeViewModelBase viewModel1 = HomeViewModelBase.this;
      MutableLiveData<UpgradeButtonBindingInfo> creditsLiveData = viewModel1.creditsState;
      MonetizationMethod monetizationMethod = viewModel1.appConfig.getUpgradeState();
      HomeViewModelBase viewModel2 = HomeViewModelBase.this;
      // The balance goes through AppUtilsKt.requireValue and is cast to Number before intValue(),
      // so a value of another type fails with ClassCastException.
      ViewAnimations.setValueIfNew(creditsLiveData, RemixMappersKt.getUpgradeButtonInfo(monetizationMethod, viewModel2.stringRepository, ((Number) AppUtilsKt.requireValue(viewModel2.creditsRepository.getBalance())).intValue()));
      return Unit.INSTANCE;
    }
  }


  @Override
  public void s0(){
    // Removes the three callback instances stored in fields by the constructor; no output is reset
    // here.
    userRepository.getLicensed().removeObserver(upgradeObserver);
    creditsRepository.getBalance().removeObserver(creditsObserver);
    wallpaperRepository.observeEnabled().removeObserver(this.wallpaperObserver);
  }

  @Override public void onRefreshRequested(){
    this.refreshEvent.setValue(Unit.INSTANCE);
  }

  @Override public void onUpgradeClicked() {

    SingleLiveData event;
    Object value;
    // dispatch on the ordinal of the configured upgrade method
    switch (this.appConfig.getUpgradeState().ordinal()) {
      // The cases are keyed on the ordinal, so reordering MonetizationMethod's constants changes
      // which event a tap emits. Ordinal 0 emits upgradeEvent with Unit, and ordinal 4 emits
      // promoEvent with a fixed pair of strings.
      case 0:
        event = this.upgradeEvent;
        value = Unit.INSTANCE;
        break;
      case 2:
        throw new NotImplementedError("An operation is not implemented: Add me");
      case 4:
        event = this.promoEvent;
        value = new Pair<>("promo_category_upgrade_button", "app_intro_screen");

        break;
      // Ordinals without a case return without touching any event.
      default:
        return;
    }


    // Reached only from the two cases that assign both event and value.
    event.setValue(value);
  }

  private static final class NoOpObserver<T> implements z_2 {
    private NoOpObserver(){/**/}

    private static final NoOpObserver instance = new NoOpObserver<>();

    @Override public void e(Object item) {
      Boolean value = (Boolean) item;
    }
  }
}
