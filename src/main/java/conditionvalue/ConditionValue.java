package conditionvalue;

import app.work.RemoteTaskName;

import process.ProcessMatcher;

/**
 * One expected value: satisfied when there is one, and matching the tasks sent with that value.
 */
public final class ConditionValue<T> implements ProcessMatcher {
    public final T value;

    public ConditionValue(T value) {
        this.value = value;
    }

    public boolean isSatisfied() {
        return value != null;
    }

    @Override
    public boolean matches(RemoteTaskName remoteTaskName, String value) {
        return this.value != null && this.value.toString().equals(value);
    }
}
