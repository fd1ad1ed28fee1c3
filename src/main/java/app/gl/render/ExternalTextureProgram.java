package app.gl.render;

/**
 * Holds the GL handles GlRenderItemFactory.init() stores for this program; ready is set once
 * all of them are in place.
 */
public final class ExternalTextureProgram {

    public int program;
    public int positionAttrib;
    public int texCoordAttrib;
    public int mvpUniform;
    public int texMatrixUniform;
    public int textureUniform;
    public int alphaUniform;

    public boolean ready;
}
