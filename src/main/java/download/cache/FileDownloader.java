/*
 * Contract for turning a URL into a local File via a coroutine continuation.
 */
package download.cache;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface FileDownloader {
    public abstract Object fetchFile(String url, Continuation<? super File> continuation);
}
