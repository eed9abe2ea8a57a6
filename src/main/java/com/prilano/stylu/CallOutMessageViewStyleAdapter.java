/*
 * Builds a CallOutMessageViewStyle for a callout item from one styleable, resolving each nested
 * appearance through the adapter Stylu returns for that style's class. The two backgrounds, the
 * title, dismiss and add-data text, and the two dividers each come from their own style resource.
 * Top padding and the view-type value are read directly. Each nested lookup calls that adapter's
 * fromStyle, which opens and recycles its own TypedArray while this one stays open.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.AddDataTextViewStyle;
import rogers.platform.view.adapter.common.CallOutMessageViewStyle;
import rogers.platform.view.adapter.common.CalloutOverageBgStyle;
import rogers.platform.view.adapter.common.CalloutRunningLowBgStyle;
import rogers.platform.view.adapter.common.DismissTextViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.TitleTextViewStyle;

public final class CallOutMessageViewStyleAdapter extends StyleAdapter {
    /**
     * Package-private factory; each buildAdapter call makes a new adapter bound to the given Stylu
     * instead of reusing one.
     */
    static final Factory<CallOutMessageViewStyleAdapter> FACTORY = new Factory<CallOutMessageViewStyleAdapter>() {
        @Override
        public CallOutMessageViewStyleAdapter buildAdapter(Stylu stylu) {
            return new CallOutMessageViewStyleAdapter(stylu);
        }
    };

    public CallOutMessageViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Every attribute is read before the recycle below, because a recycled TypedArray can no
     * longer be read. An unset reference gives -1, and that nested style is then null rather than
     * resolved. For example, a style that sets only titleTextAppearance yields a non-null title
     * style and six null nested styles.
     */
    private CallOutMessageViewStyle fromTypedArray(TypedArray typedArray) {
        int calloutOverageBgAppearance = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_calloutOverageBgAppearance, -1);
        // The cast assumes the adapter Stylu returns for CalloutOverageBgStyle.class builds that
        // type; any other type would throw ClassCastException here.
        CalloutOverageBgStyle calloutOverageBgStyle= calloutOverageBgAppearance > -1 ? (CalloutOverageBgStyle) stylu.adapter(CalloutOverageBgStyle.class).fromStyle(calloutOverageBgAppearance) : null;

        int calloutRunningLowBgAppearance = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_calloutRunningLowBgAppearance, -1);
        CalloutRunningLowBgStyle calloutRunningLowBgStyle= calloutRunningLowBgAppearance > -1 ? (CalloutRunningLowBgStyle) stylu.adapter(CalloutRunningLowBgStyle.class).fromStyle(calloutRunningLowBgAppearance) : null;

        int titleTextAppearance = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_titleTextAppearance, -1);
        TitleTextViewStyle titleTextViewStyle = titleTextAppearance > -1 ? (TitleTextViewStyle) stylu.adapter(TitleTextViewStyle.class).fromStyle(titleTextAppearance) : null;

        int dismissTextAppearance = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_dismissTextAppearance, -1);
        DismissTextViewStyle dismissTextViewStyle = dismissTextAppearance > -1 ? (DismissTextViewStyle) stylu.adapter(DismissTextViewStyle.class).fromStyle(dismissTextAppearance) : null;

        int addDataTextAppearance = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_addDataTextAppearance, -1);
        AddDataTextViewStyle addDataTextViewStyle = addDataTextAppearance > -1 ? (AddDataTextViewStyle) stylu.adapter(AddDataTextViewStyle.class).fromStyle(addDataTextAppearance) : null;

        int calloutOverageDividerAppearance = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_calloutOverageDividerAppearance, -1);
        // Both divider attributes go through the same DividerViewStyle adapter, so the overage and
        // running-low dividers differ only by the style resource each one names.
        DividerViewStyle calloutOverageDividerAppearanceStyle= calloutOverageDividerAppearance > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(calloutOverageDividerAppearance) : null;

        int calloutRunningLowDividerAppearance = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_calloutRunningLowDividerAppearance, -1);
        DividerViewStyle calloutRunningLowDividerAppearanceStyle= calloutRunningLowDividerAppearance > -1 ? (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(calloutRunningLowDividerAppearance) : null;

        int paddingTop = TypedArrayUtils.getTypeIntDimensionValue(typedArray, R.styleable.CallOutMessageViewHolder_android_paddingTop);
        // The view-type value is read as a resource ID, not as a plain integer, and is -1 when
        // unset.
        int adapterViewTypeValue = typedArray.getResourceId(R.styleable.CallOutMessageViewHolder_adapterViewType,-1);
        typedArray.recycle();
        // Arguments are positional and in a different order from the reads above: view type and
        // padding come first, then backgrounds, text styles and dividers. Swapping two styles of
        // the same type, such as the two dividers, would still compile.
        return new CallOutMessageViewStyle(adapterViewTypeValue,paddingTop,
                calloutOverageBgStyle,calloutRunningLowBgStyle,
                titleTextViewStyle,dismissTextViewStyle,addDataTextViewStyle,
                calloutOverageDividerAppearanceStyle,calloutRunningLowDividerAppearanceStyle);
    }

    @Override
    public CallOutMessageViewStyle fromAttributeSet(AttributeSet set) {
        TypedArray typedArray = stylu.getTypedArray(set, R.styleable.CallOutMessageViewHolder);
        return fromTypedArray(typedArray);
    }

    @Override
    public CallOutMessageViewStyle fromStyle(int resId) {
        TypedArray typedArray = stylu.getTypedArray(resId, R.styleable.CallOutMessageViewHolder);
        return fromTypedArray(typedArray);
    }
    @Override
    public Typeface getTypeface(@FontRes int typefaceId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typefaceId);
    }
}
