/*
 * Assembles the top-level PageActionViewStyle from the PageActionViewHolder attributes of a layout
 * or a style resource. Both entry points get a TypedArray from Stylu and pass it to
 * fromTypedArray. That method first resolves up to seven nested appearance references: container,
 * left icon, right icon, title, description, warning icon and warning. For each one it asks Stylu
 * for the adapter of the nested style class and calls fromStyle on it. It then reads the row's own
 * paddings, margins, adapter view type and background, recycles the array and passes everything
 * positionally to the style's constructor.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewContainerStyle;
import rogers.platform.view.adapter.common.PageActionViewDescriptionStyle;
import rogers.platform.view.adapter.common.PageActionViewLeftIconStyle;
import rogers.platform.view.adapter.common.PageActionViewRightIconStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PageActionViewTitleStyle;
import rogers.platform.view.adapter.common.PageActionViewWarningIconStyle;
import rogers.platform.view.adapter.common.PageActionViewWarningStyle;

@SuppressWarnings("ALL")
public final class PageActionViewStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter on the given Stylu for each call; nothing is cached here.
     */
    static final StyleAdapter.Factory<PageActionViewStyleAdapter> FACTORY = new Factory<PageActionViewStyleAdapter>() {

        @Override
        public PageActionViewStyleAdapter buildAdapter(Stylu stylu) {

            return new PageActionViewStyleAdapter(stylu);
        }
    };

    @Override
    public PageActionViewStyle fromAttributeSet(AttributeSet attribuitSet) {

        return fromTypedArray(
                stylu.getTypedArray(
                        attribuitSet,
                        R.styleable.PageActionViewHolder));
    }

    /**
     * Same flow as fromAttributeSet, reading the PageActionViewHolder attributes from a style
     * resource id instead of from layout attributes.
     */
    @Override
    public PageActionViewStyle fromStyle(int styleId) {

        return fromTypedArray(
                stylu.getTypedArray(
                        styleId,
                        R.styleable.PageActionViewHolder));
    }

    public PageActionViewStyleAdapter(Stylu stylu) {

        super(stylu);
    }

    private PageActionViewStyle fromTypedArray(TypedArray typedArray) {

        // Each nested style stays null unless its reference is present, so any of the seven slots
        // in the result may be null.
        PageActionViewContainerStyle styleContainer = null;
        PageActionViewLeftIconStyle styleLeftIcon = null;
        PageActionViewRightIconStyle styleRightIcon = null;
        PageActionViewTitleStyle styleTitle = null;
        PageActionViewDescriptionStyle styleDescription = null;
        PageActionViewWarningIconStyle styleWarningIcon = null;
        PageActionViewWarningStyle styleWarning = null;

        int pContainerStyle = R.styleable.PageActionViewHolder_actionContainerAppearance;

        // A missing reference gives -1 from getResourceId. For example, a style with no
        // actionContainerAppearance leaves styleContainer null and skips the nested lookup
        // entirely.
        int mContainer = typedArray.getResourceId(pContainerStyle, -1);
        if (mContainer > -1) {

            // The nested adapter reads its own values from mContainer while this array is still
            // open. The cast narrows the general fromStyle result to the container style type.
            styleContainer = (PageActionViewContainerStyle) stylu.adapter(PageActionViewContainerStyle.class)
                    .fromStyle(mContainer);
        }

        int pLeftIconStyle = R.styleable.PageActionViewHolder_actionLeftIconAppearance;

        int mLeftIcon = typedArray.getResourceId(pLeftIconStyle, -1);
        if (mLeftIcon > -1) {

            // Each nested reference is checked on its own, so a missing entry here does not affect
            // the container or any later lookup.
            styleLeftIcon = (PageActionViewLeftIconStyle) stylu.adapter(PageActionViewLeftIconStyle.class)
                    .fromStyle(mLeftIcon);
        }

        int pRightIconStyle = R.styleable.PageActionViewHolder_actionRightIconAppearance;

        int mRightIcon = typedArray.getResourceId(pRightIconStyle, -1);
        if (mRightIcon > -1) {

            styleRightIcon = (PageActionViewRightIconStyle) stylu.adapter(PageActionViewRightIconStyle.class)
                    .fromStyle(mRightIcon);
        }

        int pTitleStyle = R.styleable.PageActionViewHolder_actionTitleAppearance;

        int mTitle = typedArray.getResourceId(pTitleStyle, -1);
        if (mTitle > -1) {

            styleTitle = (PageActionViewTitleStyle) stylu.adapter(PageActionViewTitleStyle.class)
                    .fromStyle(mTitle);
        }

        int pDescriptionStyle = R.styleable.PageActionViewHolder_actionDescriptionAppearance;

        int mDescription = typedArray.getResourceId(pDescriptionStyle, -1);
        if (mDescription > -1) {

            styleDescription = (PageActionViewDescriptionStyle) stylu.adapter(PageActionViewDescriptionStyle.class)
                    .fromStyle(mDescription);
        }

        int pWarningIcon = R.styleable.PageActionViewHolder_actionWarningIconAppearance;

        int mWarningIcon = typedArray.getResourceId(pWarningIcon, -1);
        if (mWarningIcon > -1) {

            styleWarningIcon = (PageActionViewWarningIconStyle) stylu.adapter(PageActionViewWarningIconStyle.class)
                    .fromStyle(mWarningIcon);
        }

        int pWarning = R.styleable.PageActionViewHolder_actionWarningAppearance;

        int mWarning = typedArray.getResourceId(pWarning, -1);
        if (mWarning > -1) {

            styleWarning = (PageActionViewWarningStyle) stylu.adapter(PageActionViewWarningStyle.class)
                    .fromStyle(mWarning);
        }

        // Row paddings are floats, while the margins below are ints, matching the two helper
        // methods used.
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolder_android_paddingBottom);

        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolder_android_paddingLeft);

        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolder_android_paddingRight);

        int pMarginLeft = R.styleable.PageActionViewHolder_android_layout_marginLeft;

        int marginLeft = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginLeft);

        int pMarginTop = R.styleable.PageActionViewHolder_android_layout_marginTop;

        int marginTop = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginTop);

        int pMarginRight = R.styleable.PageActionViewHolder_android_layout_marginRight;

        int marginRight = TypedArrayUtils.getTypeIntDimensionValue(
                typedArray,
                pMarginRight);

        // paddingTop is read after the margins, apart from the other paddings. The read order has
        // no effect, because the values are only combined in the constructor call.
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(
                typedArray,
                R.styleable.PageActionViewHolder_android_paddingTop);

        int pAdapterViewType = R.styleable.PageActionViewHolder_adapterViewType;

        // adapterViewType is read as a resource id, -1 when absent, rather than as a plain
        // integer.
        int adapterViewType = typedArray.getResourceId(pAdapterViewType, -1);

        int pBackground = R.styleable.PageActionViewHolder_android_background;

        int background = typedArray.getResourceId(pBackground, -1);

        // Recycle only after the nested lookups and every direct read; moving it above any read
        // would touch a recycled array.
        typedArray.recycle();
        // Arguments are positional: adapterViewType, then the bottom, left and right paddings,
        // then marginTop before marginLeft and marginRight, then paddingTop and the background.
        // Any reordering must match the constructor's parameter list.
        return new PageActionViewStyle(
                adapterViewType,
                paddingBottom,
                paddingLeft,
                paddingRight,
                marginTop,
                marginLeft,
                marginRight,
                paddingTop,
                background,
                styleContainer,
                styleLeftIcon,
                styleRightIcon,
                styleTitle,
                styleDescription,
                styleWarningIcon,
                styleWarning);
    }

    /**
     * Loads a font through the application context; it is unrelated to the values read by
     * fromTypedArray.
     */
    @Override
    public Typeface getTypeface(int resId) {

        return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
    }
}
