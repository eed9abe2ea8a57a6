/*
 * Turns an overage table row's styleable attributes into an OverageTableRowViewStyle, taking them
 * either from a layout's AttributeSet or from a style resource. Both entry points fetch a
 * TypedArray for OverageTableRowViewHolder from the shared Stylu and hand it to fromTypedArray.
 * That method reads four nested appearance references, four paddings and a background, then
 * recycles the array. It resolves each nested reference by asking Stylu for the adapter of the
 * nested style class and calling its fromStyle, so one row style can pull in up to four child
 * styles.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageColumnBackgroundStyle;
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

@SuppressWarnings("ALL")
public final class OverageTableRowViewStyleAdapter extends StyleAdapter {

    /**
     * Each buildAdapter call creates a fresh adapter bound to the Stylu it is given; the factory
     * holds no state of its own.
     */
    static final StyleAdapter.Factory<OverageTableRowViewStyleAdapter> FACTORY = new Factory<OverageTableRowViewStyleAdapter>() {

        @Override
        public OverageTableRowViewStyleAdapter buildAdapter(Stylu stylu) {

            return new OverageTableRowViewStyleAdapter(stylu);
        }
    };

    /**
     * Reads the attributes written on a layout element. fromTypedArray consumes and recycles the
     * returned TypedArray, so no caller may keep it.
     */
    @Override
    public OverageTableRowViewStyle fromAttributeSet(AttributeSet attribuitSet) {

        return fromTypedArray(
                stylu.getTypedArray(
                        attribuitSet,
                        R.styleable.OverageTableRowViewHolder));
    }

    /**
     * Takes the same path as fromAttributeSet, but the values come from a style resource id
     * instead of inline layout attributes.
     */
    @Override
    public OverageTableRowViewStyle fromStyle(int styleId) {

        return fromTypedArray(
                stylu.getTypedArray(
                        styleId,
                        R.styleable.OverageTableRowViewHolder));
    }

    public OverageTableRowViewStyleAdapter(Stylu stylu) {

        super(stylu);
    }

    private OverageTableRowViewStyle fromTypedArray(TypedArray typedArray) {

        // The four child styles start as null and stay null when their reference is absent, so
        // OverageTableRowViewStyle receives null in any slot whose attribute is missing.
        TextViewTextStyle styleLeftText = null;
        TextViewTextStyle styleRightText = null;
        OverageColumnBackgroundStyle styleLeftTextBackground = null;
        OverageColumnBackgroundStyle styleRightTextBackground = null;

        int pLeftText = R.styleable.OverageTableRowViewHolder_overageLeftTextAppearance;

        // getResourceId returns the -1 default when the attribute is unset, and the > -1 test
        // separates a real reference from that default. For example, with no
        // overageLeftTextAppearance, mLeftTextStyle is -1 and styleLeftText stays null.
        int mLeftTextStyle = typedArray.getResourceId(pLeftText, -1);
        if (mLeftTextStyle > -1) {

            // The nested style is built while this TypedArray is still open. The cast narrows the
            // general result of the nested adapter's fromStyle to the concrete style class.
            styleLeftText = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                    .fromStyle(mLeftTextStyle);
        }

        int pRightText = R.styleable.OverageTableRowViewHolder_overageRightTextAppearance;

        int mRightTextAppearance = typedArray.getResourceId(pRightText, -1);
        if (mRightTextAppearance > -1) {

            styleRightText = (TextViewTextStyle) stylu.adapter(TextViewTextStyle.class)
                    .fromStyle(mRightTextAppearance);
        }

        int pBgLeftText = R.styleable.OverageTableRowViewHolder_overageLeftTextBackgroundAppearance;

        int mBgLeftTextAppearance = typedArray.getResourceId(pBgLeftText, -1);
        if (mBgLeftTextAppearance > -1) {

            styleLeftTextBackground = (OverageColumnBackgroundStyle) stylu.adapter(OverageColumnBackgroundStyle.class)
                    .fromStyle(mBgLeftTextAppearance);
        }

        int pBgRightText = R.styleable.OverageTableRowViewHolder_overageRightTextBackgroundAppearance;

        int mBgRightTextAppearance = typedArray.getResourceId(pBgRightText, -1);
        if (mBgRightTextAppearance > -1) {

            styleRightTextBackground = (OverageColumnBackgroundStyle) stylu.adapter(OverageColumnBackgroundStyle.class)
                    .fromStyle(mBgRightTextAppearance);
        }

        // Paddings are read as float dimensions through the helper, unlike the int resource ids
        // used for the child references above.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.OverageTableRowViewHolder_android_paddingBottom);

        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.OverageTableRowViewHolder_android_paddingLeft);

        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.OverageTableRowViewHolder_android_paddingRight);

        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.OverageTableRowViewHolder_android_paddingTop);

        int pBackground = R.styleable.OverageTableRowViewHolder_android_background;

        // The background stays a resource id, -1 if unset, and is not resolved to a drawable here.
        int background = typedArray.getResourceId(pBackground, -1);

        // Every read must come before recycle, because a recycled TypedArray must not be read
        // again; the constructor below receives only values already copied out.
        typedArray.recycle();
        return new OverageTableRowViewStyle(
                paddingBottom,
                paddingLeft,
                paddingRight,
                paddingTop,
                background,
                styleLeftText,
                styleRightText,
                styleLeftTextBackground,
                styleRightTextBackground);
    }

    /**
     * Loads a font resource through the application context and uses none of the row style values
     * read above.
     */
    @Override
    public Typeface getTypeface(int resId) {

        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
