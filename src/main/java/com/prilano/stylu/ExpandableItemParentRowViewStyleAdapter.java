/*
 * Turns a style resource or an XML attribute set into an ExpandableItemParentRowViewStyle.
 * fromStyle and fromAttributeSet differ only in how Stylu obtains the TypedArray for the
 * ExpandableItemParentRowViewHolder styleable. Both pass that array to fromTypedArray, which reads
 * the attributes, hands nested text styles to the adapters Stylu returns for their classes,
 * recycles the array and builds the result. FACTORY lets Stylu create an instance bound to itself.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle;
import rogers.platform.view.adapter.common.PrimaryTextViewStyle;
import rogers.platform.view.adapter.common.SecondaryTextViewStyle;

public final class ExpandableItemParentRowViewStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call creates a new adapter around the given Stylu, and that Stylu is the
     * one later used for nested adapter lookups and for the application context.
     */
    static final Factory<ExpandableItemParentRowViewStyleAdapter> FACTORY = new Factory<ExpandableItemParentRowViewStyleAdapter>() {
        @NonNull
        @Override
        public ExpandableItemParentRowViewStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new ExpandableItemParentRowViewStyleAdapter(stylu);
        }
    };

    public ExpandableItemParentRowViewStyleAdapter(@NonNull Stylu delegate) {
        super(delegate);
    }

    @NonNull
    @Override
    public ExpandableItemParentRowViewStyle fromStyle(@StyleRes int id) {
        return fromTypedArray(stylu.getTypedArray(id, R.styleable.ExpandableItemParentRowViewHolder));
    }

    @NonNull
    @Override
    public ExpandableItemParentRowViewStyle fromAttributeSet(@Nullable AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.ExpandableItemParentRowViewHolder));
    }

    @NonNull
    private ExpandableItemParentRowViewStyle fromTypedArray(@NonNull TypedArray array) {

        // When the attribute is unset, getResourceId returns the -1 default, so -1 > -1 fails and
        // primaryTextAppearance stays null. A referenced style passes the test and is parsed by
        // the PrimaryTextViewStyle adapter. The cast throws ClassCastException if that adapter
        // returns another type.
        int primaryTextAppearanceId = array.getResourceId(R.styleable.ExpandableItemParentRowViewHolder_primaryTextAppearance, -1);
        PrimaryTextViewStyle primaryTextAppearance = primaryTextAppearanceId > -1 ? (PrimaryTextViewStyle) stylu.adapter(PrimaryTextViewStyle.class).fromStyle(primaryTextAppearanceId) : null;

        int secondaryTextAppearanceId = array.getResourceId(R.styleable.ExpandableItemParentRowViewHolder_secondaryTextAppearance, -1);
        SecondaryTextViewStyle secondaryTextAppearance = secondaryTextAppearanceId > -1 ? (SecondaryTextViewStyle) stylu.adapter(SecondaryTextViewStyle.class).fromStyle(secondaryTextAppearanceId) : null;

        // Kept as a raw int with no nested parsing, and -1 when the attribute is absent.
        int adapterViewType = array.getResourceId(R.styleable.ExpandableItemParentRowViewHolder_adapterViewType, -1);

        // Every read, including the ids handed to the nested adapters above, must happen before
        // this point, because a recycled TypedArray may not be read again.
        array.recycle();
        return new ExpandableItemParentRowViewStyle(
                adapterViewType,
                primaryTextAppearance,
                secondaryTextAppearance);
    }

    /**
     * Resolves a font resource against the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException for an id that does not exist.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
