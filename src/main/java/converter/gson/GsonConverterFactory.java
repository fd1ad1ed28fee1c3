package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import cp.g0_2;
import cp.i0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.retrofit.f_2;
import app.retrofit.z_2;

/**
 * Builds converters from one shared Gson, with a TypeAdapter looked up for each declared type.
 */
public final class GsonConverterFactory extends f_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public f_2<?, g0_2> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, z_2 r) {
        TypeAdapter<?> typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, typeAdapter);
    }

    @Override
    public f_2<i0_2, ?> b(Type type, Annotation[] annotations, z_2 retrofit) {
        TypeAdapter<?> typeAdapter = this.gson.getAdapter(TypeToken.get(type));
        return new yf.a_2(this.gson, typeAdapter);
    }
}
