package app.clock;

/**
 * Whether the device sets its clock from the network (the system's automatic-time setting).
 */
public interface AutoTimeSource {
    boolean isAutoTimeEnabled();
}
