package com.lanvotro.instrument.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helpers of the instrument: methods found by a name pattern, and values read along a
 * chain of (private) fields.
 */
public final class ad {

    private ad() {
    }

    /**
     * First method declared by the type or one of its superclasses whose whole name matches the
     * pattern, made accessible; null when none matches.
     */
    public static Method a(String namePattern, Class<?> type) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            for (Method method : current.getDeclaredMethods()) {
                if (method.getName().matches(namePattern)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Follows the named fields from the target, one after the other, and returns the last value.
     * A null on the way ends the walk with null; a missing field throws.
     */
    public static Object b(Object target, String... fieldNames)
            throws NoSuchFieldException, IllegalAccessException {
        Object value = target;
        for (String name : fieldNames) {
            if (value == null) {
                return null;
            }
            Field field = field(value.getClass(), name);
            value = field.get(value);
        }
        return value;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Looked up again in the superclass.
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }
}
