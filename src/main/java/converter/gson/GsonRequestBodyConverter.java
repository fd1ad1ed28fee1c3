package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import cp.e0_2;
import cp.g0_2;
import cp.z_2;

import eo.p_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import pp.g_2;
import pp.j_2;

import app.retrofit.f_2;

public final class GsonRequestBodyConverter<T> implements f_2<T, g0_2> {
    public static final z_2 mediaType;
    public static final Charset utf8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public g0_2 c(T t) throws IOException {
        pp.f_2 buffer = new pp.f_2();
        // Encodes with UTF-8, the same charset declared in the media type.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new g_2(buffer), utf8);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, t);
        // Closing flushes buffered characters into the buffer; reading the buffer before this
        // could lose output.
        newJsonWriter.close();
        z_2 contentType = mediaType;
        // Takes the whole buffered output as the body content.
        j_2 content = buffer.H0();
        p_2.h(content, "content");
        p_2.h(content, "$this$toRequestBody");
        return new e0_2(content, contentType);
    }

    static {
        z_2.a_2 companion = z_2.f;
        // Every body this converter produces is labelled as UTF-8 JSON.
        mediaType = z_2.a_2.a("application/json; charset=UTF-8");
        Charset forName = Charset.forName("UTF-8");
        utf8 = forName;
    }
}
