// Stands in for Realm's io.realm (its native engine cannot load on the JVM); the in-memory store itself.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/** The objects of one Realm name in one application, plus the change listeners of its instances. */
final class RealmStore {

    /** Held while a transaction runs; re-entrant, so nested transactions on one thread just run. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final List<RealmObject> objects = new ArrayList<>();
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final Realm realm;
        final RealmChangeListener<Realm> listener;
        final Looper looper;

        Registration(Realm realm, RealmChangeListener<Realm> listener, Looper looper) {
            this.realm = realm;
            this.listener = listener;
            this.looper = looper;
        }
    }

    /** Objects of exactly this class, in insertion order. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> snapshot(Class<E> clazz) {
        List<E> list = new ArrayList<>();
        for (RealmObject o : objects) {
            if (o.getClass() == clazz) {
                list.add((E) o);
            }
        }
        return list;
    }

    synchronized void add(RealmObject object) {
        objects.add(object);
    }

    /** Removes by identity, since models may override equals. */
    synchronized void remove(RealmObject object) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == object) {
                objects.remove(i);
                return;
            }
        }
    }

    synchronized void addListener(Realm realm, RealmChangeListener<Realm> listener, Looper looper) {
        registrations.add(new Registration(realm, listener, looper));
    }

    /** Calls every listener with its own instance, on the listener's Looper. */
    void notifyListeners() {
        List<Registration> regs;
        synchronized (this) {
            if (registrations.isEmpty()) {
                return;
            }
            regs = new ArrayList<>(registrations);
        }
        Looper current = Looper.myLooper();
        for (Registration r : regs) {
            if (r.looper == current) {
                r.listener.onChange(r.realm);
            } else {
                new Handler(r.looper).post(() -> r.listener.onChange(r.realm));
            }
        }
    }
}
