package condition;

import java.util.List;

import process.ProcessMatcher;

/**
 * A set of process matchers; trivially true when it holds none.
 */
public interface Condition {
    boolean isTriviallyTrue();

    List<ProcessMatcher> getValues();
}
