/*
 * Resolves a URL to a local file, using a cache directory as the first source. fetchFile derives a
 * file name from the URL's hash and returns that file if it already exists. Otherwise it asks the
 * RemoteFetcher for a response body and streams it to disk through the local CacheWriter. Both
 * fetchFile and the constructor route through buildCachePath or create the cache directory first.
 * A missing body, a null stream or an IOException all yield null rather than a File.
 */
package download.cache;

import app.update2.AppUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.logging.Logger2;

import app.network.RemoteFetcher;

import kotlin.io.ByteStreamsKt;


import app.prefs.live.BooleanHolder;

import kotlin.io.CloseableKt;

public final class CachedFileDownloader implements FileDownloader {
    /**
     * When its value is false, fetchFile calls AppUtilsKt.checkNotOnMainThread before touching
     * disk or network; when true the check is skipped.
     */
    public final BooleanHolder mainThreadChecker;
    public final File cacheDir;
    public final RemoteFetcher downloadManager;

    @Override
    public Object fetchFile(final String url, Continuation<? super File> continuation) {
        if (!this.mainThreadChecker.value) {
            AppUtilsKt.checkNotOnMainThread(null);
        }

        // A Ref holder is used so the local CacheWriter class can replace the result after a
        // successful write.
        final ObjectRef<File> fileRef = new ObjectRef<>();
        fileRef.element = new File(this.buildCachePath(url));
        if (fileRef.element.exists()) {
            Logger2.verbose("Found cached File for url: " + url + '.');
        } else {
            // Cleared so that every path that does not finish a write returns null.
            fileRef.element = null;
            // Writes the downloaded stream into the cache and points fileRef at the cached copy.
            final class CacheWriter extends Lambda implements Function1 {
                CacheWriter() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    InputStream inputStream = (InputStream) value;
                    Intrinsics.checkNotNullParameter(inputStream, "it");
                    String path = CachedFileDownloader.this.buildCachePath(url);
                    try {
                        // The target file is opened for overwrite, so a stale partial file at the
                        // same path is replaced.
                        FileOutputStream outputStream = new FileOutputStream(new File(path));
                        try {
                            // Copies in 8192-byte chunks until the input stream ends.
                            ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                        } catch (Throwable failure) {
                            CloseableKt.closeFinally(outputStream, failure);
                            throw failure;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                    } catch (Throwable failure) {
                        // A partly written file must not be served as a cache hit later.
                        new File(path).delete();
                        CloseableKt.closeFinally(inputStream, failure);
                        // invoke cannot declare checked exceptions, so they are rethrown
                        // unwrapped.
                        throw sneakyThrow(failure);
                    }
                    CloseableKt.closeFinally(inputStream, null);
                    // Set only after both streams have closed without error, so a non-null result
                    // means the copy completed.
                    fileRef.element = new File(CachedFileDownloader.this.buildCachePath(url));
                    return Unit.INSTANCE;
                }
            }
            CacheWriter converter = new CacheWriter();
            try {
                Logger2.verbose("Fetching url: " + url + "...");
                // A null body or null stream skips the write entirely, leaving the result null.
                ResponseBody response = this.downloadManager.fetch(url);
                InputStream stream = response != null ? response.byteStream() : null;
                if (stream != null) {
                    try {
                        converter.invoke(stream);
                        Logger2.verbose("Fetched url: " + url + "...");
                    } catch (Throwable failure) {
                        CloseableKt.closeFinally(stream, failure);
                        throw failure;
                    }
                    CloseableKt.closeFinally(stream, null);
                }
            } catch (Exception e) {
                // Only I/O failures are swallowed; anything else propagates unchanged.
                if (!(e instanceof IOException)) {
                    throw e;
                }
                // After an IOException the result stays null, or points at a file only if the
                // write had finished.
                e.printStackTrace();
            }
        }

        return fileRef.element;
    }

    /**
     * Builds an absolute path of the form cacheDir/hash. For example, the URL "abc" has hashCode
     * 96354, so it maps to cacheDir/96354. Negative hashes keep their minus sign.
     */
    public final String buildCachePath(String url) {
        StringBuilder builder = (new StringBuilder()).append(this.cacheDir.getAbsolutePath()).append("/");
        // mkdir creates only the last path element if it is missing.
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdir();
        }

        return builder.append(asHash(url)).toString();
    }

    public static final String asHash(String value) {
        return String.valueOf(value.hashCode());
    }

    public CachedFileDownloader(RemoteFetcher downloadManager, File cacheDir, BooleanHolder mainThreadChecker) {
        super();
        this.downloadManager = downloadManager;
        this.cacheDir = cacheDir;
        this.mainThreadChecker = mainThreadChecker;
        StringBuilder builder = new StringBuilder("Backup File count: ");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }

        // listFiles returns null when cacheDir is not a readable directory, which is logged as
        // "<unknown>".
        File[] files = cacheDir.listFiles();
        String count = files != null ? String.valueOf(files.length) : "<unknown>";
        Logger2.verbose(builder.append(count).toString());
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original Throwable escapes as is; the declared
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
