// Stand-in for the data-binding runtime's view adapters (androidx.databinding.adapters), which no registry serves.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Static setters the generated bindings call for TextView attributes. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless the view already shows the same text, so the cursor and spans stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && TextUtils.equals(text.toString(), oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    /** Replaces the view's length filter (keeping its other filters) with one of maxLength. */
    public static void setMaxLength(TextView view, int maxLength) {
        InputFilter[] filters = view.getFilters();
        List<InputFilter> kept = new ArrayList<>();
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (!(filter instanceof InputFilter.LengthFilter)) {
                    kept.add(filter);
                }
            }
        }
        kept.add(new InputFilter.LengthFilter(maxLength));
        view.setFilters(kept.toArray(new InputFilter[0]));
    }

    public static void setLineSpacingMultiplier(TextView view, float value) {
        view.setLineSpacing(view.getLineSpacingExtra(), value);
    }

    public static void setBufferType(TextView view, TextView.BufferType bufferType) {
        view.setText(view.getText(), bufferType);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
