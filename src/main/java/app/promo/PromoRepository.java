package app.promo;

import android.content.Context;

import app.ads.inline.AdRegistryBase;
import app.ads.inline2.AdConfigFactory;
import app.navigation.FragmentNavigator;
import app.navigation.NavigationActions;
import app.solmenix.SolmeNixState;
import app.strings.StringSource;
import resources.ResourceRepository;

/**
 * The app's own promos: the source of promo items and the config factory of the promo ads, with
 * what they need to show text, images and navigate.
 */
public final class PromoRepository implements AdConfigFactoryPromo, PromoSource {
   public final Context context;
   public final AdRegistryBase adRegistry;
   public final xk.a_2<AdConfigFactory> adConfigFactory;
   public final NavigationActions navigationActions;
   public final FragmentNavigator fragmentNavigator;
   public final StringSource stringSource;
   public final ResourceRepository resourceRepository;
   public final SolmeNixState solmeNixState;

   public PromoRepository(Context context, AdRegistryBase adRegistry, xk.a_2<AdConfigFactory> adConfigFactory,
         NavigationActions navigationActions, FragmentNavigator fragmentNavigator, StringSource stringSource,
         ResourceRepository resourceRepository, SolmeNixState solmeNixState) {
      this.context = context;
      this.adRegistry = adRegistry;
      this.adConfigFactory = adConfigFactory;
      this.navigationActions = navigationActions;
      this.fragmentNavigator = fragmentNavigator;
      this.stringSource = stringSource;
      this.resourceRepository = resourceRepository;
      this.solmeNixState = solmeNixState;
   }
}
