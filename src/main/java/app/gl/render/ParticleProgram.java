package app.gl.render;

/**
 * Holds the GL program handle built by GlRenderItemFactory.init(); zero until then.
 */
public final class ParticleProgram {

    public int program;
}
