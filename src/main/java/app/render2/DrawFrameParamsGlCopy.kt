package app.render2

/**
 * The data-class copy of DrawFrameParamsGl as the scenes call it (the Java class keeps only
 * copy$default): a new frame with the named values changed and every other value, the mutable
 * layout ones included, taken from this frame.
 */
fun DrawFrameParamsGl.copy(
    globalAlpha: Float = this.globalAlpha,
    singleColorValue: Int? = this.singleColorValue,
    imageLocalAlpha: Float = this.imageLocalAlpha,
    blurLocalAlpha: Float = this.blurLocalAlpha,
): DrawFrameParamsGl = DrawFrameParamsGl(
    modelMatrix, viewMatrix, projectionMatrix, mvpMatrix, offsetX, globalAlpha, rotationScaleInfo,
    tiltIntensity, tiltInvertHorizontal, tiltInvertVertical, singleColorAlpha, singleColorValue,
    imageLocalAlpha, blurLocalAlpha, showLoading, showNoLoading, mirrorXAxis, centerPointAnchor,
    preAppliedOffset,
)
