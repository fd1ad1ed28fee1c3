/*
 * Opens packaged assets by path through the AssetManager fetched once from the Context at
 * construction.
 */
package asset;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link AssetManager} based implementation of {@link AssetOpener}.
 */
public final class AssetManagerOpener extends AssetOpener {
    public final AssetManager assets;

    public AssetManagerOpener(final Context context) {
        assets = context.getAssets();
    }

    @Override
    public InputStream open(final String path) throws IOException {
        // Any IOException from AssetManager.open, such as for a missing asset, reaches the caller
        // unchanged.
        return assets.open(path);
    }
}
