// Stands in for Realm's io.realm (its native engine cannot load on the JVM); queries the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

/**
 * Filters, sorts and limits are applied in the order called, as Realm does: limit before sort
 * takes the first N in store order and then sorts them. Fields are read by reflection.
 */
public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<UnaryOperator<List<E>>> steps = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    /** Nulls come first in ascending order and last in descending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = field(fieldName);
        Comparator<E> comparator = Comparator.comparing(o -> (Comparable) read(field, o),
                Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
        Comparator<E> order = sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator;
        steps.add(list -> {
            list.sort(order);
            return list;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // A limit of 0 gives an empty list here, unlike Realm, which throws
        // IllegalArgumentException below 1.
        steps.add(list -> list.size() > limit ? new ArrayList<>(list.subList(0, (int) limit)) : list);
        return this;
    }

    /** A live list: each read runs this query again on the current store. */
    public RealmResults<E> findAll() {
        List<UnaryOperator<List<E>>> frozen = new ArrayList<>(steps);
        return new RealmResults<>(() -> evaluate(frozen));
    }

    public E findFirst() {
        List<E> list = evaluate(steps);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Largest value of a numeric field among the matches, or null when there is none. */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number best = null;
        for (E o : evaluate(steps)) {
            Number n = (Number) read(field, o);
            if (n != null && (best == null || Double.compare(n.doubleValue(), best.doubleValue()) > 0)) {
                best = n;
            }
        }
        return best;
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        Field field = field(fieldName);
        steps.add(list -> {
            // Values compare with equals, so an Integer never matches a long field here, though
            // Realm matches them.
            list.removeIf(o -> !Objects.equals(read(field, o), value));
            return list;
        });
        return this;
    }

    private List<E> evaluate(List<UnaryOperator<List<E>>> querySteps) {
        List<E> list = store.snapshot(clazz);
        for (UnaryOperator<List<E>> step : querySteps) {
            list = step.apply(list);
        }
        return list;
    }

    /** The declared field with this name on the model class or one of its superclasses. */
    private Field field(String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Try the superclass.
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
