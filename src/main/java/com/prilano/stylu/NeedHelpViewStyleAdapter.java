/*
 * Produces a NeedHelpViewStyle from the NeedHelpViewHolder attributes: three text appearances,
 * each resolved through the TextViewTextStyle adapter or left null when unset, plus a raw adapter
 * view type.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewStyle;

public final class NeedHelpViewStyleAdapter extends StyleAdapter {

    static final Factory<NeedHelpViewStyleAdapter> FACTORY = new Factory<NeedHelpViewStyleAdapter>() {
        @Override
        public NeedHelpViewStyleAdapter buildAdapter(Stylu stylu) {
            return new NeedHelpViewStyleAdapter(stylu);
        }
    };

    public NeedHelpViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public NeedHelpViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.NeedHelpViewHolder));
    }

    @Override
    public NeedHelpViewStyle fromStyle(int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.NeedHelpViewHolder));
    }

    private NeedHelpViewStyle fromTypedArray(TypedArray a) {
        // These use TextViewTextStyle, not the TextViewStyle used by the other adapters here, so
        // the referenced styles are read with that adapter's attribute set.
        int titleAppearance = a.getResourceId(R.styleable.NeedHelpViewHolder_TitleTextAppearance, -1);
        TextViewTextStyle title = titleAppearance > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(titleAppearance) : null;
        int descriptionAppearance = a.getResourceId(R.styleable.NeedHelpViewHolder_DescriptionTextAppearance, -1);
        TextViewTextStyle description = descriptionAppearance > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(descriptionAppearance) : null;
        int linkAppearance = a.getResourceId(R.styleable.NeedHelpViewHolder_NeedHelpLinkTextAppearance, -1);
        TextViewTextStyle link = linkAppearance > -1 ? stylu.adapter(TextViewTextStyle.class).fromStyle(linkAppearance) : null;
        // Kept as a raw id, so an unset view type arrives as -1 rather than null.
        int adapterViewType = a.getResourceId(R.styleable.NeedHelpViewHolder_adapterViewType, -1);
        // Recycled after the last read and before construction, because a cannot be used once it
        // is returned to the pool.
        a.recycle();
        return new NeedHelpViewStyle(
                adapterViewType,
                title,
                description,
                link
        );
    }

    /**
     * Loads the font with id resId through ResourcesCompat, using the application context held by
     * stylu.
     */
    @Override
    public Typeface getTypeface(int resId) {
        return  ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
