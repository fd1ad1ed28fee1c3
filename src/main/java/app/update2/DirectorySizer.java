/*
 * Computes the total size in bytes of a file or directory tree by recursing through every child
 * entry.
 */
package app.update2;

import android.content.Context;

import java.io.File;

/**
 * Calculates the size of a directory.
 */
public final class DirectorySizer {
    public final Context context;

    public DirectorySizer(Context context) {
        this.context = context;
    }

    public static long getDirectorySize(File file) {
        long total = 0L;
        // A plain file returns its length, which is 0 for a path that does not exist. A directory
        // whose listing returns null counts as 0.
        if (!file.isDirectory()) {
            return file.length();
        }

        File[] files = file.listFiles();
        if (files != null) {
            File[] children = files;
            int length = files.length;

            for(int index = 0; index < length; ++index) {
                total += getDirectorySize(children[index]);
            }
        }

        return total;
    }
}
