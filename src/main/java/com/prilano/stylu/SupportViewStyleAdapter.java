/*
 * Builds a composite SupportViewStyle from the SupportViewHolder attributes. Five of its
 * attributes name nested style resources: container, title, description, button and chat icon.
 * Each one that is set is parsed by asking stylu for the adapter registered for that style class
 * and calling fromStyle on it. The remaining two reads, view type and background, are raw resource
 * ids. The outer TypedArray stays open while the nested adapters run and is recycled only at the
 * end.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportChatIconStyle;
import rogers.platform.view.adapter.common.support.SupportViewButtonStyle;
import rogers.platform.view.adapter.common.support.SupportViewContainerStyle;
import rogers.platform.view.adapter.common.support.SupportViewDescriptionStyle;
import rogers.platform.view.adapter.common.support.SupportViewStyle;
import rogers.platform.view.adapter.common.support.SupportViewTitleStyle;

public final class SupportViewStyleAdapter extends StyleAdapter {
    /**
     * Factory that stylu uses to create a SupportViewStyleAdapter for a Stylu instance.
     */
    static final Factory<SupportViewStyleAdapter> FACTORY = new Factory<SupportViewStyleAdapter>() {
        @Override
        public SupportViewStyleAdapter buildAdapter(Stylu stylu) {
            return new SupportViewStyleAdapter(stylu);
        }
    };

    @Override
    public SupportViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.SupportViewHolder));
    }

    @Override
    public SupportViewStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.SupportViewHolder));
    }

    public SupportViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    private SupportViewStyle fromTypedArray(TypedArray typedArray) {
        // Unset attributes give -1; the "> -1" tests below turn that into a null sub-style instead
        // of a parse.
        int containerAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolder_supportContainerAppearance,-1);
        // The cast relies on stylu returning an adapter whose fromStyle yields this class; a
        // mismatch would throw ClassCastException.
        SupportViewContainerStyle containerViewStyle = containerAppearanceId > -1 ? (SupportViewContainerStyle) stylu.adapter(SupportViewContainerStyle.class).fromStyle(containerAppearanceId) : null;

        int titleAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolder_supportTitleAppearance, -1);
        // If supportTitleAppearance is unset, titleAppearanceId = -1, the test -1 > -1 is false,
        // and titleViewStyle stays null in the result.
        SupportViewTitleStyle titleViewStyle = titleAppearanceId > -1 ? (SupportViewTitleStyle) stylu.adapter(SupportViewTitleStyle.class).fromStyle(titleAppearanceId) : null;

        int descriptionAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolder_supportDescriptionAppearance, -1);
        SupportViewDescriptionStyle descriptionViewStyle = descriptionAppearanceId > -1 ? (SupportViewDescriptionStyle) stylu.adapter(SupportViewDescriptionStyle.class).fromStyle(descriptionAppearanceId) : null;

        int buttonAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolder_supportButtonAppearance, -1);
        SupportViewButtonStyle buttonViewStyle = buttonAppearanceId > -1 ? (SupportViewButtonStyle) stylu.adapter(SupportViewButtonStyle.class).fromStyle(buttonAppearanceId) : null;

        int chatIconStyleAppearanceId = typedArray.getResourceId(R.styleable.SupportViewHolder_supportChatIconStyle, -1);
        SupportChatIconStyle chatIconStyle = chatIconStyleAppearanceId > -1 ? (SupportChatIconStyle) stylu.adapter(SupportChatIconStyle.class).fromStyle(chatIconStyleAppearanceId) : null;

        // adapterViewType is read as a resource id, not as an integer value, so it is -1 when
        // unset.
        int adapterViewType = typedArray.getResourceId(R.styleable.SupportViewHolder_adapterViewType, -1);
        int backgroundId = typedArray.getResourceId(R.styleable.SupportViewHolder_android_background, -1);
        // Recycled last so that the two reads above and all nested lookups finish before the array
        // is released.
        typedArray.recycle();
        return new SupportViewStyle(adapterViewType, backgroundId, containerViewStyle, titleViewStyle, descriptionViewStyle, buttonViewStyle, chatIconStyle);
    }

    @Override
    public Typeface getTypeface(int mode) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), mode);
    }
}
