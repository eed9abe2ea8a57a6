/*
 * Turns a style resource or attribute set into a LegacyTopUpsFragmentStyle made of four nested
 * styles: a base fragment style, two text view styles and a button style. Each is read as a
 * resource reference, and each one present is parsed by the adapter Stylu returns for its type.
 * Absent ones become null. No plain values are read, so the result consists only of nested styles
 * or nulls.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsFragmentStyle;

public final class LegacyTopUpsFragmentStyleAdapter extends StyleAdapter {
    public LegacyTopUpsFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * FACTORY keeps no state and builds a new adapter around whichever Stylu it is given.
     */
    static final StyleAdapter.Factory<LegacyTopUpsFragmentStyleAdapter> FACTORY = new Factory<LegacyTopUpsFragmentStyleAdapter>() {
        @Override
        public LegacyTopUpsFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new LegacyTopUpsFragmentStyleAdapter(stylu);
        }
    };

    /**
     * Create a style from an attribute set.
     * @see #fromStyle(int)
    */
    @Override
    public LegacyTopUpsFragmentStyle fromAttributeSet(AttributeSet attrs) {
        // Attribute indices used by the parser come from the LegacyTopUpsFragmentStyle styleable
        // passed here, and the same styleable is used by fromStyle.
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.LegacyTopUpsFragmentStyle));
    }

    /**
     * Create a style from a style resource reference.
     * @see #fromAttributeSet(android.util.AttributeSet)
    */
    @Override
    public LegacyTopUpsFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.LegacyTopUpsFragmentStyle));
    }

    /**
     * Extract style from a TypedArray, recursively collecting referenced styles
     */
    private LegacyTopUpsFragmentStyle fromTypedArray(TypedArray typedArray) {
        // Component for attribute legacyAddMdtBaseFragmentStyle: PlatformBaseFragmentStyle
        rogers.platform.view.style.PlatformBaseFragmentStyle legacyAddMdtBaseFragmentStyleId = 
            null;

        // The -1 default marks an unset attribute, which keeps the base fragment style null and
        // skips the nested parse.
        int _legacyAddMdtBaseFragmentStyleId_ = typedArray.getResourceId(R.styleable.LegacyTopUpsFragmentStyle_legacyAddMdtBaseFragmentStyle, -1);
        if (_legacyAddMdtBaseFragmentStyleId_ > -1) {
            legacyAddMdtBaseFragmentStyleId = (rogers.platform.view.style.PlatformBaseFragmentStyle) stylu.adapter(rogers.platform.view.style.PlatformBaseFragmentStyle.class).fromStyle(_legacyAddMdtBaseFragmentStyleId_);
        }

        // Component for attribute legacyAddMdtLargeTitleTextViewStyle: TextViewStyle
        rogers.platform.view.adapter.common.TextViewStyle legacyAddMdtLargeTitleTextViewStyleId = 
            null;

        // The large title and the body both use TextViewStyle but read separate attributes, so
        // they can point at different styles or be left unset on their own.
        int _legacyAddMdtLargeTitleTextViewStyleId_ = typedArray.getResourceId(R.styleable.LegacyTopUpsFragmentStyle_legacyAddMdtLargeTitleTextViewStyle, -1);
        if (_legacyAddMdtLargeTitleTextViewStyleId_ > -1) {
            legacyAddMdtLargeTitleTextViewStyleId = (rogers.platform.view.adapter.common.TextViewStyle) stylu.adapter(rogers.platform.view.adapter.common.TextViewStyle.class).fromStyle(_legacyAddMdtLargeTitleTextViewStyleId_);
        }

        // Component for attribute legacyAddMdtBodyTextViewStyle: TextViewStyle
        rogers.platform.view.adapter.common.TextViewStyle legacyAddMdtBodyTextViewStyleId = 
            null;

        int _legacyAddMdtBodyTextViewStyleId_ = typedArray.getResourceId(R.styleable.LegacyTopUpsFragmentStyle_legacyAddMdtBodyTextViewStyle, -1);
        if (_legacyAddMdtBodyTextViewStyleId_ > -1) {
            legacyAddMdtBodyTextViewStyleId = (rogers.platform.view.adapter.common.TextViewStyle) stylu.adapter(rogers.platform.view.adapter.common.TextViewStyle.class).fromStyle(_legacyAddMdtBodyTextViewStyleId_);
        }

        // Component for attribute legacyAddMdtPrimaryButtonStyle: ButtonViewStyle
        rogers.platform.view.adapter.common.ButtonViewStyle legacyAddMdtPrimaryButtonStyleId = 
            null;

        int _legacyAddMdtPrimaryButtonStyleId_ = typedArray.getResourceId(R.styleable.LegacyTopUpsFragmentStyle_legacyAddMdtPrimaryButtonStyle, -1);
        if (_legacyAddMdtPrimaryButtonStyleId_ > -1) {
            // The primary button style is parsed by the ButtonViewStyle adapter; if the attribute
            // is missing, the button component is null.
            legacyAddMdtPrimaryButtonStyleId = (rogers.platform.view.adapter.common.ButtonViewStyle) stylu.adapter(rogers.platform.view.adapter.common.ButtonViewStyle.class).fromStyle(_legacyAddMdtPrimaryButtonStyleId_);
        }

        // All four references have been read and parsed at this point, so the array can be
        // returned for reuse.
        typedArray.recycle();
        // The two TextViewStyle arguments are adjacent and share a type, so swapping them would
        // compile but would apply the title style to the body and the body style to the title.
        return new LegacyTopUpsFragmentStyle(
            legacyAddMdtBaseFragmentStyleId
            , legacyAddMdtLargeTitleTextViewStyleId
            , legacyAddMdtBodyTextViewStyleId
            , legacyAddMdtPrimaryButtonStyleId
        );
    }

    @Override
    public Typeface getTypeface(int res) {
        // Loads the font resource with the application context through ResourcesCompat.getFont.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), res);
    }

}
