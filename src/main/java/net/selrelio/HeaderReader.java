package net.selrelio;

import okhttp3.Headers;

import java.io.IOException;

import okio.BufferedSource;

public final class HeaderReader {
    public final BufferedSource source;
    // Length budget left for all header lines still to be read
    public long remaining;

    public HeaderReader(BufferedSource source) {
        this.source = source;
        // 262144 = 256 * 1024. The budget covers every line this reader returns and is never reset
        // between readHeaders calls.
        this.remaining = 262144;
    }

    /**
     * Reads lines until the first empty one. That empty line ends the block and is never passed to
     * result.add.
     */
    public final Headers readHeaders() throws IOException {
        Headers.Builder result = new Headers.Builder();
        while (true) {
            String line = readLine();
            if (line.length() == 0) {
                return result.build();
            }
            result.add(line);
        }
    }

    public final String readLine() throws IOException {
        String line = source.readUtf8LineStrict(remaining);
        // Each line's length is charged to the shared budget, so each later read is given a
        // smaller limit.
        remaining -= line.length();
        return line;
    }
}
