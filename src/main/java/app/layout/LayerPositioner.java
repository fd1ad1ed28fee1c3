package app.layout;

import app.geometry.CutoutBounds;
import app.geometry.CutoutCenter;

/**
 * Places a sized layer inside the bounds it is drawn into (the renderer builds one per sized
 * source). The layer is a box of layerWidth x layerHeight screen pixels; offsetRect holds the
 * texture coordinates of the part that is drawn and scaledRect the screen rect it is drawn into.
 */
public final class LayerPositioner {
    public final int mode;

    public LayerPositioner(int mode) {
        this.mode = mode;
    }

    /**
     * Top-left corner of the whole layer box: the drawn part starts at scaledRect (a fraction of
     * bounds) and shows the texture from offsetRect onwards.
     */
    public final CutoutCenter computeCenter(float layerWidth, float layerHeight, CutoutBounds offsetRect, CutoutBounds normalizedScaledRect, CutoutBounds bounds) {
        float x = bounds.left + normalizedScaledRect.left * bounds.width() - offsetRect.left * layerWidth;
        float y = bounds.top + normalizedScaledRect.top * bounds.height() - offsetRect.top * layerHeight;
        return new CutoutCenter(x, y);
    }

    /** Middle of the layer box, in screen pixels. */
    public final CutoutCenter computeAnchor(float layerWidth, float layerHeight, CutoutBounds offsetRect, CutoutBounds normalizedScaledRect, CutoutBounds bounds) {
        CutoutCenter topLeft = computeCenter(layerWidth, layerHeight, offsetRect, normalizedScaledRect, bounds);
        return new CutoutCenter(topLeft.x + layerWidth / 2f, topLeft.y + layerHeight / 2f);
    }

    /**
     * Moves the layer box by (dx, dy), then sets scaledRect to the part of the box inside bounds
     * and offsetRect to the texture coordinates of that part.
     */
    public final void applyOffset(float dx, float dy, CutoutBounds scaledRect, CutoutBounds offsetRect, float layerWidth, float layerHeight, CutoutBounds bounds, CutoutBounds layerBox) {
        layerBox.offset(dx, dy);
        float left = Math.max(layerBox.left, bounds.left);
        float top = Math.max(layerBox.top, bounds.top);
        float right = Math.max(left, Math.min(layerBox.right, bounds.right));
        float bottom = Math.max(top, Math.min(layerBox.bottom, bounds.bottom));
        scaledRect.set(left, top, right, bottom);
        if (layerWidth > 0f && layerHeight > 0f) {
            offsetRect.set(
                    (left - layerBox.left) / layerWidth,
                    (top - layerBox.top) / layerHeight,
                    (right - layerBox.left) / layerWidth,
                    (bottom - layerBox.top) / layerHeight);
        }
    }
}
