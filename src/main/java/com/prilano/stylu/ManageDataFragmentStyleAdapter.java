/*
 * Converts Android style attributes into a ManageDataFragmentStyle. fromAttributeSet and fromStyle
 * differ only in where the TypedArray comes from, and both hand it to fromTypedArray. There, each
 * style reference is either resolved by the adapter stylu supplies for its type or left null when
 * unset. One icon resource id is kept as a raw int, and the array is recycled before the style is
 * constructed. Nested conversions run eagerly, so each referenced style is built every time this
 * adapter converts.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.topup.R;
import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragmentStyle;
import rogers.platform.feature.topup.ui.manage.manage.adapter.DataLineItemViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.WebLinkOutViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class ManageDataFragmentStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given Stylu on each buildAdapter call.
     */
    static final Factory<ManageDataFragmentStyleAdapter> FACTORY = new Factory<ManageDataFragmentStyleAdapter>() {
        @Override
        public ManageDataFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new ManageDataFragmentStyleAdapter(stylu);
        }
    };

    /**
     * The styleable indices come from the topup feature's R class, not the shared view module used
     * by some sibling adapters.
     */
    @Override
    public ManageDataFragmentStyle fromAttributeSet(final AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(
                attributeSet, R.styleable.ManageDataFragmentStyle));
    }

    /**
     * Same conversion as fromAttributeSet, with values taken from the style resource styleId.
     */
    @Override
    public ManageDataFragmentStyle fromStyle(int styleId) {
        return fromTypedArray(stylu.getTypedArray(styleId, R.styleable.ManageDataFragmentStyle));
    }

    /**
     * Keeps stylu for typed-array access, nested adapter lookup and font loading.
     */
    public ManageDataFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    /**
     * Collects thirteen nested styles and one raw icon id. All are read before recycle, because
     * the array must not be touched afterwards.
     */
    private ManageDataFragmentStyle fromTypedArray(final TypedArray typedArray) {

        // getResourceId yields -1 when the attribute is absent, so the test sends the referenced
        // style id to the nested adapter or leaves the field null. For example, a style without
        // manageDataBaseFragmentStyle gives -1, the test fails, and manageDataBaseFragmentStyle is
        // null.
        final PlatformBaseFragmentStyle manageDataBaseFragmentStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataBaseFragmentStyle, -1) > -1
                ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataBaseFragmentStyle, -1))
                : null;
        // The title, subtitle and note entries share the TextViewStyle adapter and differ only in
        // the attribute index.
        final TextViewStyle manageDataTitleStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataTitleStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataTitleStyle,
                        -1))
                : null;
        final TextViewStyle manageDataSubTitleStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataSubTitleStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataSubTitleStyle,
                        -1))
                : null;
        final TextViewStyle manageDataNoteStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataNoteStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataNoteStyle,
                        -1))
                : null;
        // The note action is resolved as a PageActionViewStyle, the same adapter used for the
        // authorize action further down.
        final PageActionViewStyle manageDataNoteActionStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataNoteActionStyle, -1) > -1
                ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataNoteActionStyle,
                        -1))
                : null;
        final DividerViewStyle manageDataDividerStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataDividerStyle, -1) > -1
                ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataDividerStyle,
                        -1))
                : null;
        // The item, plan, cancel and total data-line entries all use the DataLineItemViewStyle
        // adapter.
        final DataLineItemViewStyle manageDataDataLineItemStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataDataLineItemStyle, -1) > -1
                ? (DataLineItemViewStyle) stylu.adapter(DataLineItemViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataDataLineItemStyle,
                        -1))
                : null;
        final DataLineItemViewStyle manageDataDataLinePlanItemStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataDataLinePlanItemStyle, -1) > -1
                ? (DataLineItemViewStyle) stylu.adapter(DataLineItemViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataDataLinePlanItemStyle,
                        -1))
                : null;
        final DataLineItemViewStyle manageDataDataLineCancelItemStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataDataLineCancelItemStyle, -1) > -1
                ? (DataLineItemViewStyle) stylu.adapter(DataLineItemViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataDataLineCancelItemStyle,
                        -1))
                : null;
        final DataLineItemViewStyle manageDataDataLineTotalItemStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataDataLineTotalItemStyle, -1) > -1
                ? (DataLineItemViewStyle) stylu.adapter(DataLineItemViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataDataLineTotalItemStyle,
                        -1))
                : null;
        final TextViewStyle manageDataAuthorizeLabelTextStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataAuthorizeLabelTextStyle, -1) > -1
                ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataAuthorizeLabelTextStyle,
                        -1))
                : null;
        final PageActionViewStyle manageDataAuthorizeActionStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataAuthorizeActionStyle, -1) > -1
                ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataAuthorizeActionStyle,
                        -1))
                : null;
        // A missing link-out reference leaves this null, like every other nested style here.
        final WebLinkOutViewStyle manageDataPolicyWebLinkoutStyle = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataPolicyWebLinkoutStyle, -1) > -1
                ? (WebLinkOutViewStyle) stylu.adapter(WebLinkOutViewStyle.class).fromStyle(
                typedArray.getResourceId(
                        R.styleable.ManageDataFragmentStyle_manageDataPolicyWebLinkoutStyle,
                        -1))
                : null;
        // Not resolved through an adapter. The id is passed on as is, and it is -1 when the
        // attribute is missing.
        final int authorizeActionIcon = typedArray.getResourceId(
                R.styleable.ManageDataFragmentStyle_manageDataAuthorizeActionIcon, -1);

        // Must stay after the last getResourceId above and before nothing else reads the array.
        typedArray.recycle();
        // Positional arguments: authorizeActionIcon comes before the web link-out style, unlike
        // the order of the reads above. Several arguments share a type, so a swap still compiles.
        return new ManageDataFragmentStyle(manageDataBaseFragmentStyle,
                manageDataTitleStyle, manageDataSubTitleStyle, manageDataNoteStyle,
                manageDataNoteActionStyle, manageDataDividerStyle, manageDataDataLineItemStyle,
                manageDataDataLinePlanItemStyle, manageDataDataLineCancelItemStyle,
                manageDataDataLineTotalItemStyle, manageDataAuthorizeLabelTextStyle,
                manageDataAuthorizeActionStyle, authorizeActionIcon,
                manageDataPolicyWebLinkoutStyle);
    }

    /**
     * Loads a font resource through the application context. ResourcesCompat.getFont throws
     * Resources.NotFoundException for an unknown id.
     */
    @Override
    public Typeface getTypeface(final int fontResId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
