package app.environment;

import java.io.File;

/**
 * Where the app keeps its files on this device.
 */
public interface AppEnvironment {
    /** The directory under which the app's stores make their own folders. */
    File getRootDir();
}
