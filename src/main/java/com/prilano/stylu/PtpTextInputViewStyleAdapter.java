/*
 * Turns the PtpTextInputViewHolder attributes of a layout tag or a style resource into a
 * PtpTextInputViewStyle. Both public entry points get a TypedArray from the shared Stylu instance
 * and pass it to one private reader. The reader resolves four nested appearance references by
 * asking Stylu for the adapter of each nested style type. It then reads paddings, a view type and
 * an icon, recycles the array and builds the result. The nested lookups run before recycle, so
 * every read finishes while the array is still valid.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PtpTextInputViewInputErrorStyle;
import rogers.platform.view.adapter.common.PtpTextInputViewInputLayoutStyle;
import rogers.platform.view.adapter.common.PtpTextInputViewInputStyle;
import rogers.platform.view.adapter.common.PtpTextInputViewStyle;
import rogers.platform.view.adapter.common.PtpTextTitleLayoutStyle;

public final class PtpTextInputViewStyleAdapter extends StyleAdapter {
    /**
     * Each buildAdapter call creates a new adapter bound to the Stylu passed in, and that instance
     * serves every later lookup this adapter makes.
     */
    static final Factory<PtpTextInputViewStyleAdapter> FACTORY = new Factory<PtpTextInputViewStyleAdapter>() {
        public PtpTextInputViewStyleAdapter buildAdapter(Stylu stylu) {
            return new PtpTextInputViewStyleAdapter(stylu);
        }
    };

    /**
     * Reads the attributes written on an inflated tag; the style-resource path below shares the
     * same reader, so both paths map fields identically.
     */
    public PtpTextInputViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PtpTextInputViewHolder));
    }

    public PtpTextInputViewStyle fromStyle(int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PtpTextInputViewHolder));
    }

    public PtpTextInputViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private PtpTextInputViewStyle fromTypedArray(TypedArray typedArray) {
        PtpTextInputViewInputLayoutStyle ptpInputLayoutStyle = null; //Nullable
        int ptpInputLayoutAppearance = typedArray.getResourceId(R.styleable.PtpTextInputViewHolder_ptpInputLayoutAppearance, -1);
        // getResourceId returns the -1 default when the attribute is absent, and since -1 > -1 is
        // false the nested style stays null. The three references below follow the same pattern,
        // so any of the four may be null in the result.
        if (ptpInputLayoutAppearance > -1) {
            ptpInputLayoutStyle = (PtpTextInputViewInputLayoutStyle) stylu.adapter(PtpTextInputViewInputLayoutStyle.class).fromStyle(ptpInputLayoutAppearance);

        }
        PtpTextTitleLayoutStyle ptpTextTitleLayoutStyle = null; //Nullable
        int ptpTextTitleAppearance = typedArray.getResourceId(R.styleable.PtpTextInputViewHolder_ptpTextTitleAppearance, -1);
        if (ptpTextTitleAppearance > -1) {
            ptpTextTitleLayoutStyle = (PtpTextTitleLayoutStyle) stylu.adapter(PtpTextTitleLayoutStyle.class).fromStyle(ptpTextTitleAppearance);

        }
        PtpTextInputViewInputStyle ptpInputStyle = null; //Nullable
        int ptpInputAppearance = typedArray.getResourceId(R.styleable.PtpTextInputViewHolder_ptpInputAppearance, -1);
        if (ptpInputAppearance > -1) {
            ptpInputStyle = (PtpTextInputViewInputStyle) stylu.adapter(PtpTextInputViewInputStyle.class).fromStyle(ptpInputAppearance);

        }
        PtpTextInputViewInputErrorStyle ptpTextInputViewErrorStyle = null; //Nullable
        int ptpTextInputViewAppearance = typedArray.getResourceId(R.styleable.PtpTextInputViewHolder_ptpErrorAppearance, -1);
        if (ptpTextInputViewAppearance > -1) {
            ptpTextInputViewErrorStyle = (PtpTextInputViewInputErrorStyle) stylu.adapter(PtpTextInputViewInputErrorStyle.class).fromStyle(ptpTextInputViewAppearance);

        }
        // TypedArrayUtils, not this class, decides what an absent padding turns into.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolder_android_paddingBottom);
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolder_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolder_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray, R.styleable.PtpTextInputViewHolder_android_paddingTop);
        // Read as a resource id like the icon on the next line, with -1 when the attribute is
        // unset.
        int viewType = typedArray.getResourceId(R.styleable.PtpTextInputViewHolder_adapterViewType, -1);
        int ptpInputIconSrc = typedArray.getResourceId(R.styleable.PtpTextInputViewHolder_ptpIconSrc, -1);
        // Recycling hands the array back to the framework, so it must follow the last read; moving
        // any read below this line would touch a recycled array.
        typedArray.recycle();
        // Arguments are positional and the four paddings are all floats, so swapping two of them,
        // for example paddingLeft and paddingRight, compiles but mirrors the layout. Keep this
        // order in step with the PtpTextInputViewStyle constructor.
        return new PtpTextInputViewStyle(viewType, paddingBottom, paddingLeft, paddingRight, paddingTop, ptpInputLayoutStyle, ptpTextTitleLayoutStyle, ptpInputStyle, ptpTextInputViewErrorStyle,ptpInputIconSrc);
    }

    /**
     * Loads the font resource through the application context; ResourcesCompat.getFont throws
     * Resources.NotFoundException for an id that does not exist.
     */
    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
