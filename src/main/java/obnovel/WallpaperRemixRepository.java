/*
 * Holds the user's remixes in memory as WallpaperRemix objects, loaded from a JSON preference and
 * kept in step with it. The constructor subscribes RemixLoader to that preference. Each string it
 * delivers is parsed into network models, the list is cleared, and addObnovel converts and appends
 * them. saveObnovel replaces the list the same way and then writes the network models back as
 * JSON.
 */
package obnovel;

import telmeto.wallpapers.network.GsonConverterKt;
import telmeto.wallpapers.network.model.WallpaperRemixNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixNetworkKt;

import androidx.annotation.NonNull;

import app.prefs4.SettingsFlows;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperImageLayer;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixParallax;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.prefs2.Preference;

/** Manages access to [WallpaperRemix]s created by the user. */
public final class WallpaperRemixRepository {
  public final SettingsFlows appState;
  /**
   * Shared, mutable and exposed directly. It is cleared and refilled in place, so anyone holding
   * this reference sees each reload.
   */
  public final List<WallpaperRemix> obnovel;

  public WallpaperRemixRepository(@NonNull SettingsFlows appState) {
    this.appState = appState;
    this.obnovel = new ArrayList<>();
    Preference.DefaultImpls.observe$default(appState.obnovelJson(), null, false, new WallpaperRemixRepository.RemixLoader(), 3, null);
  }

  public final void addObnovel(List<? extends WallpaperRemixNetwork> networkObnovel) {
    List<WallpaperRemix> target = this.obnovel;
    // The capacity is the input size when the input is a collection, and 10 otherwise.
    ArrayList<WallpaperRemix> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networkObnovel, 10));
    Iterator<? extends WallpaperRemixNetwork> iterator = networkObnovel.iterator();

    while (iterator.hasNext()) {
      // Each conversion is given a WallpaperDesignId created from an empty string.
      WallpaperRemix remix = WallpaperRemixNetworkKt.toWallpaperRemix(iterator.next(), new WallpaperId.WallpaperDesignId(""));
      if (remix instanceof WallpaperRemixParallax) {
        // Every image layer of a parallax remix gets its value set to 1.
        for (WallpaperLayer layer : ((WallpaperRemixParallax) remix).wallpaperLayers.layers) {
          if (layer instanceof WallpaperImageLayer) {
            ((WallpaperImageLayer) layer).image.defaultSize = 1;
          }
        }
      }

      converted.add(remix);
    }

    // Converted items are added only after the whole loop, so if a conversion fails, none of this
    // call's items are added. After the clear in RemixLoader or saveObnovel, that leaves the list
    // empty.
    target.addAll(converted);
  }

  private final class RemixLoader extends Lambda implements Function1 {
    public RemixLoader() {
      super(1);
    }

    @Override
    public Unit invoke(@NonNull Object value) {
      String json = (String) value;
      List loadedObnovel = GsonConverterKt.getWallpaperAssetsGson().fromJson(json, new RemixListType().getType());
      WallpaperRemixRepository.this.obnovel.clear();
      WallpaperRemixRepository.this.addObnovel(loadedObnovel);
      return Unit.INSTANCE;
    }
  }

  public final void saveObnovel(@NonNull List<? extends WallpaperRemixNetwork> obnovel) {
    this.obnovel.clear();
    this.addObnovel(obnovel);
    // The parameter shadows the field, so what gets serialized is the list of network models
    // passed in, not the converted remixes held in the field.
    this.appState.obnovelJson().setValue(GsonConverterKt.getWallpaperAssetsGson().toJson(obnovel));
  }
}
