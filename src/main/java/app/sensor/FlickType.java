/*
 * Kinds of input a FlickInfo can report, from device flicks to single taps.
 */
package app.sensor;

public enum FlickType {
   DEVICE_FLICK,
   HOME_OFFSET,
   HOME_FLING_GESTURE,
   SYSTEM_ZOOM,
   HOME_VISIBILITY,
   SINGLE_TAP
}
