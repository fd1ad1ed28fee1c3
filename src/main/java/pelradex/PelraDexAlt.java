/*
 * Implementation of PelraDex that holds the ProcessInfo and ProcessBus it is given and logs the
 * process name suffix when constructed. Both getters return the stored references.
 */
package pelradex;

import bus.ProcessBus;
import app.logging.Logger2;
import app.process.ProcessInfo;

public final class PelraDexAlt extends PelraDex {

    public final ProcessInfo process;

    public PelraDexAlt(ProcessInfo process, ProcessBus processBus) {
        this.process = process;
        this.processBus = processBus;

        // getProcessNameSuffix is called during construction, so a null process throws a
        // NullPointerException here.
        Logger2.verbose(new StringBuilder("PelraDexAltProcess.init() [processSuffix=")
            .append(process.getProcessNameSuffix()).append(')').toString());
    }

    /**
     * Declared after the constructor but final, so it is assigned there before any getter can run.
     */
    public final ProcessBus processBus;

    @Override
    public ProcessBus getProcessBus() {
        return processBus;
    }

    @Override
    public ProcessInfo getProcess() {
        return process;
    }
}
