/*
 * Wraps an HttpURLConnection for try-with-resources disconnection and turns non-2xx responses into
 * readable messages. describeFailure checks the status class, then joins the URL, the status code
 * and the error body gathered by readErrorStream.
 */
package net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public class HttpConnectionHelper implements Closeable {
    public final HttpURLConnection connection;

    public HttpConnectionHelper(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }

    public String describeFailure() {
        boolean isSuccessful = false;
        try {
            // Integer division keeps the hundreds digit: 204 gives 2 (success), 404 gives 4; an
            // unreadable status leaves the flag false.
            isSuccessful = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            // ignore
        }
        try {
            // Null means success; any failure message ends with the error body, which may be
            // empty.
            return isSuccessful ? null : "Unable to fetch " +
                    this.connection.getURL() +
                    ". Failed with " +
                    this.connection.getResponseCode() +
                    "\n" +
                    this.readErrorStream(connection);
        } catch (IOException e) {
            Logger.warning("get error failed ", e);
            // An IOException here yields its message in place of the composed text.
            return e.getMessage();
        }
    }

    public final String readErrorStream(HttpURLConnection conn) throws IOException {
        InputStream errorStream = conn.getErrorStream();
        // A missing error body yields empty text rather than null.
        if (errorStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder error = new StringBuilder();

        try {
            String line;
            while ((line = reader.readLine()) != null) {
                error.append(line).append('\n');
            }
        } finally {
            try { reader.close(); } catch (Exception ignored) {}
        }

        return error.toString();
    }
}
