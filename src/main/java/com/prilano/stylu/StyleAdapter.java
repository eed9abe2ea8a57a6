/*
 * Base type for per-style readers: each subclass turns layout attributes or a style resource into
 * one style object T and loads fonts, using the Stylu that built it.
 */
package com.prilano.stylu;

import android.graphics.Typeface;
import android.util.AttributeSet;

public abstract class StyleAdapter<T> {
    protected final Stylu stylu;

    public StyleAdapter(Stylu stylu) { this.stylu = stylu; }


    public abstract T fromAttributeSet(AttributeSet attributeSet);

    public abstract T fromStyle(int styleId);

    public abstract Typeface getTypeface(int fontId);

    public interface Factory<T extends StyleAdapter> {
        T buildAdapter(Stylu stylu);
    }
}
