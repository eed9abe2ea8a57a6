/*
 * Reflection helpers that call methods, read and write fields and construct objects by name,
 * reporting lookup and invocation failures as ValueOrFailure results instead of throwing them.
 * findMethodRecursive and findFieldRecursive search the owner's runtime class and then each
 * superclass up to Object, and make the member accessible. callMethod or the Field overload of
 * getFieldValue then invokes or reads that member and casts the result to the requested type. The
 * varargs overloads derive parameter types from the arguments' runtime classes before delegating
 * to the explicit-signature forms.
 */
package com.evtavo.hdmeasure.compat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectUtils {

    /**
     * A lookup failure is rewrapped so its NoSuchMethodException or other cause reaches the
     * caller.
     */
    public static <T> ValueOrFailure<T> call(Object owner, Class<T> returnType, String methodName, Class<?>[] signature, Object[] arguments) {
        ValueOrFailure<Method> method = findMethodRecursive(owner.getClass(), methodName, signature);
        if (!method.isOk()) {
            return ValueOrFailure.createFail(method.getFailure());
        }
        return callMethod(owner, returnType, method.getValue(), arguments);
    }

    public static <T> ValueOrFailure<T> callStatic(Class<?> clazz, Class<T> returnType, String methodName, Class<?>[] signature, Object[] arguments) {
        ValueOrFailure<Method> method = findMethodRecursive(clazz, methodName, signature);
        if (!method.isOk()) {
            return ValueOrFailure.createFail(method.getFailure());
        }
        // Method.invoke takes a null receiver for a static method.
        return callMethod(null, returnType, method.getValue(), arguments);
    }

    public static <T> ValueOrFailure<T> getFieldValue(Object owner, Class<T> fieldType, String fieldName) {
        ValueOrFailure<Field> field = findFieldRecursive(owner.getClass(), fieldName);
        if (!field.isOk()) {
            return ValueOrFailure.createFail(field.getFailure());
        }
        return getFieldValue(owner, fieldType, field.getValue());
    }

    public static <T> ValueOrFailure<T> call(Object owner, Class<T> returnType, String methodName, Object ... arguments) {
        // Parameter types are the arguments' exact runtime classes, so an argument 5 yields
        // Integer.class and matches an Integer parameter but not an int one. No arguments give an
        // empty signature, which matches only a no-argument method.
        Class<?>[] signature = createSignatureFromArguments(arguments);
        return call(owner, returnType, methodName, signature, arguments);
    }

    public static <T> ValueOrFailure<T> callStatic(Class<?> clazz, Class<T> returnType, String methodName, Object ... arguments) {
        Class<?>[] signature = createSignatureFromArguments(arguments);
        return callStatic(clazz, returnType, methodName, signature, arguments);
    }

    public static <T> ValueOrFailure<T> getFieldValue(Object owner, Class<T> fieldType, Field field) {
        try {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            // field.get boxes primitives, so an int field is read with Integer.class; a mismatched
            // type makes cast throw, and that exception is returned as a failure.
            return ValueOrFailure.createOk(fieldType.cast(field.get(owner)));
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

    private static <T> ValueOrFailure<T> callMethod(Object owner, Class<T> returnType, Method method, Object[] arguments) {
        try {
            // invoke boxes a primitive return, so an int result needs Integer.class, and a void
            // method yields an ok result holding null; exceptions thrown by the target arrive
            // wrapped in InvocationTargetException.
            return ValueOrFailure.createOk(returnType.cast(method.invoke(owner, arguments)));
        } catch (IllegalAccessException e) {
            return ValueOrFailure.createFail(e);
        } catch (InvocationTargetException e) {
            return ValueOrFailure.createFail(e);
        } catch (ClassCastException e) {
            return ValueOrFailure.createFail(e);
        }
    }

    private static Class<?>[] createSignatureFromArguments(Object... arguments) {
        Class<?>[] signature = new Class<?>[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            signature[i] = arguments[i].getClass();
        }
        return signature;
    }

    /**
     * getDeclaredField sees only this exact class, so a miss moves on to the superclass. Reaching
     * Object without a match fails with that NoSuchFieldException, while other lookup errors fail
     * at once.
     */
    private static ValueOrFailure<Field> findFieldRecursive(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return ValueOrFailure.createOk(field);
        } catch (NoSuchFieldException nsfe) {
            if (Object.class.equals(clazz)) {
                return ValueOrFailure.createFail(nsfe);
            }
            return findFieldRecursive(clazz.getSuperclass(), fieldName);
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

    /**
     * Same upward search, matching the name and the exact parameter types.
     */
    private static ValueOrFailure<Method> findMethodRecursive(Class<?> clazz, String methodName, Class<?>[] signature) {
        try {
            Method method = clazz.getDeclaredMethod(methodName, signature);
            method.setAccessible(true);
            return ValueOrFailure.createOk(method);
        } catch (NoSuchMethodException nsme) {
            if (Object.class.equals(clazz)) {
                return ValueOrFailure.createFail(nsme);
            }
            return findMethodRecursive(clazz.getSuperclass(), methodName, signature);
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

    public static <T> ValueOrFailure<T> newInstance(Class<T> clazz, Object ... arguments) {
        ArrayList<Class<?>> argumentClasses = new ArrayList<Class<?>>();
        for (Object argument : arguments) {
            argumentClasses.add(argument.getClass());
        }
        return newWithSignature(clazz, argumentClasses, Arrays.asList(arguments));
    }

    public static <T> ValueOrFailure<T> newWithSignature(Class<T> clazz, List<Class<?>> signature, List<Object> arguments) {
        try {
            // getConstructor finds only public constructors whose parameter types equal the
            // signature exactly.
            return ValueOrFailure.createOk(clazz.getConstructor(signature.toArray(new Class[] {})).newInstance(arguments.toArray()));
        } catch (InstantiationException e) {
            return ValueOrFailure.createFail(e);
        } catch (IllegalAccessException e) {
            return ValueOrFailure.createFail(e);
        } catch (NoSuchMethodException e) {
            return ValueOrFailure.createFail(e);
        } catch (InvocationTargetException e) {
            return ValueOrFailure.createFail(e);
        }
    }

    public static <T> ValueOrFailure<Void> setFieldValue(Object owner, String fieldName, T value) {
        ValueOrFailure<Field> field = findFieldRecursive(owner.getClass(), fieldName);
        if (!field.isOk()) {
            return ValueOrFailure.createFail(field.getFailure());
        }
        try {
            field.getValue().set(owner, value);
            // There is nothing to return, so success is an ok result holding null;
            // findFieldRecursive already made the field accessible.
            return ValueOrFailure.createOk(null);
        } catch (Exception e) {
            return ValueOrFailure.createFail(e);
        }
    }

}
