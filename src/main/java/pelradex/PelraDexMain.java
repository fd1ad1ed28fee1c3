/*
 * Same shape as PelraDexAlt: it stores the given ProcessInfo and ProcessBus, logs the process name
 * suffix when constructed, and returns the stored references from its getters.
 */
package pelradex;

import bus.ProcessBus;
import app.logging.Logger2;
import app.process.ProcessInfo;

public final class PelraDexMain extends PelraDex {

    public final ProcessInfo process;

    public final ProcessBus processBus;

    public PelraDexMain(ProcessInfo process, ProcessBus processBus) {
        this.process = process;
        this.processBus = processBus;

        // getProcessNameSuffix is called during construction, so a null process throws a
        // NullPointerException here.
        Logger2.verbose("PelraDexMainProcess.init() [processSuffix=" +
            process.getProcessNameSuffix());
    }

    @Override
    public ProcessInfo getProcess() {
        return this.process;
    }

    @Override
    public ProcessBus getProcessBus() {
        return this.processBus;
    }
}
