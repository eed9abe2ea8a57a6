/*
 * Builds an EquipmentFragmentStyle by reading four references to nested styles plus two icon ids
 * from the EquipmentFragmentStyle styleable. Each nested reference is resolved by asking stylu for
 * the adapter of the nested style class and calling its fromStyle, so one call here fans out into
 * up to four further TypedArray reads. An unset reference yields null for that nested part rather
 * than a default style. The TypedArray is recycled only after every nested style has been built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.internet.R;
import rogers.platform.feature.internet.ui.equipment.EquipmentFragmentStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class EquipmentFragmentStyleAdapter extends StyleAdapter<EquipmentFragmentStyle> {

    static final Factory<EquipmentFragmentStyleAdapter> FACTORY = new Factory<EquipmentFragmentStyleAdapter>() {
        @Override
        public EquipmentFragmentStyleAdapter buildAdapter(final Stylu stylu) {
            return new EquipmentFragmentStyleAdapter(stylu);
        }
    };

    public EquipmentFragmentStyleAdapter(final Stylu stylu) {
        super(stylu);
    }

    @Override
    public EquipmentFragmentStyle fromAttributeSet(@NonNull final AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.EquipmentFragmentStyle));
    }

    @Override
    public EquipmentFragmentStyle fromStyle(@StyleRes final int styleRes) {
        return fromTypedArray(stylu.getTypedArray(styleRes, R.styleable.EquipmentFragmentStyle));
    }

    private EquipmentFragmentStyle fromTypedArray(final TypedArray typedArray) {
        // getResourceId gives -1 when the attribute is missing, and the > -1 test then skips the
        // nested lookup, leaving the field null. For example, a style that only sets
        // internetEquipmentIcon yields a style whose four nested parts are all null.
        final int baseFragmentStyleResource = typedArray.getResourceId(R.styleable.EquipmentFragmentStyle_internetEquipmentBaseFragmentStyle, -1);
        final PlatformBaseFragmentStyle baseFragmentAppearance = baseFragmentStyleResource > -1
                ? stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleResource)
                : null;

        final int actionViewAppearanceResource = typedArray.getResourceId(R.styleable.EquipmentFragmentStyle_internetEquipmentActionViewStyle, -1);
        // The action view slot is filled through the AccessoriesViewStyle adapter, and its result
        // is stored in actionViewAppearance.
        final AccessoriesViewStyle actionViewAppearance = actionViewAppearanceResource > -1
                ? stylu.adapter(AccessoriesViewStyle.class).fromStyle(actionViewAppearanceResource)
                : null;

        final int dividerStyleResource = typedArray.getResourceId(R.styleable.EquipmentFragmentStyle_internetEquipmentDividerViewStyle, -1);
        final DividerViewStyle dividerAppearance = dividerStyleResource > -1
                ? stylu.adapter(DividerViewStyle.class).fromStyle(dividerStyleResource)
                : null;

        final int contactLinkStyleResource = typedArray.getResourceId(R.styleable.EquipmentFragmentStyle_internetEquipmentContactLinkStyle, -1);
        final PageActionViewStyle contactLinkAppearance = contactLinkStyleResource > -1
                ? stylu.adapter(PageActionViewStyle.class).fromStyle(contactLinkStyleResource)
                : null;

        // Both icons are kept as plain resource ids, -1 when unset, and are not resolved here.
        final int equipmentIcon = typedArray.getResourceId(R.styleable.EquipmentFragmentStyle_internetEquipmentIcon, -1);
        final int contactIcon = typedArray.getResourceId(R.styleable.EquipmentFragmentStyle_internetEquipmentContactIcon, -1);

        typedArray.recycle();
        // Constructor order differs from read order: equipmentIcon sits third, between the action
        // view and divider styles, and contactIcon comes last.
        return new EquipmentFragmentStyle(baseFragmentAppearance, actionViewAppearance, equipmentIcon, dividerAppearance, contactLinkAppearance, contactIcon);
    }

    @Override
    public Typeface getTypeface(@FontRes final int fontResource) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResource);
    }
}
