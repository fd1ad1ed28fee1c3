package asset;

import java.io.IOException;
import java.io.InputStream;

/**
 * A service providing raw access to packaged assets.
 */
public abstract class AssetOpener {
    /**
     * Opens an input stream to the given asset.
     *
     * @param assetPath the path of the asset.
     * @return a new input stream to the asset.
     * @throws IOException if the asset could not be found or
     * could not otherwise be opened.
     */
    public abstract InputStream open(String assetPath) throws IOException;
}
