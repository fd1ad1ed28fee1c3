package process;

import app.work.RemoteTaskName;

/**
 * Tests whether a remote task name and a string value match.
 */
public interface ProcessMatcher {
    boolean matches(RemoteTaskName remoteTaskName, String value);
}
