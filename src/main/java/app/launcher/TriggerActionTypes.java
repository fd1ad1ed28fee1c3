/*
 * Value wrapper around a list of trigger action types. equals, hashCode and toString all go by the
 * list's contents, so two wrappers holding equal lists count as equal.
 */
package app.launcher;

import app.ads.StringBuilderFactory;

import eo.Intrinsics;

import java.util.List;

public final class TriggerActionTypes {
    public final List<TriggerActionType> types;

    @SuppressWarnings("unchecked")
    public TriggerActionTypes(List<? extends TriggerActionType> list) {
        // The passed list itself is stored, not a copy, so later changes to it show through types.
        types = (List<TriggerActionType>) list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TriggerActionTypes) {
                TriggerActionTypes actionTypes = (TriggerActionTypes) obj;
                if (Intrinsics.areEqual(this.types, actionTypes.types)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<TriggerActionType> list = this.types;
        // A null list hashes to 0.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder a = StringBuilderFactory.create("ActionTypes(types=");
        a.append(types);
        a.append(")");
        return a.toString();
    }
}
