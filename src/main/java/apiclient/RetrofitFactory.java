package apiclient;

import telmeto.wallpapers.network.services.PreviewApiService;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit client of the remix-preview server (PreviewApiService.PREVIEW_BASE_URL) on
 * the shared HTTP client and converter factory.
 */
public final class RetrofitFactory implements ml.a_2<Retrofit> {
    /**
     * System property naming another server ("http://host:port/") that takes the place of the
     * catalogue and preview servers; the path of each base URL is kept.
     */
    public static final String SERVER_PROPERTY = "wallpapers.server.url";

    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RetrofitFactory(Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        return build(PreviewApiService.PREVIEW_BASE_URL, httpClientProvider.get(), converterFactoryProvider.get());
    }

    public static Retrofit build(String baseUrl, OkHttpClient httpClient, Converter.Factory converterFactory) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .build();
        return Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The base URL itself, or the same path on the server that SERVER_PROPERTY names.
     */
    public static HttpUrl baseUrl(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl replacement = HttpUrl.get(server);
        return url.newBuilder()
                .scheme(replacement.scheme())
                .host(replacement.host())
                .port(replacement.port())
                .build();
    }
}
