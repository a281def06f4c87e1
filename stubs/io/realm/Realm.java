// Stands in for Realm's io.realm (its native engine cannot load on the JVM); an in-memory store.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One handle on an in-memory store. Stores are kept per application context and Realm name, so
 * a new Application (each Robolectric test) starts empty. There is no rollback: changes made by
 * a transaction that throws stay, and the change listeners still fire.
 */
public class Realm {

    private static final Map<Context, Map<String, RealmStore>> STORES = new WeakHashMap<>();
    private static Context initContext;

    final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Records the application whose stores getInstance uses. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        initContext = app != null ? app : context;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = STORES.computeIfAbsent(initContext, c -> new HashMap<>())
                .computeIfAbsent(configuration.name, n -> new RealmStore());
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Stores the object itself (not a copy) and returns it. */
    public <E extends RealmObject> E copyToRealm(E object) {
        // No write transaction is needed here, unlike Realm, which throws outside one.
        if (object.realmStore != store) {
            store.add(object);
            object.realmStore = store;
        }
        return object;
    }

    /** Runs the transaction now, then fires the change listeners; nested calls just run. */
    public void executeTransaction(Transaction transaction) {
        if (store.writeLock.isHeldByCurrentThread()) {
            transaction.execute(this);
            return;
        }
        store.writeLock.lock();
        try {
            transaction.execute(this);
        } finally {
            store.writeLock.unlock();
            store.notifyListeners();
        }
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Posts the transaction to the caller's Looper (the main one on a thread without a Looper);
     * there it runs, then onSuccess or onError, then the change listeners. A failure without
     * onError is rethrown there, as Realm does.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        Looper looper = Looper.myLooper();
        // The transaction runs on this Looper, unlike Realm, which runs it on a background thread
        // and calls back on the caller's.
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            Throwable error = null;
            store.writeLock.lock();
            try {
                transaction.execute(this);
            } catch (Throwable t) {
                error = t;
            } finally {
                store.writeLock.unlock();
            }
            if (error == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(error);
            }
            store.notifyListeners();
            if (error != null && onError == null) {
                throw new RuntimeException("Async transaction failed", error);
            }
        });
    }

    /** The listener runs on the Looper it was added from (the main one if that thread has none). */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        Looper looper = Looper.myLooper();
        store.addListener(this, listener, looper != null ? looper : Looper.getMainLooper());
    }
}
