package app.render2;

/**
 * The parameters of one frame, handed down from the scene renderer to the layers and their
 * animation controllers. The GL renderer's are DrawFrameParamsGl.
 */
public interface DrawParams {
}
