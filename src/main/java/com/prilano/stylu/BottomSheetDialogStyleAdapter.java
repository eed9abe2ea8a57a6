/*
 * Assembles a BottomSheetDialogStyle from the PlatformBottomSheetDialog styleable, given either an
 * AttributeSet or a style resource id. fromTypedArray reads four nested appearances and three
 * plain drawable ids. Each appearance is delegated to the matching adapter obtained from Stylu:
 * TextViewStyle twice, then DividerViewStyle and PageActionViewStyle. The array is then recycled
 * and everything is packed into one style object.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.dialog.BottomSheetDialogStyle;

public final class BottomSheetDialogStyleAdapter extends StyleAdapter {

    static final Factory<BottomSheetDialogStyleAdapter> FACTORY = new Factory<BottomSheetDialogStyleAdapter>() {
        @Override
        public BottomSheetDialogStyleAdapter buildAdapter(final Stylu stylu) {
            return new BottomSheetDialogStyleAdapter(stylu);
        }
    };

    @Override
    public BottomSheetDialogStyle fromAttributeSet(final AttributeSet attributes) {
        return fromTypedArray(stylu.getTypedArray(attributes, R.styleable.PlatformBottomSheetDialog));
    }

    @Override
    public BottomSheetDialogStyle fromStyle(final int resId) {
        return fromTypedArray(stylu.getTypedArray(resId, R.styleable.PlatformBottomSheetDialog));
    }

    public BottomSheetDialogStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    private BottomSheetDialogStyle fromTypedArray(final TypedArray a) {
        // Each nested appearance follows the same pattern: read the resource id with -1 as the
        // unset default, and resolve it through another adapter only when it is set, leaving a
        // null style otherwise. For example, a style that sets only the title appearance yields a
        // TextViewStyle for the title and nulls for subtitle, divider and item.
        final int titleStyleId = a.getResourceId(R.styleable.PlatformBottomSheetDialog_bottomSheetTitleAppearance, -1);
        final TextViewStyle titleTextStyle =
                titleStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(titleStyleId) : null;
        final int subtitleStyleId = a.getResourceId(R.styleable.PlatformBottomSheetDialog_bottomSheetSubtitleAppearance, -1);
        // Title and subtitle share the TextViewStyle adapter; only the attribute read differs.
        final TextViewStyle subtitleTextStyle =
                subtitleStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(subtitleStyleId) : null;
        final int dividerStyleId = a.getResourceId(R.styleable.PlatformBottomSheetDialog_bottomSheetDividerAppearance, -1);
        final DividerViewStyle dividerStyle =
                dividerStyleId > -1 ? stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleId) : null;
        final int itemStyleId = a.getResourceId(R.styleable.PlatformBottomSheetDialog_bottomSheetItemAppearance, -1);
        final PageActionViewStyle itemStyle =
                itemStyleId > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(itemStyleId) : null;
        // The three icon values are kept as raw resource ids, with -1 standing for an icon that
        // was not set.
        final int oneTimeTopUpIcon = a.getResourceId(R.styleable.PlatformBottomSheetDialog_bottomSheetOneTimeTopUpIcon, -1);
        final int monthlyDataTopUp = a.getResourceId(R.styleable.PlatformBottomSheetDialog_bottomSheetMonthlyDataTopUpIcon, -1);
        final int selectedIconStyle = a.getResourceId(R.styleable.PlatformBottomSheetDialog_bottomSheetSelectedItemIcon, -1);
        // All seven values are read before this call, since the array may not be used once it is
        // recycled.
        a.recycle();
        return new BottomSheetDialogStyle(titleTextStyle, subtitleTextStyle, dividerStyle, itemStyle, oneTimeTopUpIcon, monthlyDataTopUp, selectedIconStyle);
    }

    @Override
    public Typeface getTypeface(final int id) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), id);
    }
}
