/*
 * Turns the DataLineItemViewHolder styleable into a DataLineItemViewStyle made of a background id,
 * a highlight font id, left and right DataLineItemTextStyle parts and an action TextViewStyle.
 * Attribute sets and style resources take the same path: Stylu supplies the TypedArray and one
 * private reader copies out the values. Each nested part is built by the adapter Stylu returns for
 * its class, and that adapter reads its own style resource.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemTextStyle;
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;

public final class DataLineItemViewStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter tied to the given Stylu on each call.
     */
    static final Factory<DataLineItemViewStyleAdapter> FACTORY = new Factory<DataLineItemViewStyleAdapter>() {
        @Override
        public DataLineItemViewStyleAdapter buildAdapter(Stylu stylu) {
            return new DataLineItemViewStyleAdapter(stylu);
        }
    };

    public DataLineItemViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public DataLineItemViewStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.DataLineItemViewHolder));
    }

    @Override
    public DataLineItemViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.DataLineItemViewHolder));
    }

    @Override
    public Typeface getTypeface(int i) {
        // Loads a font resource through the application context, so a stored font id can be turned
        // into a Typeface; ResourcesCompat throws Resources.NotFoundException for an id that is
        // not a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), i);
    }

    private DataLineItemViewStyle fromTypedArray(TypedArray a) {
        // Each nested part uses the same guard: an unset attribute gives -1, the adapter call is
        // skipped and the part stays null, so a style that sets only the left text yields null
        // right and action parts.
        final int leftStyleId = a.getResourceId(R.styleable.DataLineItemViewHolder_dataLineLeftTextStyle, -1);
        DataLineItemTextStyle leftTextStyle = null;
        if(leftStyleId > -1)
            leftTextStyle = (DataLineItemTextStyle) stylu.adapter(DataLineItemTextStyle.class).fromStyle(leftStyleId);

        final int rightStyleId = a.getResourceId(R.styleable.DataLineItemViewHolder_dataLineRightTextStyle, -1);
        DataLineItemTextStyle rightTextStyle = null;
        if(rightStyleId > -1)
            rightTextStyle = (DataLineItemTextStyle) stylu.adapter(DataLineItemTextStyle.class).fromStyle(rightStyleId);

        final int bottomStyleId = a.getResourceId(R.styleable.DataLineItemViewHolder_dataLineActionTextViewStyle, -1);
        TextViewStyle actionTextViewStyle = null;
        if(bottomStyleId > -1)
            actionTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(bottomStyleId);

        // The background and highlight font are kept as raw resource ids, -1 when unset, and are
        // not resolved here.
        final int backgroundResId = a.getResourceId(R.styleable.DataLineItemViewHolder_android_background, -1);

        final int highlightFontResId = a.getResourceId(R.styleable.DataLineItemViewHolder_dataLineHighlightFont, -1);

        // Recycling comes after every read, including the nested ids above.
        a.recycle();
        return new DataLineItemViewStyle(backgroundResId, highlightFontResId, leftTextStyle, rightTextStyle, actionTextViewStyle);
    }
}
