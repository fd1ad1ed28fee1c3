/*
 * Bundles an event name with its argument list as the input that LogAnalyticsEventUseCase passes
 * to its EventLogger, and FirebaseEventTracker builds one of these for every event it logs. The
 * constructor checks neither field, so both can be null.
 */
package app.analytics;

import eo.p_2;

import java.util.List;

public final class AnalyticsLogEventUseCaseParams {
    public final List<AnalyticsEventArgument> arguments;
    public final String name;

    public AnalyticsLogEventUseCaseParams(String str, List<AnalyticsEventArgument> list) {
        this.name = str;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through arguments, equals and hashCode.
        this.arguments = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnalyticsLogEventUseCaseParams) {
                AnalyticsLogEventUseCaseParams analyticsLogEventUseCaseParams = (AnalyticsLogEventUseCaseParams) obj;
                // The arguments are compared through p_2.b only after the names pass that same
                // test.
                return p_2.b(this.name, analyticsLogEventUseCaseParams.name) && p_2.b(this.arguments, analyticsLogEventUseCaseParams.arguments);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // The name hash is multiplied by 31 and the list hash is added, with nulls counting as 0,
        // and the list hash is built from each argument's hashCode.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<AnalyticsEventArgument> list = this.arguments;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AnalyticsLogEventUseCaseParams(name=");
        sb.append(this.name);
        sb.append(", arguments=");
        sb.append(this.arguments);
        sb.append(")");
        return sb.toString();
    }
}
