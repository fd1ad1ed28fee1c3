/*
 * Loads SVG documents from the app's assets by path, parsing them with SvgParser and keeping each
 * result in a per-id cache of weak references. loadSvg checks the cache first; otherwise it times
 * and parses the asset through parseAsset, caches the result and returns it, all without
 * suspending despite the Continuation parameter. A missing asset gives null, while other I/O
 * failures and parse errors escape unchecked through sneakyThrow.
 */
package svg.asset;

import android.content.res.AssetManager;

import app.ads.MessageBuilder;
import app.logging.Logger2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import svg.SvgParser;

import theme.ThemeSettings;

public final class SvgAssetRepository implements SvgAssetLoader {
    public final AssetManager assetManager;
    /**
     * Weak references let parsed documents be collected once nothing else holds them; a cleared
     * entry is reparsed and overwritten on the next load of that id.
     */
    public final HashMap<String, WeakReference<SVG>> svgCache = new HashMap<>();

    public SvgAssetRepository(AssetManager assetManager) {
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
        this.assetManager = assetManager;
    }

    @Override
    public Object loadSvg(String id, Continuation<? super SVG> continuation) {
        Intrinsics.checkNotNullParameter(id, "id");
        WeakReference<SVG> weakReference = this.svgCache.get(id);
        // An entry whose document was already collected yields null here and falls through to a
        // fresh parse.
        SVG cached = weakReference != null ? weakReference.get() : null;
        if (cached != null) {
            Logger2.warn(MessageBuilder.build("Using cached SVG: ", id));
            return cached;
        }
        SVG svgDocument = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SVG parsed = parseAsset(id);
            // A null parse result is neither logged nor cached, and the method returns null.
            if (parsed != null) {
                Logger2.warn("SVG parse time: " + (System.currentTimeMillis() - currentTimeMillis));
                Logger2.warn("Caching SVG: " + id);
                this.svgCache.put(id, new WeakReference<>(parsed));
                svgDocument = parsed;
            }
        } catch (FileNotFoundException e) {
            // a missing asset yields null
        } catch (IOException e) {
            // Other I/O errors leave the cache untouched and propagate unchecked, since this
            // method declares no checked exceptions.
            throw sneakyThrow(e);
        }
        return svgDocument;
    }

    /** Opens and parses the SVG asset with the given id. */
    private SVG parseAsset(String id) throws IOException {
        try {
            SvgParser parser = new SvgParser();
            InputStream stream = this.assetManager.open(id);
            try {
                return parser.parse(stream, true);
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        } catch (SVGParseException e) {
            // Parse errors are wrapped by ThemeSettings with the asset id in the message and
            // rethrown unchecked.
            throw sneakyThrow(ThemeSettings.getInstance().wrapError(e, "fetchSvgAsset(): " + id));
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns.
        throw (T) thrown;
    }
}
