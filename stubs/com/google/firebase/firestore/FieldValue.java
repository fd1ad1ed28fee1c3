// Stand-in for Cloud Firestore's FieldValue (firebase-firestore is not served): the array
// operations the app sends with DocumentReference.update.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public class FieldValue {
    final boolean union;
    final List<Object> elements;

    private FieldValue(boolean union, Object[] elements) {
        this.union = union;
        this.elements = Arrays.asList(elements);
    }

    /** Adds each element that the array does not hold yet. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(true, elements);
    }

    /** Removes every copy of each element from the array. */
    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(false, elements);
    }
}
