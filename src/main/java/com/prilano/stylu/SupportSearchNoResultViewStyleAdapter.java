/*
 * Builds a SupportSearchNoResultViewStyle from layout attributes or a style resource of the
 * SupportSearchNoResultViewHolder styleable. Two nested text styles, the no-result title and the
 * query text, are each expanded only when their attribute holds a resource id. Expansion asks
 * Stylu for the adapter of that style class and calls its fromStyle. The adapter view type is
 * copied as a raw id, and the array is recycled before the three values are combined.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportSearchNoResultQueryTextStyle;
import rogers.platform.view.adapter.common.support.SupportSearchNoResultTextStyle;
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle;

public final class SupportSearchNoResultViewStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that returns a new adapter for the given Stylu on each call.
     */
    static final Factory<SupportSearchNoResultViewStyleAdapter> FACTORY =
            new Factory<SupportSearchNoResultViewStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchNoResultViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchNoResultViewStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchNoResultViewStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // Both entry points read the same styleable and share fromTypedArray, so equal values give
        // equal styles.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchNoResultViewHolder));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchNoResultViewStyle fromStyle(@StyleRes int styleResId) {
        // This is the route the fragment style adapter takes for its no-result view style
        // attribute.
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchNoResultViewHolder));
    }

    /**
     * Returns a newly constructed {@code SupportSearchNoResultViewStyleAdapter} to work with a
     * {@link SupportSearchNoResultViewStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchNoResultViewStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchNoResultViewStyle fromTypedArray(@NonNull TypedArray typedArray) {

        // The default of -1 stands for an unset attribute; the conditional below then yields a
        // null title style.
        final int titleStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchNoResultViewHolder_supportSearchNoResultTextAppearance, -1);
        // `model` holds the no-result title text style. The nested adapter reads the referenced
        // style with its own TypedArray while this one stays open.
        SupportSearchNoResultTextStyle model = titleStyleResourceId > -1 ?
                (SupportSearchNoResultTextStyle) stylu.adapter(SupportSearchNoResultTextStyle.class).fromStyle(titleStyleResourceId) : null;

        // The query text is resolved the same way; it is null when unset and is expanded by the
        // query text adapter otherwise.
        final int queryStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchNoResultViewHolder_supportSearchNoResultQueryTextAppearance, -1);
        SupportSearchNoResultQueryTextStyle queryTextStyle = queryStyleResourceId > -1 ?
                (SupportSearchNoResultQueryTextStyle) stylu.adapter(SupportSearchNoResultQueryTextStyle.class).fromStyle(queryStyleResourceId) : null;

        // The view type is read as a resource id and passed on, -1 included, with no null
        // substitution.
        final int viewHolderType = typedArray.getResourceId(R.styleable.SupportSearchNoResultViewHolder_adapterViewType, -1);

        // Recycled after all three reads; any new attribute must be read before this line.
        typedArray.recycle();
        // Argument order is view type, title style, query style, and it has to match the
        // SupportSearchNoResultViewStyle constructor.
        return new SupportSearchNoResultViewStyle(
                viewHolderType,
                model,
                queryTextStyle
        );
    }

    /**
     * Resolves a font through the application context of Stylu; ResourcesCompat.getFont throws for
     * a non-font id.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
