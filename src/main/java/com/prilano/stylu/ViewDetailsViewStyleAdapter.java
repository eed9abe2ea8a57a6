/*
 * Builds a ViewDetailsViewStyle from the ViewDetailsViewHolder attributes of an attribute set or a
 * style resource. Both entry points get a TypedArray from stylu and use one private builder. The
 * builder resolves a text appearance and a chevron icon style through the adapters stylu returns
 * for those classes, reads the background as a raw resource id, and recycles the array before
 * constructing the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R.styleable;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ChevronIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public final class ViewDetailsViewStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given Stylu on every buildAdapter call.
     */
    static final Factory<ViewDetailsViewStyleAdapter> FACTORY =
        new Factory<ViewDetailsViewStyleAdapter>() {
            @Override
            public ViewDetailsViewStyleAdapter buildAdapter(Stylu stylu) {
                return new ViewDetailsViewStyleAdapter(stylu);
            }
        };

    public ViewDetailsViewStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    @NonNull
    public ViewDetailsViewStyle fromAttributeSet(final AttributeSet attrs) {
        // The array returned here is recycled by fromTypedArray and must not be reused after the
        // call.
        final TypedArray typedArray = stylu.getTypedArray(attrs, styleable.ViewDetailsViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    @NonNull
    public ViewDetailsViewStyle fromStyle(final @StyleRes int styleRes) {
        final TypedArray typedArray = stylu.getTypedArray(styleRes, styleable.ViewDetailsViewHolder);
        return fromTypedArray(typedArray);
    }

    @Nullable
    @Override
    public Typeface getTypeface(final int resId) {
        // Loads a font resource with the application context; ResourcesCompat throws
        // Resources.NotFoundException when the id does not exist.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }

    @NonNull
    private ViewDetailsViewStyle fromTypedArray(final TypedArray typedArray) {
        // When the attribute is missing, -1 comes back and the text appearance stays null instead
        // of being resolved.
        final int textAppearanceId = typedArray.getResourceId(styleable.ViewDetailsViewHolder_unltdTlkTxtViewDetailsTextAppearance, -1);
        final TextViewTextStyle textAppearanceResId = textAppearanceId > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(textAppearanceId) : null;

        final int iconAppearanceId = typedArray.getResourceId(styleable.ViewDetailsViewHolder_viewDetailsIconAppearance, -1);
        // Resolved with the ChevronIconStyle adapter, which is a different class from the
        // ViewDetailsChevronIconStyle that ViewDetailsChevronIconStyleAdapter builds.
        final ChevronIconStyle iconAppearanceResId = iconAppearanceId > -1 ? stylu.adapter(ChevronIconStyle.class).fromStyle(iconAppearanceId) : null;

        // The value comes from the standard android:background attribute and is kept as a resource
        // id, or -1 when unset.
        final int backgroundResId = typedArray.getResourceId(styleable.ViewDetailsViewHolder_android_background, -1);
        // All three values are extracted before recycle, so the result never touches the recycled
        // array.
        typedArray.recycle();

        // The background id comes first here, although it is read last, so this order must follow
        // the constructor, not the reads above.
        return new ViewDetailsViewStyle(backgroundResId, textAppearanceResId, iconAppearanceResId);
    }
}
