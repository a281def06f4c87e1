// Stands in for Realm's io.realm (its native engine cannot load on the JVM); results from the in-memory store.
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A live query result: every get and size runs the query again, so a kept list shows later
 * commits.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Supplier<List<E>> query;

    RealmResults(Supplier<List<E>> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.get().get(index);
    }

    @Override
    public int size() {
        return query.get().size();
    }

    public E first() {
        List<E> list = query.get();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    public void deleteFromRealm(int location) {
        get(location).deleteFromRealm();
    }

    /** True when something was deleted. */
    public boolean deleteAllFromRealm() {
        List<E> list = query.get();
        for (E object : list) {
            object.deleteFromRealm();
        }
        return !list.isEmpty();
    }
}
