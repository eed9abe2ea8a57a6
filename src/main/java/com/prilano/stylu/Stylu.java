/*
 * Holds a context's theme, resolves styleable attribute arrays through it, and hands out one
 * StyleAdapter per style class. adapter() first checks a cache keyed by the Class; on a miss it
 * finds the adapter class by name, reads its FACTORY and stores the adapter it builds. Adapters
 * call back into getTypedArray and adapter() to read nested styles, so they all share this cache
 * and theme.
 */
package com.prilano.stylu;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.prilano.stylu.exception.NoAdapterFoundException;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class Stylu {
    private final Context applicationContext;
    private final Resources.Theme theme;

    /**
     * Each get and put is made under a lock on this map.
     */
    private final HashMap<Object, StyleAdapter<?>> adapterCache = new LinkedHashMap<>();

    /**
     * Keeps the application context for loading fonts, but takes the theme of the context passed
     * in, so attributes resolve against that context's theme.
     */
    private Stylu(Context context) {
        applicationContext = context.getApplicationContext();
        theme = context.getTheme();
    }

    public TypedArray getTypedArray(AttributeSet attributeSet, int[] attributeIds) {
        return theme.obtainStyledAttributes(attributeSet, attributeIds, 0, 0);
    }

    public TypedArray getTypedArray(int resId, int[] attributeIds){
        return theme.obtainStyledAttributes(resId, attributeIds);
    }

    // Adapters are found by naming convention: "<StyleClass>Adapter" in this package, exposing a static FACTORY.
    private static StyleAdapter.Factory lookUpFactory(final Class type) {
        String subjectClassName = type.getSimpleName();
        String adapterName = subjectClassName.concat("Adapter");
        try {
            // For SpaceViewStyle.class this loads com.prilano.stylu.SpaceViewStyleAdapter; any
            // failure, such as a missing class or field, is swallowed and gives null.
            Class<?> adapterClass = Class.forName("com.prilano.stylu." + adapterName);
            Field field = adapterClass.getDeclaredField("FACTORY");
            field.setAccessible(true);
            return (StyleAdapter.Factory) field.get(null);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Stylu newInstance(Context context) {
        return new Stylu(context);
    }

    @SuppressWarnings("unchecked")
    public <T> StyleAdapter<T> adapter(Class<T> type) {
        StyleAdapter<T> result;
        synchronized (adapterCache){
            result = (StyleAdapter<T>) adapterCache.get(type);
        }

        if (result == null) {
            StyleAdapter.Factory factory = lookUpFactory(type);
            // A style class with no matching adapter ends here, because lookUpFactory returns null
            // for every lookup failure.
            if (factory == null) throw new NoAdapterFoundException(type);

            result = factory.buildAdapter(this);
            synchronized (adapterCache) {
                adapterCache.put(type, result);
            }
        }
        return result;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
