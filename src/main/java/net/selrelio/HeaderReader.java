package net.selrelio;

import cp.w_2;

import java.io.EOFException;

import pp.i_2;

public final class HeaderReader {
    public final i_2 source;
    // Length budget left for all header lines still to be read
    public long remaining;

    public HeaderReader(i_2 source) {
        this.source = source;
        // 262144 = 256 * 1024. The budget covers every line this reader returns and is never reset
        // between readHeaders calls.
        this.remaining = 262144;
    }

    /**
     * Reads lines until the first empty one. That empty line ends the block and is never passed to
     * result.b.
     */
    public final w_2 readHeaders() throws EOFException {
        w_2.a_2 result = new w_2.a_2();
        while (true) {
            String line = readLine();
            if (line.length() == 0) {
                return result.d();
            }
            result.b(line);
        }
    }

    public final String readLine() throws EOFException {
        String line = source.M(remaining);
        // Each line's length is charged to the shared budget, so each later read is given a
        // smaller limit.
        remaining -= line.length();
        return line;
    }
}
