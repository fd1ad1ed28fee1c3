// Stand-in for the wallpaper catalogue server and the remix-preview server (neither can be
// reached): a local okhttp MockWebServer that serves the catalogue JSON kept in stubs/catalogue.
// Start it and set the system property apiclient.RetrofitFactory.SERVER_PROPERTY
// ("wallpapers.server.url") to url(); the app's Retrofit clients then keep their paths and ask
// this server instead.
package telmeto.wallpapers.network.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves, at the catalogue's own paths:
 * <ul>
 * <li>/wallpapers-staging/catalog-b/export/v1b/all-buckets.json: all-buckets.json;</li>
 * <li>/wallpapers-staging/catalog-b/export/v1b/data-min.{bucket}.json: data-min.json, for every
 * bucket that all-buckets.json lists;</li>
 * <li>/export/remix/{id}: that remix of data-min.json, with its design and the design's obnovel
 * beside its own fields (so one answer reads as a remix and as a design with its obnovel);</li>
 * <li>/wallpapers-staging/catalog-b/images/**.png: the sample image images/layer.png, for every
 * layer and preview the catalogue names.</li>
 * </ul>
 * Image URLs in the JSON (https://storage.example/wallpapers-staging/catalog-b/...) are answered
 * with this server's own address in their place. Anything else is a 404. setFailing(true) makes
 * every answer a 503.
 */
public final class CatalogueServer implements AutoCloseable {
    public static final String CATALOGUE_PATH = "/wallpapers-staging/catalog-b/export/v1b/";
    public static final String PREVIEW_PATH = "/export/remix/";
    public static final String IMAGES_PATH = "/wallpapers-staging/catalog-b/images/";

    private final MockWebServer server = new MockWebServer();
    private final String buckets;
    private final JsonObject data;
    private final byte[] image;
    private volatile boolean failing;

    /** Reads its JSON from stubs/catalogue under the working directory (the project's root). */
    public CatalogueServer() throws IOException {
        this(new File("stubs/catalogue"));
    }

    public CatalogueServer(File directory) throws IOException {
        buckets = read(new File(directory, "all-buckets.json"));
        data = JsonParser.parseString(read(new File(directory, "data-min.json"))).getAsJsonObject();
        image = Files.readAllBytes(new File(directory, "images/layer.png").toPath());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request.getRequestUrl().encodedPath());
            }
        });
    }

    public CatalogueServer start() throws IOException {
        server.start();
        return this;
    }

    /** The server's root, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return server.url("/").toString();
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    public int getRequestCount() {
        return server.getRequestCount();
    }

    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(String path) {
        if (failing) {
            return new MockResponse().setResponseCode(503).setStatus("HTTP/1.1 503 Service Unavailable");
        }
        if (path.equals(CATALOGUE_PATH + "all-buckets.json")) {
            return json(buckets);
        }
        if (path.startsWith(CATALOGUE_PATH + "data-min.") && path.endsWith(".json")) {
            String bucket = path.substring((CATALOGUE_PATH + "data-min.").length(), path.length() - ".json".length());
            if (JsonParser.parseString(buckets).getAsJsonObject().getAsJsonArray("buckets").contains(new com.google.gson.JsonPrimitive(bucket))) {
                return json(data.toString());
            }
        }
        if (path.startsWith(PREVIEW_PATH)) {
            JsonObject remix = remixWithDesign(path.substring(PREVIEW_PATH.length()));
            if (remix != null) {
                return json(remix.toString());
            }
        }
        if (path.startsWith(IMAGES_PATH) && path.endsWith(".png")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(image));
        }
        return new MockResponse().setResponseCode(404).setStatus("HTTP/1.1 404 Not Found");
    }

    private JsonObject remixWithDesign(String remixId) {
        JsonObject remix = find(data.getAsJsonArray("obnovel"), "id", remixId);
        if (remix == null) {
            return null;
        }
        String designId = remix.get("designId").getAsString();
        JsonObject answer = remix.deepCopy();
        answer.add("design", find(data.getAsJsonArray("designs"), "id", designId));
        JsonArray obnovel = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("obnovel")) {
            if (element.getAsJsonObject().get("designId").getAsString().equals(designId)) {
                obnovel.add(element);
            }
        }
        answer.add("obnovel", obnovel);
        return answer;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private MockResponse json(String body) {
        String local = server.url("/wallpapers-staging/catalog-b/").toString();
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(body.replace("https://storage.example/wallpapers-staging/catalog-b/", local));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
