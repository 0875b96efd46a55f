// Stand-in for Realm Java's RealmQuery (see Realm.java): filters and sorts the stored objects by
// reading the model's fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        final boolean ascending = sortOrder != Sort.DESCENDING;
        Collections.sort(objects, (a, b) -> {
            Comparable x = (Comparable) value(field(a.getClass(), fieldName), a);
            Comparable y = (Comparable) value(field(b.getClass(), fieldName), b);
            // Nulls sort first in ascending order, as in Realm.
            int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
            return ascending ? c : -c;
        });
        return this;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E o : objects) {
            Object v = value(field(o.getClass(), fieldName), o);
            // A value of another type than the field just fails to match here; Realm rejects such
            // a query with an IllegalArgumentException.
            if (value == null ? v == null : value.equals(v)) {
                kept.add(o);
            }
        }
        objects.clear();
        objects.addAll(kept);
        return this;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object value(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
