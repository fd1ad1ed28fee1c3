/*
 * Abstracts a source that hands out a FileDescriptor and can later be closed.
 */
package io;

import java.io.FileDescriptor;
import java.io.IOException;

public interface FileDescriptorProvider {

    FileDescriptor getFileDescriptor() throws IOException;

    void close() throws IOException;

}
