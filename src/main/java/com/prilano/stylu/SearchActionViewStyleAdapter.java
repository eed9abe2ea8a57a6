/*
 * Builds a SearchActionViewStyle for a search action row: its own padding, top margin, view type
 * and background plus four nested part styles for container, right icon, title and description.
 * Attributes come from the SearchActionViewHolder styleable via an AttributeSet or a style
 * resource id. fromTypedArray resolves each nested reference by asking stylu for the adapter
 * registered to that style class and calling fromStyle on it. It then reads the flat values and
 * recycles the array last. Any part whose reference attribute is absent is left null in the
 * result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SearchActionViewContainerStyle;
import rogers.platform.view.adapter.common.SearchActionViewDescriptionStyle;
import rogers.platform.view.adapter.common.SearchActionViewRightIconStyle;
import rogers.platform.view.adapter.common.SearchActionViewStyle;
import rogers.platform.view.adapter.common.SearchActionViewTitleStyle;

public final class SearchActionViewStyleAdapter extends StyleAdapter {
    /**
     * Factory that creates a new adapter bound to the supplied Stylu.
     */
    static final Factory<SearchActionViewStyleAdapter> FACTORY = new Factory<SearchActionViewStyleAdapter>() {
        @Override
        public SearchActionViewStyleAdapter buildAdapter(final Stylu stylu) {
            return new SearchActionViewStyleAdapter(stylu);
        }
    };

    @Override
    public SearchActionViewStyle fromAttributeSet(final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SearchActionViewHolder));
    }

    @Override
    public SearchActionViewStyle fromStyle(final int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.SearchActionViewHolder));
    }

    public SearchActionViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * The four nested lookups run first; each one obtains and recycles its own TypedArray while
     * this one remains open.
     */
    private SearchActionViewStyle fromTypedArray(final TypedArray typedArray) {
        SearchActionViewContainerStyle container;
        // getResourceId gives -1 for an absent attribute, so only present references trigger a
        // nested lookup; an unset container leaves container null.
        final int containerLayoutDataResId = typedArray.getResourceId(R.styleable.SearchActionViewHolder_actionSearchContainerAppearance, -1);
        if (containerLayoutDataResId > -1) {
            // The adapter returned for the class yields a generic result that is cast here; a
            // result of another type throws ClassCastException.
            container = (SearchActionViewContainerStyle) stylu.adapter(SearchActionViewContainerStyle.class).fromStyle(containerLayoutDataResId);
        } else {
            container = null;
        }

        SearchActionViewRightIconStyle rightIcon;
        final int rightIconLayoutDataResId = typedArray.getResourceId(R.styleable.SearchActionViewHolder_actionSearchRightIconAppearance, -1);
        if (rightIconLayoutDataResId > -1) {
            // Same pattern as the container: the referenced style is resolved by the adapter for
            // the right-icon style class.
            rightIcon = (SearchActionViewRightIconStyle) stylu.adapter(SearchActionViewRightIconStyle.class).fromStyle(rightIconLayoutDataResId);
        } else {
            rightIcon = null;
        }

        SearchActionViewTitleStyle title;
        final int titleLayoutDataResId = typedArray.getResourceId(R.styleable.SearchActionViewHolder_actionSearchTitleAppearance, -1);
        if (titleLayoutDataResId > -1) {
            // Title and description use separate adapters and separate referenced styles, even
            // though they read the same kinds of fields.
            title = (SearchActionViewTitleStyle) stylu.adapter(SearchActionViewTitleStyle.class).fromStyle(titleLayoutDataResId);
        } else {
            title = null;
        }

        SearchActionViewDescriptionStyle description;
        final int descriptionLayoutDataResId = typedArray.getResourceId(R.styleable.SearchActionViewHolder_actionSearchDescriptionAppearance, -1);
        if (descriptionLayoutDataResId > -1) {
            description = (SearchActionViewDescriptionStyle) stylu.adapter(SearchActionViewDescriptionStyle.class).fromStyle(descriptionLayoutDataResId);
        } else {
            description = null;
        }

        // Paddings are read as floats and the margin as an int, matching the constructor's
        // parameter types.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolder_android_paddingBottom);
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolder_android_paddingLeft);
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolder_android_paddingRight);
        final int marginTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.SearchActionViewHolder_android_layout_marginTop);
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.SearchActionViewHolder_android_paddingTop);
        // The view type is read as a resource id and is -1 when unset.
        final int adapterViewType = typedArray.getResourceId(R.styleable.SearchActionViewHolder_adapterViewType, -1);
        final int resourceId = typedArray.getResourceId(R.styleable.SearchActionViewHolder_android_background, -1);
        // Recycled only after the nested lookups and every flat read.
        typedArray.recycle();
        // Arguments are positional and this call passes marginTop before paddingTop, so keep this
        // order aligned with the constructor's parameter list when editing.
        return new SearchActionViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, marginTop, paddingTop, resourceId, container, rightIcon, title, description);
    }

    @Override
    public Typeface getTypeface(final int resId) {
        // Loads the font through the application context with ResourcesCompat.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
