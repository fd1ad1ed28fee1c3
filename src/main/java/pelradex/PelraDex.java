package pelradex;

import bus.ProcessBus;
import app.process.ProcessInfo;

/**
 * This is a base class for [PelraDexMain] and [PelraDexAlt].
 */
public abstract class PelraDex {

    /**
     * Both subclasses return the bus and process given to their constructors.
     */
    public abstract ProcessBus getProcessBus();
    public abstract ProcessInfo getProcess();
}
