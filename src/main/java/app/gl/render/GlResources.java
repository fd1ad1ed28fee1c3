/*
 * Bundles one instance of each program holder and the handle holder, so inner picture types can be
 * created against shared handles. It also holds a public initialized flag that starts false.
 */
package app.gl.render;

public final class GlResources {

    public final ShaderProgram glState = new ShaderProgram();
    public final TextureProgram textureState = new TextureProgram();
    public final TintedTextureProgram tintState = new TintedTextureProgram();
    public final ColorTintProgram dualTextureState = new ColorTintProgram();
    public final DualTextureProgram dualState = new DualTextureProgram();
    public final ColorProgram colorState = new ColorProgram();
    public final ParticleProgram pictureState = new ParticleProgram();
    public final ProgramHandles handlesState = new ProgramHandles();
    public final ExternalTextureProgram taskState = new ExternalTextureProgram();

    public boolean initialized;
}
