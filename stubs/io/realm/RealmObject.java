// Stands in for Realm's io.realm (its native engine cannot load on the JVM); part of a small in-memory store.
package io.realm;

/**
 * Base class of stored models. Realm.copyToRealm stores the object itself, so its fields are the
 * stored values and queries read them by reflection.
 */
public abstract class RealmObject {

    /** The store holding this object, or null while it is unmanaged or after deletion. */
    transient RealmStore realmStore;

    /** Removes this object from its store. */
    public final void deleteFromRealm() {
        // An unmanaged object fails with NullPointerException here, where Realm throws
        // IllegalStateException.
        realmStore.remove(this);
        realmStore = null;
    }
}
