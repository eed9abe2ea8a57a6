/*
 * Turns a sort-by dialog style, given either as XML attributes or as a style resource, into a
 * BillingSortByDialogStyle that wraps a single bottom sheet style. Both entry points read the same
 * styleable through Stylu and meet in fromTypedArray. That method resolves the nested bottom sheet
 * style by asking Stylu for the BottomSheetDialogStyle adapter.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogStyle;
import rogers.platform.view.dialog.BottomSheetDialogStyle;

public final class BillingSortByDialogStyleAdapter extends StyleAdapter {

    static final Factory<BillingSortByDialogStyleAdapter> FACTORY = new Factory<BillingSortByDialogStyleAdapter>() {
        @Override
        public BillingSortByDialogStyleAdapter buildAdapter(final Stylu stylu) {
            return new BillingSortByDialogStyleAdapter(stylu);
        }
    };

    @Override
    public BillingSortByDialogStyle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.BillingSortByDialogStyle));
    }

    @Override
    public BillingSortByDialogStyle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.BillingSortByDialogStyle));
    }

    public BillingSortByDialogStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BillingSortByDialogStyle fromTypedArray(final TypedArray a) {
        final int bottomSheetStyleId = a.getResourceId(R.styleable.BillingSortByDialogStyle_BillingSortByBottomSheetStyle, -1);
        // An unset attribute keeps the default -1, which fails the check and yields a null bottom
        // sheet style instead of a nested lookup.
        final BottomSheetDialogStyle bottomSheetStyle = bottomSheetStyleId > -1 ? stylu.adapter(BottomSheetDialogStyle.class).fromStyle(bottomSheetStyleId) : null;
        // The array is recycled once its only value is read and must not be touched afterwards.
        a.recycle();
        return new BillingSortByDialogStyle(bottomSheetStyle);
    }

    @Override
    public Typeface getTypeface(final int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
