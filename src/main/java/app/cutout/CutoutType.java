/*
 * Shape category that DisplayCutout2 assigns from a cutout's aspect ratio.
 */
package app.cutout;

public enum CutoutType {
    PunchHole,
    Unknown
}
