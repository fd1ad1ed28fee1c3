/*
 * Turns one value into a JSON request body. The Gson type adapter writes through a JsonWriter into
 * an in-memory okio Buffer as UTF-8, and the buffered bytes become a RequestBody tagged
 * application/json; charset=UTF-8. The media type and the charset are static and shared by every
 * instance.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import eo.p_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType mediaType;
    public static final Charset utf8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public RequestBody convert(T t) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), utf8);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, t);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter into the buffer;
        // reading the buffer before this could miss characters still held in the writer.
        newJsonWriter.close();
        MediaType contentType = mediaType;
        ByteString content = buffer.readByteString();
        p_2.h(content, "content");
        p_2.h(content, "$this$toRequestBody");
        return RequestBody.create(content, contentType);
    }

    static {
        mediaType = MediaType.get("application/json; charset=UTF-8");
        Charset forName = Charset.forName("UTF-8");
        utf8 = forName;
    }
}
