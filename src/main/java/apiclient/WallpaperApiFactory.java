package apiclient;

import telmeto.wallpapers.network.services.WallpaperApiDefinitions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit client of the flavour's wallpaper catalogue, at its definitions' base URL.
 */
public final class WallpaperApiFactory implements ml.a_2<Retrofit> {
    private final Provider<WallpaperApiDefinitions> apiDefinitionsProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<Converter.Factory> converterFactoryProvider;

    public WallpaperApiFactory(Provider<WallpaperApiDefinitions> apiDefinitionsProvider,
            Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.apiDefinitionsProvider = apiDefinitionsProvider;
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return RetrofitFactory.build(apiDefinitionsProvider.get().getBaseApiUrl(), httpClientProvider.get(),
                converterFactoryProvider.get());
    }
}
