package app.layout;

/**
 * Places a sized layer inside the bounds it is drawn into (the renderer builds one per sized
 * source). The placement steps are GlLayerRenderer's calls computeCenter, computeAnchor and
 * applyOffset, written once that renderer compiles.
 */
public final class LayerPositioner {
    public final int mode;

    public LayerPositioner(int mode) {
        this.mode = mode;
    }
}
