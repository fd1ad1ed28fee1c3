/*
 * Resolves the device's country code from the app Resources, obtained through resourcesLazy from a
 * ResourcesProvider over the given Context. On API 24 and above it takes the first locale of the
 * configuration's list, replacing an empty list with the system default. Below 24 it uses the
 * single configuration locale. An empty country comes back as null.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import eo.p_2;

import java.util.Locale;

import nl.e_2;

import app.prefs.base.j_2;

public final class LocaleCountryResolver implements CountryResolver {
  public final e_2 resourcesLazy;

  public LocaleCountryResolver(Context context) {
    p_2.g(context, "context");
    resourcesLazy = wi.a_2.B(new ResourcesProvider(context));
  }

  @Override public String resolveCountry() {
    Resources r = (Resources) resourcesLazy.getValue();
    Locale locale;
    p_2.g(r, "$this$resolveLocale");
    int sdkVersion = Build.VERSION.SDK_INT;
    Configuration configuration = r.getConfiguration();
    // LocaleList and Configuration.getLocales exist only from API 24, hence the version split.
    if (sdkVersion >= 24) {
      p_2.f(configuration, "configuration");
      LocaleList locales = configuration.getLocales();
      // An empty configuration list is swapped for the system default list before index 0 is read.
      if (locales.size() <= 0) {
        locales = LocaleList.getDefault();
      }
      locale = locales.get(0);
      p_2.f(locale, "with (configuration.loca\u2026)\n            }\n        }");
    } else {
      locale = configuration.locale;
      p_2.f(locale,"configuration.locale");
    }
    String country = locale.getCountry();
    // A language-only locale such as new Locale("en") has country "", which returns null; new
    // Locale("en", "GB") returns "GB".
    return TextUtils.isEmpty(country) ? null : country;
  }

  /**
   * Calls context.getResources() on each invoke; the resolver reaches it only through
   * resourcesLazy.
   */
  private final class ResourcesProvider extends j_2 implements yl.a_2 {
    public final Context context;

    ResourcesProvider(Context context) {
      super(0);
      this.context = context;
    }

    @Override
    public Object invoke() {
      return context.getResources();
    }
  }
}
