/*
 * Opens the file as an input stream as soon as it is constructed and exposes that stream's
 * descriptor until close is called. The opened flag guards both getFileDescriptor and close, so
 * the descriptor is refused after closing and a second close does nothing. toString reports only
 * the file's name.
 */
package io;

import eo.Intrinsics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileStreamDescriptor implements FileDescriptorProvider {

    public final File file;
    public final FileInputStream stream;

    public boolean opened;

    public FileStreamDescriptor(File file) {
        try {
            this.file = file;
            stream = new FileInputStream(file);
            opened = true;
        } catch (Throwable thrown) {
            // A failure to open, such as a missing file, escapes as the original checked exception
            // even though the constructor declares no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public FileDescriptor getFileDescriptor() throws IOException {
        // A closed instance refuses to hand out its descriptor and throws IllegalArgumentException
        // instead.
        if (!opened) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        FileDescriptor fd = stream.getFD();
        Intrinsics.f(fd, "fileInputStream.fd");
        return fd;
    }

    @Override
    public void close() throws IOException {
        // Only the first close reaches the stream; later calls are no-ops.
        if (opened) {
            stream.close();
            opened = false;
        }
    }

    @Override
    public String toString() {
        String name = file.getName();
        Intrinsics.f(name, "file.name");
        return name;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler accepts that the constructor ends there.
        throw (T) thrown;
    }
}
