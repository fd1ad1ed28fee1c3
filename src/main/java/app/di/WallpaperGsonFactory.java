/*
 * Wraps the wallpaper-assets Gson from GsonConverterKt in a new Retrofit GsonConverterFactory on
 * each get(). The module is only null-checked, and a null Gson throws NullPointerException "gson
 * == null".
 */
package app.di;

import telmeto.wallpapers.network.GsonConverterKt;

import appmodule.AppModule;

import com.google.gson.Gson;

import java.util.Objects;

public final class WallpaperGsonFactory implements ml.a_2 {



  public final AppModule module;


  public WallpaperGsonFactory(
      AppModule module) {
    this.module = module;
  }


  @Override
  public Object get() {
    Objects.requireNonNull(this.module);

    Gson gson = GsonConverterKt.getWallpaperAssetsGson();
    Objects.requireNonNull(gson, "gson == null");

    return retrofit2.converter.gson.GsonConverterFactory.create(gson);
  }
}
