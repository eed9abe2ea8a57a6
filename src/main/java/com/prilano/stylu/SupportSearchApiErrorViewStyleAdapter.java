/*
 * Builds a SupportSearchApiErrorViewStyle from either layout attributes or a style resource. Both
 * are read against the SupportSearchApiErrorViewHolder styleable and passed to the one private
 * fromTypedArray. That method expands three nested references (title text, description text and
 * return button) into style objects. It does this by asking the owning Stylu for the adapter of
 * each nested style class and calling that adapter's fromStyle, so one style resource becomes a
 * small tree of styles. Two plain resource ids, the adapter view type and the image, are copied
 * through unchanged. The TypedArray is recycled before the result is constructed.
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
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorDescriptionTextStyle;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorReturnButtonStyle;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorTitleTextStyle;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle;

public final class SupportSearchApiErrorViewStyleAdapter extends StyleAdapter {

    /**
     * Package-private factory that lets code in this package create an adapter bound to a given
     * Stylu; each call returns a new instance.
     */
    static final Factory<SupportSearchApiErrorViewStyleAdapter> FACTORY =
            new Factory<SupportSearchApiErrorViewStyleAdapter>() {
                @NonNull
                @Override
                public SupportSearchApiErrorViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
                    return new SupportSearchApiErrorViewStyleAdapter(stylu);
                }
            };

    @Override
    @NonNull
    @MainThread
    public SupportSearchApiErrorViewStyle fromAttributeSet(@NonNull AttributeSet attributeSet) {
        // Layout attributes and style resources go through the same styleable and the same
        // fromTypedArray, so equal values give equal styles.
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.SupportSearchApiErrorViewHolder));
    }

    @Override
    @NonNull
    @MainThread
    public SupportSearchApiErrorViewStyle fromStyle(@StyleRes int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SupportSearchApiErrorViewHolder));
    }

    /**
     * Returns a newly constructed {@code SupportSearchApiErrorViewStyleAdapter} to work with a
     * {@link SupportSearchApiErrorViewStyle}.
     *
     * @param stylu the {@code Stylu} to which this adapter belongs
     */
    public SupportSearchApiErrorViewStyleAdapter(@NonNull Stylu stylu) {
        super(stylu);
    }

    @NonNull
    private SupportSearchApiErrorViewStyle fromTypedArray(@NonNull TypedArray typedArray) {

        // getResourceId returns the default -1 when the attribute is not set, and the check below
        // then leaves the title style null instead of resolving a nonexistent resource.
        final int titleStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchApiErrorViewHolder_SupportSearchApiErrorTitleTextAppearance, -1);
        // The nested adapter reads the referenced style with its own TypedArray while this one is
        // still open. The cast relies on Stylu returning, for this class, an adapter whose
        // fromStyle produces this type.
        SupportSearchApiErrorTitleTextStyle supportSearchApiErrorTitleTextStyle = titleStyleResourceId > -1 ?
                (SupportSearchApiErrorTitleTextStyle) stylu.adapter(SupportSearchApiErrorTitleTextStyle.class).fromStyle(titleStyleResourceId) : null;

        final int descriptionStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchApiErrorViewHolder_SupportSearchApiErrorDescriptionTextAppearance, -1);
        SupportSearchApiErrorDescriptionTextStyle supportSearchApiErrorDescriptionTextStyle = descriptionStyleResourceId > -1 ?
                (SupportSearchApiErrorDescriptionTextStyle) stylu.adapter(SupportSearchApiErrorDescriptionTextStyle.class).fromStyle(descriptionStyleResourceId) : null;

        final int returnButtonStyleResourceId = typedArray.getResourceId(
                R.styleable.SupportSearchApiErrorViewHolder_SupportSearchApiErrorReturnButtonAppearance, -1);
        SupportSearchApiErrorReturnButtonStyle supportSearchApiErrorReturnButtonStyle = returnButtonStyleResourceId > -1 ?
                (SupportSearchApiErrorReturnButtonStyle) stylu.adapter(SupportSearchApiErrorReturnButtonStyle.class).fromStyle(returnButtonStyleResourceId) : null;

        // An unset view type or image stays -1 and is handed on as is; unlike the nested styles,
        // no null is substituted.
        final int viewHolderType = typedArray.getResourceId(R.styleable.SupportSearchApiErrorViewHolder_adapterViewType, -1);

        final int image = typedArray.getResourceId(R.styleable.SupportSearchApiErrorViewHolder_Image, -1);

        // Recycling must come after every read, because reading a recycled TypedArray throws. Any
        // new attribute must therefore be read above this line.
        typedArray.recycle();
        return new SupportSearchApiErrorViewStyle(
                viewHolderType,
                supportSearchApiErrorTitleTextStyle,
                supportSearchApiErrorDescriptionTextStyle,
                supportSearchApiErrorReturnButtonStyle,
                image

        );
    }

    /**
     * Resolves the font against the application context held by Stylu; ResourcesCompat.getFont
     * throws Resources.NotFoundException when the id names no font resource.
     */
    @Override
    public Typeface getTypeface(@FontRes int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
