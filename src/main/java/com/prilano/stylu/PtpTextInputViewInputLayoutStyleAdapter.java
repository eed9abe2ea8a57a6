/*
 * Creates a PtpTextInputViewInputLayoutStyle from the PtpTextInputViewHolderInputLayout styleable.
 * fromTypedArray reads a boolean toggle, four paddings and two resource IDs. It also resolves one
 * nested PlatformTextInputLayoutStyle through the adapter that stylu returns for that class. The
 * TypedArray is obtained by fromAttributeSet or fromStyle and recycled once every value has been
 * copied out.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PtpTextInputViewInputLayoutStyle;
import rogers.platform.view.widget.PlatformTextInputLayoutStyle;

public final class PtpTextInputViewInputLayoutStyleAdapter extends StyleAdapter {
    /**
     * Builds a new adapter bound to the given Stylu each time.
     */
    static final Factory<PtpTextInputViewInputLayoutStyleAdapter> FACTORY = new Factory<PtpTextInputViewInputLayoutStyleAdapter>() {
        @Override
        public PtpTextInputViewInputLayoutStyleAdapter buildAdapter(Stylu stylu) {
            return new PtpTextInputViewInputLayoutStyleAdapter(stylu);
        }
    };

    public PtpTextInputViewInputLayoutStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public PtpTextInputViewInputLayoutStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.PtpTextInputViewHolderInputLayout));
    }

    @Override
    public PtpTextInputViewInputLayoutStyle fromStyle(int styleResId) {
        return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.PtpTextInputViewHolderInputLayout));
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }

    private PtpTextInputViewInputLayoutStyle fromTypedArray(TypedArray typedArray) {
        // Defaults to false, so the password toggle is off unless the attribute is set to true.
        boolean passwordToggleEnabled = typedArray.getBoolean(R.styleable.PtpTextInputViewHolderInputLayout_ptpPasswordToggleEnabled, false);
        // Returns -1 when unset; the > -1 test then skips the nested lookup. For example, a style
        // that sets only padding yields a null textInputLayoutStyle.
        int textInputLayoutStyleId = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderInputLayout_ptpPlatformTextInputLayoutAppearance, -1);
        PlatformTextInputLayoutStyle textInputLayoutStyle = textInputLayoutStyleId > -1
                ? (PlatformTextInputLayoutStyle) stylu.adapter(PlatformTextInputLayoutStyle.class).fromStyle(textInputLayoutStyleId)
                : null;
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInputLayout_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInputLayout_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInputLayout_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolderInputLayout_android_paddingTop);
        // Both remaining references default to -1, which lets the style tell an unset background
        // or hint appearance apart from a real resource ID.
        int background = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderInputLayout_android_background, -1);
        int hintTextAppearance = typedArray.getResourceId(R.styleable.PtpTextInputViewHolderInputLayout_ptpHintTextAppearance, -1);
        // Recycling follows the nested fromStyle call and every read, so the array is never
        // accessed after release.
        typedArray.recycle();
        // Arguments are positional: paddings, background, hint appearance, toggle and then the
        // nested style. This order must match the constructor even though the reads above run in a
        // different order.
        return new PtpTextInputViewInputLayoutStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                hintTextAppearance,
                passwordToggleEnabled,
                textInputLayoutStyle
        );
    }
}
