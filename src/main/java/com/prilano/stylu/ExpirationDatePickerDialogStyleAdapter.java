/*
 * Builds an ExpirationDatePickerDialogStyle from either a style resource id or an AttributeSet,
 * using the ExpirationDatePickerDialog styleable. Both entry points funnel into fromTypedArray. It
 * resolves the title, confirm and container sub-styles through the adapters Stylu returns for
 * their classes, reads four paddings and a background id, then recycles the array before
 * constructing the result. Any nested style whose attribute is missing becomes null instead of
 * failing.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle;
import rogers.platform.feature.billing.ui.dialog.NumberPickerContainerStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class ExpirationDatePickerDialogStyleAdapter extends StyleAdapter {

    /**
     * Lets Stylu build this adapter on demand. Each call wraps the supplied Stylu in a new
     * instance.
     */
    static final Factory<ExpirationDatePickerDialogStyleAdapter> FACTORY = new Factory<ExpirationDatePickerDialogStyleAdapter>() {
        @NonNull
        @Override
        public ExpirationDatePickerDialogStyleAdapter buildAdapter(@NonNull Stylu stylu) {
            return new ExpirationDatePickerDialogStyleAdapter(stylu);
        }
    };

    public ExpirationDatePickerDialogStyleAdapter(@NonNull Stylu delegate) {
        super(delegate);
    }

    @NonNull
    @Override
    public ExpirationDatePickerDialogStyle fromStyle(@StyleRes int id) {
        return fromTypedArray(stylu.getTypedArray(id, R.styleable.ExpirationDatePickerDialog));
    }

    @NonNull
    @Override
    public ExpirationDatePickerDialogStyle fromAttributeSet(@Nullable AttributeSet set) {
        return fromTypedArray(stylu.getTypedArray(set, R.styleable.ExpirationDatePickerDialog));
    }

    @NonNull
    private ExpirationDatePickerDialogStyle fromTypedArray(@NonNull TypedArray array) {

        // Example: if datePickerTitleTextStyle is not set, titleStyleId is -1, the test fails and
        // titleStyle is null. Otherwise the TextViewStyle adapter parses the referenced style, and
        // the cast throws ClassCastException if that adapter yields another type.
        int titleStyleId = array.getResourceId(R.styleable.ExpirationDatePickerDialog_datePickerTitleTextStyle, -1);
        TextViewStyle titleStyle = titleStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId) : null;

        int confirmTextStyleId = array.getResourceId(R.styleable.ExpirationDatePickerDialog_datePickerConfirmTextStyle, -1);
        // Uses the same TextViewStyle adapter as the title, but through a separate fromStyle call
        // with its own id, so the title and confirm text can be styled independently.
        TextViewStyle confirmTextStyle = confirmTextStyleId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(confirmTextStyleId) : null;

        int containerStyleId = array.getResourceId(R.styleable.ExpirationDatePickerDialog_datePickerContainerStyle, -1);
        // Missing container style gives null, like the text styles above.
        NumberPickerContainerStyle containerStyle = containerStyleId > -1 ? (NumberPickerContainerStyle) stylu.adapter(NumberPickerContainerStyle.class).fromStyle(containerStyleId) : null;

        // The helper decides what an unset padding yields, and the value is passed on unchanged.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpirationDatePickerDialog_android_paddingBottom);

        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpirationDatePickerDialog_android_paddingLeft);

        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpirationDatePickerDialog_android_paddingRight);

        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(array, R.styleable.ExpirationDatePickerDialog_android_paddingTop);

        // Only the raw resource id is stored here, -1 when absent. Nothing is resolved to a
        // drawable at this point.
        int backgroundId = array.getResourceId(R.styleable.ExpirationDatePickerDialog_android_background, -1);

        // Recycling must come after the last read from the array, including the ids fed to the
        // nested adapters.
        array.recycle();
        // The arguments are positional. The four paddings are all floats and both ids are ints, so
        // swapping bottom/left/right/top would compile and silently misplace the padding.
        return new ExpirationDatePickerDialogStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                backgroundId,
                titleStyle,
                confirmTextStyle,
                containerStyle);
    }

    /**
     * Loads a font resource through the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException for an unknown id.
     */
    @Override
    public Typeface getTypeface(int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
