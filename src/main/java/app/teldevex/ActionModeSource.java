/*
 * Converts the Result from the action trigger lookup into a plain collection of TriggerItem for
 * ActionItemsMapper, with an empty list in the other branch. It holds no state, so the view model
 * reuses the single static instance.
 */
package app.teldevex;

import app.launcher.TriggerItem;
import app.support.ContextHelper;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.Result;

public final class ActionModeSource extends Lambda<Collection<TriggerItem>> implements Function1<Result<List<TriggerItem>>, Collection<TriggerItem>> {
    public static final ActionModeSource instance = new ActionModeSource();
    public ActionModeSource() {
        super(1);
    }
    @Override
    public Collection<TriggerItem> invoke(Result<List<TriggerItem>> result) {
        Intrinsics.checkNotNullExpressionValue(result, "it");
        return ContextHelper.isFailure(result) ? (Collection<TriggerItem>) ((Result.Success)
            result).data : CollectionsKt.emptyList();
    }
}
