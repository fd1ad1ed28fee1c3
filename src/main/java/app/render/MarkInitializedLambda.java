/*
 * Zero-argument callback that sets its renderer's needsRefresh flag and returns Unit.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkInitializedLambda extends Lambda implements Function0 {
    public final SceneRenderer2 owner;

    public MarkInitializedLambda(SceneRenderer2 owner) {
        // Arity 0 marks it as a no-argument Kotlin function.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.owner.needsRefresh = true;
        return Unit.INSTANCE;
    }
}
