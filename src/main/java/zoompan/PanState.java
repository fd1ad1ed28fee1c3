/*
 * Pan phases carried by PanData; a touch sends PAN_STARTED, then PANNING deltas, then PAN_ENDED.
 */
package zoompan;

public enum PanState {
    PANNING,
    PAN_STARTED,
    PAN_ENDED,
    NOT_PANNING;
}
