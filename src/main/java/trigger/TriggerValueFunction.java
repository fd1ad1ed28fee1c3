/*
 * A BackgroundTask that maps a TriggerMode to a list from the ShortcutSource. It chooses by the
 * mode's ordinal: 0 gives action triggers, 1 gives apps and 2 gives shortcuts. Any other ordinal
 * gives the shared empty list. A null parameter passes the cast and then fails the null check with
 * an exception.
 */
package trigger;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.shortcuts2.ShortcutSource;
import app.shortcuts2.TriggerMode;

import app.asynctask.BackgroundTask;

public final class TriggerValueFunction extends BackgroundTask {
    public final ShortcutSource triggerInfoRepository;

    public TriggerValueFunction(ShortcutSource triggerInfoRepository) {
        Intrinsics.checkNotNullParameter(triggerInfoRepository, "triggerInfoRepository");
        this.triggerInfoRepository = triggerInfoRepository;
    }

    @Override
    public Object compute(Object parameters) {
        TriggerMode triggerMode = (TriggerMode) parameters;
        Intrinsics.checkNotNullParameter(triggerMode, "parameters");
        // This relies on the declaration order of TriggerMode. Reordering its constants changes
        // which list each mode returns.
        switch (triggerMode.ordinal()) {
            case 0:
                return triggerInfoRepository.getActionTriggers();
            case 1:
                return triggerInfoRepository.getApps();
            case 2:
                return triggerInfoRepository.getShortcuts();
            default:
                return EmptyList.INSTANCE;
        }
    }
}
