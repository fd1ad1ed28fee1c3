/*
 * Four load states, with ordinals 0 to 3 in declaration order.
 */
package app.scene.resources;

public enum LoadState {
    Uninitialized,
    Loading,
    Error,
    Loaded
}
