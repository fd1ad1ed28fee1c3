/*
 * Pairs a View with a mutable in-use flag and gives the pair value semantics. Two wrappers are
 * equal when they hold equal views and the same flag.
 */
package app.solmenix;

import android.view.View;

import app.ads.StringBuilderFactory;
import app.text.BooleanStringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class InnerLabelViewWrapper {
    public final View view;
    /**
     * Mutable, and part of both equals and hashCode, so flipping it changes both.
     */
    public boolean inUse;

    public InnerLabelViewWrapper(View view, boolean inUse) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.inUse = inUse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InnerLabelViewWrapper) {
                InnerLabelViewWrapper other = (InnerLabelViewWrapper)obj;
                return (Intrinsics.areEqual(view, other.view)) &&
                        (inUse == other.inUse);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        View localView = view;
        int i = 0;
        if (localView != null) {
            i = localView.hashCode();
        }
        // Example: a view hash of 10 gives 10*31+1 = 311 with inUse true and 310 with inUse false.
        return  i * 31 + (inUse ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints as InnerLabelViewWrapper(view=..., inUse=true or false).
        return BooleanStringAppender.appendBooleanAndString(StringBuilderFactory.create("InnerLabelViewWrapper(view=").append(view).append(", inUse="), inUse, ")");
    }
}
