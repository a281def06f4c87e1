// Stands in for Realm's io.realm (its native engine cannot load on the JVM); part of a small in-memory store.
package io.realm;

/** Called after a transaction on the Realm has been committed. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
