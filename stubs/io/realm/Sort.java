// Stands in for Realm's io.realm (its native engine cannot load on the JVM); part of a small in-memory store.
package io.realm;

/** Sort order for RealmQuery.sort. */
public enum Sort {
    /**
     * Realm also has ASCENDING, which this enum lacks.
     */
    DESCENDING
}
