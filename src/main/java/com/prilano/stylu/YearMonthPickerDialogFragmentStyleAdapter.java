/*
 * Builds a YearMonthPickerDialogFragmentStyle by reading the YearMonthPickerDialog styleable from
 * XML attributes or a style resource. Besides padding and background, the styleable points at
 * three nested style resources: title text, confirm text and the number-picker container.
 * fromTypedArray resolves each one by asking the shared Stylu for the adapter of that style class
 * and calling its fromStyle. A nested style missing from the attributes stays null in the result,
 * so code using the dialog style must allow a null title, confirm or container.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.dialog.YearMonthNumberPickerContainerStyle;
import rogers.platform.view.dialog.YearMonthPickerDialogFragmentStyle;

/**
 * Builds a {@link YearMonthPickerDialogFragmentStyle} from the YearMonthPickerDialog styleable attributes.
 */
public final class YearMonthPickerDialogFragmentStyleAdapter extends StyleAdapter {

    /**
     * Each call creates a new adapter bound to the Stylu passed in.
     */
    final static Factory<YearMonthPickerDialogFragmentStyleAdapter> FACTORY = new Factory<YearMonthPickerDialogFragmentStyleAdapter>() {
        @Override
        public YearMonthPickerDialogFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new YearMonthPickerDialogFragmentStyleAdapter(stylu);
        }
    };

    @Override
    public YearMonthPickerDialogFragmentStyle fromAttributeSet(AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.YearMonthPickerDialog));
    }

    @Override
    public YearMonthPickerDialogFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.YearMonthPickerDialog));
    }

    public YearMonthPickerDialogFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private YearMonthPickerDialogFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Stays null unless the title attribute names a style resource.
        TextViewStyle title = null;
        final int titleResourceId = typedArray.getResourceId(
                R.styleable.YearMonthPickerDialog_yearMonthPickerTitleTextStyle,
                -1
        );
        // The -1 default marks an absent attribute, so only a real resource ID passes this check.
        // The nested adapter opens its own TypedArray, and that happens while this one is still
        // open.
        if(titleResourceId > -1) {
            title = (TextViewStyle) stylu.adapter(TextViewStyle.class)
                    .fromStyle(titleResourceId);
        }

        // Same pattern as the title: null unless the confirm attribute references a style.
        TextViewStyle confirm = null;
        final int confirmResourceId = typedArray.getResourceId(
                R.styleable.YearMonthPickerDialog_yearMonthPickerConfirmTextStyle,
                -1
        );
        if(confirmResourceId > -1) {
            confirm = (TextViewStyle) stylu.adapter(TextViewStyle.class)
                    .fromStyle(confirmResourceId);
        }

        // The container style is built by whatever adapter Stylu returns for
        // YearMonthNumberPickerContainerStyle, and it stays null when the attribute is absent.
        YearMonthNumberPickerContainerStyle container = null;
        final int containerResourceId = typedArray.getResourceId(
                R.styleable.YearMonthPickerDialog_yearMonthPickerContainerStyle,
                -1
        );
        if(containerResourceId > -1) {
            container = (YearMonthNumberPickerContainerStyle) stylu.adapter(YearMonthNumberPickerContainerStyle.class)
                    .fromStyle(containerResourceId);
        }

        // Paddings are read as floats, unlike the int margins of the nested container style.
        final float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.YearMonthPickerDialog_android_paddingBottom
        );
        final float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.YearMonthPickerDialog_android_paddingLeft
        );
        final float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.YearMonthPickerDialog_android_paddingRight
        );
        final float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.YearMonthPickerDialog_android_paddingTop
        );
        // An unset background is passed on as the -1 default.
        final int background = typedArray.getResourceId(
                R.styleable.YearMonthPickerDialog_android_background,
                -1
        );
        // Recycled only after the three nested lookups and all direct reads are done, because a
        // recycled TypedArray must not be read again.
        typedArray.recycle();
        // Arguments are positional: the four float paddings (bottom, left, right, top),
        // background, then the title, confirm and container styles, each possibly null.
        return new YearMonthPickerDialogFragmentStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                title,
                confirm,
                container
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Typeface getTypeface(int typefaceId) {
        // Loads the font through the application context; ResourcesCompat.getFont throws
        // Resources.NotFoundException for an unknown typefaceId.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
