/*
 * Retrofit converter factory built around one Gson instance. Request bodies go through this
 * package's GsonRequestBodyConverter, built from the Gson adapter for the declared type. Response
 * bodies are handed to Retrofit's stock Gson converter factory, created with the same Gson.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit r) {
        TypeAdapter<?> typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, typeAdapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A new stock factory is created on every call, so both directions share one Gson
        // configuration.
        return retrofit2.converter.gson.GsonConverterFactory.create(this.gson).responseBodyConverter(type, annotations, retrofit);
    }
}
