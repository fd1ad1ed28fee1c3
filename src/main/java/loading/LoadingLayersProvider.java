/*
 * Supplies the ordered list of loading layer configurations.
 */
package loading;

import java.util.List;

public interface LoadingLayersProvider {
    List<LoadingLayerConfig> getLoadingLayers();
}
