/*
 * Abstract dump target with a static factory that wraps an object implementing both r_2 and o0_2.
 * The factory passes that object, together with its l() result, to LifecycleDumpableImpl.
 */
package app.lifecycle;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.r_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A Dumpable created for a lifecycle owner.
 */
public abstract class LifecycleDumpable {
    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public interface Marker<D> {
    }

    public static <T extends r_2 & o0_2> LifecycleDumpable fromLifecycleOwner(T lifecycleOwner) {
        return new LifecycleDumpableImpl(lifecycleOwner, lifecycleOwner.l());
    }
}
