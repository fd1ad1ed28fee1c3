package app.gl.render;

/**
 * A drawable filled with one colour (the renderer's full-screen overlay, colour layers).
 */
public interface ColorContent {

    int getColor();

    void setColor(int color);

    /** Draws with the colour's own alpha scaled by alpha (none: as it is); withBlend turns on alpha blending. */
    void draw(float[] mvpMatrix, Float alpha, boolean withBlend);

    /** Default-argument helper: mask bit 2 makes alpha null, bit 4 makes withBlend true. */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static void draw$default(ColorContent content, float[] mvpMatrix, Float alpha, boolean withBlend, int mask, Object handler) {
            if ((mask & 2) != 0) {
                alpha = null;
            }
            if ((mask & 4) != 0) {
                withBlend = true;
            }
            content.draw(mvpMatrix, alpha, withBlend);
        }
    }
}
