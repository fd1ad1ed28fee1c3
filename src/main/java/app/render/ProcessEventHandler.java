/*
 * One-argument callback that receives a LoadState and passes it to ViewAnimations.postValueIfNew
 * together with its renderer's state holder.
 */
package app.render;

import eo.Intrinsics;
import app.scene.resources.LoadState;
import kotlin.Unit;
import app.prefs.live.ViewAnimations;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProcessEventHandler extends Lambda implements Function1 {
    public final SceneRenderer2 owner;

    public ProcessEventHandler(SceneRenderer2 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-LoadState argument throws ClassCastException, and a null argument fails the check
        // on the next line.
        LoadState it = (LoadState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ViewAnimations.postValueIfNew(this.owner.state, it);
        return Unit.INSTANCE;
    }
}
