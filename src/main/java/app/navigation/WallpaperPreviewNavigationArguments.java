/*
 * Carries the arguments for a wallpaper preview: an optional preview config and two flags, with
 * conversion to and from a Bundle. toBundle writes the config as a JSON string under "config",
 * using the short keys d, r, dr and db, and writes the flags under "showSettings" and
 * "canShowMicroSolmeNix". Factory.fromBundle reads those same keys back, so key names in both
 * methods must change together. The mask constructor and fromBundle both take an int whose set
 * bits reset values to defaults before anything else applies.
 */
package app.navigation;

import android.os.Bundle;

import app.bucket.Bucket;
import app.wallpaper.design.WallpaperId;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.preview.WallpaperPreviewConfig;

public final class WallpaperPreviewNavigationArguments {

  /**
   * May be null; toBundle then writes no "config" key.
   */
  public final WallpaperPreviewConfig wallpaperPreviewConfig;
  public final boolean showSettingsIcon;
  public final boolean canShowMicroSolmeNix;
  /**
   * Shared Factory instance. Its constructor does nothing, and fromBundle is static, so the
   * factory is only passed along as a parameter.
   */
  public static final WallpaperPreviewNavigationArguments.Factory companion =
      new WallpaperPreviewNavigationArguments.Factory((DefaultConstructorMarker) null);

  // Set bits of the mask reset the flags to false
  public WallpaperPreviewNavigationArguments(WallpaperPreviewConfig wallpaperPreviewConfig,
      boolean showSettingsIcon, boolean canShowMicroSolmeNix, int mask) {
    this.wallpaperPreviewConfig = wallpaperPreviewConfig;
    // Mask bit 2 clears showSettingsIcon and bit 4 clears canShowMicroSolmeNix; bit 1 is not
    // read. A mask of 6 clears both flags.
    this.showSettingsIcon = (mask & 2) != 0 ? false : showSettingsIcon;
    this.canShowMicroSolmeNix = (mask & 4) != 0 ? false : canShowMicroSolmeNix;
  }

  public WallpaperPreviewNavigationArguments(WallpaperPreviewConfig wallpaperPreviewConfig,
      boolean showSettingsIcon, boolean canShowMicroSolmeNix) {
    this.wallpaperPreviewConfig = wallpaperPreviewConfig;
    this.showSettingsIcon = showSettingsIcon;
    this.canShowMicroSolmeNix = canShowMicroSolmeNix;
  }

  /**
   * Compares the config with null-safe equality and the two flags by value.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof WallpaperPreviewNavigationArguments
          && Intrinsics.areEqual(wallpaperPreviewConfig,
          ((WallpaperPreviewNavigationArguments) other).wallpaperPreviewConfig)
          && showSettingsIcon == ((WallpaperPreviewNavigationArguments) other).showSettingsIcon
          && canShowMicroSolmeNix == ((WallpaperPreviewNavigationArguments) other).canShowMicroSolmeNix) {
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    WallpaperPreviewConfig config = wallpaperPreviewConfig;
    // Computes ((configHash * 31) + settingsBit) * 31 + microBit, where true counts 1, false
    // counts 0 and a null config counts 0. Example: null config, true, false gives (0 + 1) * 31 +
    // 0 = 31.
    int result = config != null ? config.hashCode() : 0;
    result = result * 31;
    result += showSettingsIcon ? 1 : 0;
    result *= 31;
    result += canShowMicroSolmeNix ? 1 : 0;
    return result;
  }

  @Override
  public String toString() {
    return "WallpaperPreviewNavigationArguments(wallpaperPreviewConfig=" + wallpaperPreviewConfig
        + ", showSettingsIcon=" + showSettingsIcon
        + ", canShowMicroSolmeNix=" + canShowMicroSolmeNix
        + ")";
  }

  public static final class Factory {

    public Factory(DefaultConstructorMarker marker) {
    }

    /**
     * Precedence runs from lowest to highest: mask resets, then the passed values, then the bundle
     * values. A null bundle returns the passed values after the mask is applied. Bit 1 is not
     * read.
     */
    public static WallpaperPreviewNavigationArguments fromBundle(Factory factory, Bundle bundle,
        WallpaperPreviewConfig config, boolean showSettingsIcon, boolean canShowMicroSolmeNix, int result) {
      WallpaperPreviewConfig parsedConfig = null;
      // Bits 2, 4 and 8 clear the passed config, showSettingsIcon and canShowMicroSolmeNix
      // before the bundle values are applied.
      if ((result & 2) != 0) {
        config = null;
      }
      if ((result & 4) != 0) {
        showSettingsIcon = false;
      }
      if ((result & 8) != 0) {
        canShowMicroSolmeNix = false;
      }

      if (bundle != null) {
        // With no "config" key, the passed config is kept.
        String configJson = bundle.getString("config");
        if (configJson != null) {
          try {
            JSONObject jsonObject = new JSONObject(configJson);
            Object value = jsonObject.opt("d");
            // Each key's value is expected to be a string; a missing key leaves that id null.
            WallpaperId.WallpaperDesignId designId = null;
            if (value != null) {
              String name = (String) value;
              designId = new WallpaperId.WallpaperDesignId(name);
            }

            value = jsonObject.opt("r");
            WallpaperId.WallpaperRemixId remixId = null;
            if (value != null) {
              String name = (String) value;
              remixId = new WallpaperId.WallpaperRemixId(name);
            }

            value = jsonObject.opt("dr");
            WallpaperId.WallpaperRemixId defaultRemixId = null;
            if (value != null) {
              String name = (String) value;
              defaultRemixId = new WallpaperId.WallpaperRemixId(name);
            }

            value = jsonObject.opt("db");
            Bucket bucket = null;
            if (value != null) {
              String name = (String) value;
              bucket = new Bucket(name);
            }

            // A config is built only if at least one key was present. Example: stored "{}" yields
            // no parsed config, so the passed config stays.
            if (designId != null || remixId != null || defaultRemixId != null || bucket != null) {
              parsedConfig = new WallpaperPreviewConfig(designId, remixId, defaultRemixId, bucket);
            }
          } catch (JSONException e) {
            // an unreadable stored config keeps the given one
          }

          // parsedConfig stays null when the JSON could not be parsed or held none of the keys.
          if (parsedConfig != null) {
            config = parsedConfig;
          }
        }
      }

      if (bundle != null) {
        // A missing key keeps the passed or mask-reset value.
        showSettingsIcon = bundle.getBoolean("showSettings", showSettingsIcon);
      }

      if (bundle != null) {
        // Unlike showSettings, a missing key here yields false rather than the passed value
        // whenever a bundle is given.
        canShowMicroSolmeNix = bundle.getBoolean("canShowMicroSolmeNix", false);
      }

      return new WallpaperPreviewNavigationArguments(config, showSettingsIcon, canShowMicroSolmeNix);
    }
  }

  /**
   * Bit 1 of result makes the method write into a fresh Bundle; otherwise the given bundle must be
   * non-null and is filled and returned. Both flags are always written. A config whose ids are all
   * null still writes "{}", which fromBundle reads as no config.
   */
  public static Bundle toBundle(WallpaperPreviewNavigationArguments arguments, Bundle bundle, int result) {
    try {
      if ((result & 1) != 0) {
        bundle = new Bundle();
      }
      WallpaperPreviewConfig config = arguments.wallpaperPreviewConfig;
      if (config != null) {
        JSONObject jsonObject = new JSONObject();
        WallpaperId.WallpaperDesignId designId = config.designId;
        if (designId != null) {
          jsonObject.put("d", designId.idString);
        }

        WallpaperId.WallpaperRemixId remixId = config.remixId;
        if (remixId != null) {
          jsonObject.put("r", remixId.idString);
        }

        remixId = config.defaultRemixId;
        if (remixId != null) {
          jsonObject.put("dr", remixId.idString);
        }

        Bucket bucket = config.bucket;
        if (bucket != null) {
          jsonObject.put("db", bucket.bucketId);
        }

        String configJson = jsonObject.toString();
        bundle.putString("config", configJson);
      }
      bundle.putBoolean("showSettings", arguments.showSettingsIcon);
      bundle.putBoolean("canShowMicroSolmeNix", arguments.canShowMicroSolmeNix);
      return bundle;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original exception object is thrown as it is.
    // The RuntimeException return type only lets callers write "throw rethrow(...)"; the method
    // never returns.
    throw (T) thrown;
  }
}
