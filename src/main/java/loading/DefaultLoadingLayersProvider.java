/*
 * Supplies the loading layers as a list that LayersFactory builds on first request; the provider
 * then reuses it.
 */
package loading;

import java.util.List;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class DefaultLoadingLayersProvider implements LoadingLayersProvider {

    public final Lazy layers = LazyKt.lazy(LayersFactory.instance);

    @Override
    public List<LoadingLayerConfig> getLoadingLayers() {
        // The lazy holder is untyped, so its value is cast to the list type.
        return (List) this.layers.getValue();
    }
}
