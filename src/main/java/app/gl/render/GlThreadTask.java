/*
 * Pairs a Runnable with a flag for whether it needs a GL context. createTask hands back the same
 * Runnable each time, and equality, hashing and printing use both fields.
 */
package app.gl.render;

import app.ads.StringBuilderFactory;

import app.preview.controller.TaskProvider;

import app.text.BooleanStringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class GlThreadTask implements TaskProvider {

    public final Runnable runnable;
    public final boolean requiresGlContext;

    public GlThreadTask(Runnable runnable, boolean requiresGlContext, int defaultsMask) {
        // Bit 2 marks requiresGlContext as left out, so it falls back to false.
        this(runnable, (defaultsMask & 2) != 0 ? false : requiresGlContext);
    }

    public GlThreadTask(Runnable runnable,
                        boolean requiresGlContext) {
        this.runnable = runnable;
        this.requiresGlContext = requiresGlContext;
    }

    @Override
    public Runnable createTask() {
        return runnable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GlThreadTask)) {
            return false;
        }

        GlThreadTask task = (GlThreadTask) other;
        // areEqual treats two null runnables as equal, matching the null check in hashCode.
        return Intrinsics.areEqual(runnable, task.runnable) &&
                requiresGlContext == task.requiresGlContext;
    }

    @Override
    public int hashCode() {
        // A null runnable with requiresGlContext true hashes to 31*0+1 = 1.
        return 31 * (runnable != null ? runnable.hashCode() : 0) +
                (requiresGlContext ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text begins with GlThreadRunnable(runnable=, not with the class name.
        return BooleanStringAppender.appendBooleanAndString(StringBuilderFactory.create("GlThreadRunnable(runnable=")
                .append(runnable)
                .append(", requiresGlContext="), requiresGlContext, ")");
    }
}
