/*
 * Builds a new UpgradeStrings on each get() call from eight providers held in fields. Three of
 * them, for the strings, resources and AppInfo, are resolved at once through get(). The other five
 * are passed to al.b_2.a and handed to the constructor as xk.a_2 values, so their objects are not
 * fetched here. The stored module never reaches UpgradeStrings, but get() still requires it to be
 * non-null.
 */
package app.di;

import java.util.Objects;

import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.FeatureTiers;
import app.info.AppInfo;
import app.content.tier.ContentTierInfoSource;
import appmodule.AppModule;
import app.preferences.UserPreferences;
import resources.ResourceRepository;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;

public final class ContentRepositoryFactory implements ml.a_2 {
  public final AppModule module;

  public final ml.a_2<ResourceStringSource> stringRepositoryProvider;

  public final ml.a_2<ResourceRepository> resourceRepositoryProvider;

  public final ml.a_2<AppInfo> buildConfigProvider;

  public final ml.a_2<DimmingState> featureGateProvider;

  public final ml.a_2<SolmeNixManager>
      solmeNixManagerProvider;

  public final ml.a_2<FeatureTiers> solmeNixConstantsProvider;

  public final ml.a_2<ContentTierInfoSource>
      contentTierInfoRepositoryProvider;

  public final ml.a_2<UserPreferences> userPreferencesProvider;

  public ContentRepositoryFactory(
      AppModule module,
      ml.a_2<ResourceStringSource> stringRepositoryProvider,
      ml.a_2<ResourceRepository> resourceRepositoryProvider,
      ml.a_2<AppInfo> buildConfigProvider,
      ml.a_2<DimmingState> featureGateProvider,
      ml.a_2<SolmeNixManager> solmeNixManagerProvider,
      ml.a_2<FeatureTiers> solmeNixConstantsProvider,
      ml.a_2<ContentTierInfoSource> contentTierInfoRepositoryProvider,
      ml.a_2<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.featureGateProvider = featureGateProvider;
    this.solmeNixManagerProvider = solmeNixManagerProvider;
    this.solmeNixConstantsProvider = solmeNixConstantsProvider;
    this.contentTierInfoRepositoryProvider = contentTierInfoRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Object get() {
    final AppModule appModule;

    appModule = module;

    // These three providers are read on every get() call, before the module null check below, so a
    // failure in any of them stops construction first.
    final ResourceStringSource stringRepository = this.stringRepositoryProvider.get();

    final ResourceRepository resourceRepository = this.resourceRepositoryProvider.get();

    final AppInfo buildConfig = this.buildConfigProvider.get();

    // The remaining dependencies are handed over lazily.
    final xk.a_2 featureGate =
          al.b_2.a(this.featureGateProvider);

    final xk.a_2 solmeNixManager =
          al.b_2.a(this.solmeNixManagerProvider);

    final xk.a_2 solmeNixConstants =
          al.b_2.a(this.solmeNixConstantsProvider);

    final xk.a_2 contentTierInfoRepository =
          al.b_2.a(this.contentTierInfoRepositoryProvider);

    final xk.a_2 userPreferences =
          al.b_2.a(this.userPreferencesProvider);

    // Throws NullPointerException if the factory was built with a null module, even though
    // UpgradeStrings never receives it.
    Objects.requireNonNull(appModule);
    eo.p_2.g(stringRepository, "stringRepositorySystem");
    eo.p_2.g(resourceRepository, "resourceRepository");
    eo.p_2.g(buildConfig, "buildConfig");
    eo.p_2.g(featureGate, "featureGate");
    eo.p_2.g(solmeNixManager, "solmeNixManager");
    eo.p_2.g(solmeNixConstants, "solmeNixConstants");
    eo.p_2.g(contentTierInfoRepository, "contentTierInfoRepository");
    eo.p_2.g(userPreferences, "userPreferences");
    // Argument order must match the UpgradeStrings constructor: the three resolved values first,
    // then the five wrapped providers in field order.
    return new UpgradeStrings(stringRepository, resourceRepository,
        buildConfig, featureGate, solmeNixManager,
        solmeNixConstants,
        contentTierInfoRepository, userPreferences);
  }
}
