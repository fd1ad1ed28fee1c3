/*
 * Function0 that serves three jobs, chosen by kind and target. Kind 0 builds a BaseItemBinding and
 * kind 1 a LayoutInflater, both from the view's context; the sequence constructor yields an
 * iterator instead. Nothing is cached, so each invoke returns a new object.
 */
package app.solmenix;

import telmeto.feature.SolmeNixView;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import sequence.ItemSequence;

public final class SolmeNixLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Intended for kinds 0 and 1. Any other kind sends invoke to the default branch, which casts
     * the view to ItemSequence.
     */
    public SolmeNixLazyProvider(SolmeNixView view, int kind) {
        super(0);
        this.kind = kind;
        this.target = view;
    }

    public SolmeNixLazyProvider(ItemSequence sequence) {
        super(0);
        // Fixes kind to 2, so invoke takes the default branch and returns a new iterator over this
        // sequence.
        this.kind = 2;
        this.target = sequence;
    }

    // kind 0 builds the item binding, 1 the inflater, anything else iterates the sequence
    @Override
    public Object invoke() {
        Object localObject;
        switch (kind) {
            default:
                localObject = target;
                localObject = new ItemSequence.ItemIterator<>((ItemSequence)localObject);
                return localObject;
            case 1:
                localObject = (SolmeNixView)target;
                localObject = ((SolmeNixView)localObject).getContext();
                localObject = LayoutInflater.from((Context)localObject);
                return localObject;
            case 0:
                localObject = (SolmeNixView)target;
                Context localContext = ((SolmeNixView)localObject).getContext();
                // A null context throws here, before the binding is created.
                Intrinsics.checkNotNullExpressionValue(localContext, "context");
                BaseItemBinding localBaseItemBinding = new BaseItemBinding(localContext);
                return localBaseItemBinding;
        }
    }
}
