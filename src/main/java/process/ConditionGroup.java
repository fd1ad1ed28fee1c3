/*
 * A Condition built from a list of ProcessMatcher values. It counts as trivially true when the
 * list is empty, or when it holds exactly one value whose isSatisfied returns true. The
 * constructor used decides the list and the variant. The no-arg form gives an empty mutable list
 * and variant 0, which prints with the default Object form. The list forms give variant 1, which
 * prints the values. The single-object form wraps the object in a ConditionValue inside an
 * immutable singleton list.
 */
package process;

import condition.Condition;

import conditionvalue.ConditionValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ConditionGroup implements Condition {
    // 0 when built without values, 1 when built from values; selects the toString form
    public int variant;
    public final List<ProcessMatcher> values;

    public ConditionGroup() {
        variant = 0;
        values = new ArrayList<>();
    }

    @Override
    public boolean isTriviallyTrue() {
        // The single element is cast to ConditionValue before isSatisfied is called. Lists with
        // two or more entries are never trivially true, even if every entry would be satisfied.
        if (this.values.isEmpty() || (this.values.size() == 1 && ((ConditionValue) this.values.get(0)).isSatisfied())) {
            return true;
        }
        return false;
    }

    @Override
    public List<ProcessMatcher> getValues() {
        return this.values;
    }

    @Override
    public String toString() {
        switch (variant) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                // An empty list in variant 1 prints as an empty string, not as "values=[]".
                if (!this.values.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(this.values.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public ConditionGroup(List list) {
        variant = 1;
        // The caller's list is stored as is, so later changes to it show through getValues.
        this.values = list;
    }

    public ConditionGroup(Object value) {
        this(Collections.singletonList(new ConditionValue<>(value)));
    }
}
