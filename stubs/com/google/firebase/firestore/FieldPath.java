// Stand-in for Cloud Firestore's FieldPath (firebase-firestore is not served): a field's path as
// its names, so a dot inside a name stays part of that name.
package com.google.firebase.firestore;

public final class FieldPath {
    final String[] segments;

    private FieldPath(String[] segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        return new FieldPath(fieldNames.clone());
    }
}
