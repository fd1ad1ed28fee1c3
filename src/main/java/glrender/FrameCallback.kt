package glrender

/**
 * Per-frame callback that a scene renderer can be given. Nothing in the app sets one and no
 * member of it is called, so it declares none.
 */
interface FrameCallback
