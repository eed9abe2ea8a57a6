/*
 * Builds an InternetUsagePeriodDialogStyle whose only content is a nested BottomSheetDialogStyle,
 * read from one attribute of the InternetUsagePeriodDialogStyle styleable. Both public entry
 * points share the private parser. It hands the nested style to the BottomSheetDialogStyle adapter
 * obtained from Stylu, recycles the array and wraps the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.internet.R;
import rogers.platform.feature.internet.ui.dialog.InternetUsagePeriodDialogStyle;

public final class InternetUsagePeriodDialogStyleAdapter extends StyleAdapter {
    public InternetUsagePeriodDialogStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    static final StyleAdapter.Factory<InternetUsagePeriodDialogStyleAdapter> FACTORY = new Factory<InternetUsagePeriodDialogStyleAdapter>() {
        @Override
        public InternetUsagePeriodDialogStyleAdapter buildAdapter(Stylu stylu) {
            return new InternetUsagePeriodDialogStyleAdapter(stylu);
        }
    };

    /**
     * Create a style from an attribute set.
     * @see #fromStyle(int)
    */
    @Override
    public InternetUsagePeriodDialogStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.InternetUsagePeriodDialogStyle));
    }

    /**
     * Create a style from a style resource reference.
     * @see #fromAttributeSet(android.util.AttributeSet)
    */
    @Override
    public InternetUsagePeriodDialogStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.InternetUsagePeriodDialogStyle));
    }

    /**
     * Extract style from a TypedArray, recursively collecting referenced styles
     */
    private InternetUsagePeriodDialogStyle fromTypedArray(TypedArray typedArray) {
        // Component for attribute InternetUsagePeriodBottomSheetStyle: BottomSheetDialogStyle
        rogers.platform.view.dialog.BottomSheetDialogStyle InternetUsagePeriodBottomSheetStyleId = 
            null;

        // An unset attribute yields -1, so the bottom-sheet style is null, but the dialog style is
        // still built and returned.
        int _InternetUsagePeriodBottomSheetStyleId_ = typedArray.getResourceId(R.styleable.InternetUsagePeriodDialogStyle_InternetUsagePeriodBottomSheetStyle, -1);
        if (_InternetUsagePeriodBottomSheetStyleId_ > -1) {
            InternetUsagePeriodBottomSheetStyleId = (rogers.platform.view.dialog.BottomSheetDialogStyle) stylu.adapter(rogers.platform.view.dialog.BottomSheetDialogStyle.class).fromStyle(_InternetUsagePeriodBottomSheetStyleId_);
        }


        // Recycling comes after the nested parse because the array is read only here; the nested
        // adapter receives just the resource id, not this array.
        typedArray.recycle();
        return new InternetUsagePeriodDialogStyle(
            InternetUsagePeriodBottomSheetStyleId
        );
    }

    @Override
    public Typeface getTypeface(int res) {
        // Loads the font resource with the application context through ResourcesCompat.getFont,
        // the same way every other adapter here does.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), res);
    }

}
