/*
 * Turns a TalkAndTextViewHolder styleable into one TalkAndTextViewStyle, whether the attributes
 * come from a view's layout XML or from a style resource. Both public entry points obtain a
 * TypedArray from stylu and hand it to fromTypedArray. That method resolves each child appearance
 * reference by asking stylu for the adapter of the child's style class and calling its fromStyle,
 * so one style resource expands into a tree of nested style objects. References that are absent
 * become null children, and the background is kept as a raw id. The array is recycled before the
 * result is built.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AlertIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.CallIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ChevronIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DividerBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkTextViewDetailsBgStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TextIconStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

@SuppressWarnings({"AnonymousHasLambdaAlternative", "AnonymousInnerClassMayBeStatic"})
public final class TalkAndTextViewStyleAdapter extends StyleAdapter {

    // Builds an adapter bound to the given Stylu; each call creates a new instance, so adapters
    // share nothing but that Stylu.
    static final StyleAdapter.Factory<TalkAndTextViewStyleAdapter> FACTORY = new Factory<TalkAndTextViewStyleAdapter>() {
        @Override
        public TalkAndTextViewStyleAdapter buildAdapter(Stylu stylu) {
            return new TalkAndTextViewStyleAdapter(stylu);
        }
    };

    // Entry point for attributes written on a view tag in layout XML; fromTypedArray takes over
    // the array obtained here and recycles it.
    @Override
    public TalkAndTextViewStyle fromAttributeSet(AttributeSet attributeSet){
        return fromTypedArray(stylu.getTypedArray(attributeSet,R.styleable.TalkAndTextViewHolder));
    }

    // Entry point for a style resource id; the array it obtains is read and recycled by
    // fromTypedArray, the same as in fromAttributeSet.
    @Override
    public TalkAndTextViewStyle fromStyle(int resId){
        return fromTypedArray(stylu.getTypedArray(resId,R.styleable.TalkAndTextViewHolder));
    }

    public TalkAndTextViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    // Every optional child follows one pattern: read the reference with -1 as the default, resolve
    // it through the child's adapter only when the id is above -1, and otherwise store null. For
    // example, a style that sets only callIconAppearance yields a built callIconStyle, fourteen
    // null children and a background of -1.
    private TalkAndTextViewStyle fromTypedArray(TypedArray typedArray){
        final CallIconStyle callIconStyle;
        int callIconStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_callIconAppearance,-1);
        if (callIconStyleResId > -1){
            // The child style is built at once through its own adapter, so the whole nested style
            // tree exists by the time this method returns.
            callIconStyle = stylu.adapter(CallIconStyle.class).fromStyle(callIconStyleResId);
        }else{
            callIconStyle = null;
        }
        final AlertIconStyle alertIconStyle;
        int alertIconStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_talkTextAlertIconAppearance,-1);
        if (alertIconStyleResId > -1){
            alertIconStyle = stylu.adapter(AlertIconStyle.class).fromStyle(alertIconStyleResId);
        }else {
            alertIconStyle = null;
        }

        // The minutes value, minutes background and minutes label each come from a separate
        // attribute, so a theme can style them independently even where they share an adapter
        // type.
        final TextViewTextStyle minutesValueStyle;
        int minutesValueResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_minutesValueAppearance,-1);
        if (minutesValueResId > -1){
            minutesValueStyle = stylu.adapter(TextViewTextStyle.class).fromStyle(minutesValueResId);
        }else{
            minutesValueStyle = null;
        }

        final OverageHighlightBackgroundStyle minutesValueBackgroundStyle;
        // Despite its name, this local reads minutesValueBackgroundAppearance and feeds
        // minutesValueBackgroundStyle.
        int textValueBackgroundResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_minutesValueBackgroundAppearance,-1);
        if(textValueBackgroundResId > -1) {
            minutesValueBackgroundStyle = stylu.adapter(OverageHighlightBackgroundStyle.class).fromStyle(textValueBackgroundResId);
        }else{
            minutesValueBackgroundStyle = null;
        }

        final TextViewTextStyle minutesTextStyle;
        int minutesTextStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_minutesTextAppearance,-1);
        if (minutesTextStyleResId > -1){
            minutesTextStyle = stylu.adapter(TextViewTextStyle.class).fromStyle(minutesTextStyleResId);
        }else{
            minutesTextStyle = null;
        }

        final TextIconStyle textIconStyle;
        int textIconStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_textIconAppearance,-1);
        if (textIconStyleResId > -1){
            textIconStyle = stylu.adapter(TextIconStyle.class).fromStyle(textIconStyleResId);
        }else{
            textIconStyle = null;
        }

        final TextViewTextStyle textValueStyle;
        int textValueStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_textValueAppearance,-1);
        if (textValueStyleResId > -1){
            textValueStyle = stylu.adapter(TextViewTextStyle.class).fromStyle(textValueStyleResId);
        }else{
            textValueStyle = null;
        }

        final OverageHighlightBackgroundStyle textValueBackgroundStyle;
        // Despite its name, this local reads textValueBackgroundAppearance and feeds
        // textValueBackgroundStyle.
        int minutesBackgroundResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_textValueBackgroundAppearance,-1);
        if(minutesBackgroundResId > -1) {
            textValueBackgroundStyle = stylu.adapter(OverageHighlightBackgroundStyle.class).fromStyle(minutesBackgroundResId);
        }else{
            textValueBackgroundStyle = null;
        }

        final TextViewTextStyle textTextStyle;
        int textTextStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_textTextAppearance,-1);
        if (textTextStyleResId > -1){
            textTextStyle = stylu.adapter(TextViewTextStyle.class).fromStyle(textTextStyleResId);
        }else{
            textTextStyle = null;
        }

        final DividerBackgroundStyle dividerBackgroundStyle;
        int dividerBackgroundStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_dividerBackgroundAppearance,-1);
        if (dividerBackgroundStyleResId > -1) {
            dividerBackgroundStyle = stylu.adapter(DividerBackgroundStyle.class).fromStyle(dividerBackgroundStyleResId);
        }else{
            dividerBackgroundStyle = null;
        }

        final ChevronIconStyle chevronIconStyle;
        int chevronIconStyleId =  typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_talkTextChevronAppearance,-1);
        if (chevronIconStyleId >-1){
            chevronIconStyle = stylu.adapter(ChevronIconStyle.class).fromStyle(chevronIconStyleId);
         }else{
            chevronIconStyle = null;
        }

        final TextViewTextStyle talkTextViewDetailsTextStyle;
        int talkTextViewDetailsTextStyleResId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_talkTextViewDetailsTextAppearance,-1);
        if (talkTextViewDetailsTextStyleResId > -1){
            talkTextViewDetailsTextStyle = stylu.adapter(TextViewTextStyle.class).fromStyle(talkTextViewDetailsTextStyleResId);
        }else{
            talkTextViewDetailsTextStyle = null;
        }

        final TextViewTextStyle unlimitedTextStyle;
        int unlimitedTextStyleId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_unlimitedTextAppearance, -1);
        if(unlimitedTextStyleId > -1){
            unlimitedTextStyle = stylu.adapter(TextViewTextStyle.class).fromStyle(unlimitedTextStyleId);
        }else{
            unlimitedTextStyle = null;
        }

        final TalkTextViewDetailsBgStyle talkTextViewDetailsBgStyle;
        int talkTextViewDetailsBgStyleId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_talkTextViewDetailsBgAppearance, -1);
        if(talkTextViewDetailsBgStyleId > -1){
            talkTextViewDetailsBgStyle = stylu.adapter(TalkTextViewDetailsBgStyle.class).fromStyle(talkTextViewDetailsBgStyleId);
        }else{
            talkTextViewDetailsBgStyle = null;
        }

        final TextViewTextStyle talkTextOverageValueStyle;
        int talkTextOverageValueStyleId = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_talkTextOverageValueAppearance, -1);
        if(talkTextOverageValueStyleId > -1){
            talkTextOverageValueStyle = stylu.adapter(TextViewTextStyle.class).fromStyle(talkTextOverageValueStyleId);
        }else{
            talkTextOverageValueStyle = null;
        }

        // The background is not resolved into a style: when android:background is unset, -1
        // reaches TalkAndTextViewStyle unchanged.
        final int background = typedArray.getResourceId(R.styleable.TalkAndTextViewHolder_android_background, -1);
        // Recycling must follow every read, because the array goes back to a shared pool and may
        // not be used afterwards; that is why the constructor call comes after this line.
        typedArray.recycle();


        // The arguments are positional, and their order differs from the read order, with
        // background first. Several neighbouring arguments share a type (six TextViewTextStyle and
        // two OverageHighlightBackgroundStyle), so a swap here would still compile; keep this list
        // in step with the TalkAndTextViewStyle constructor.
        return new TalkAndTextViewStyle(
                background,
                callIconStyle,
                alertIconStyle,
                minutesValueStyle,
                minutesValueBackgroundStyle,
                minutesTextStyle,
                textIconStyle,
                textValueStyle,
                textValueBackgroundStyle,
                textTextStyle,
                dividerBackgroundStyle,
                chevronIconStyle,
                talkTextViewDetailsTextStyle,
                unlimitedTextStyle,
                talkTextViewDetailsBgStyle,
                talkTextOverageValueStyle
        );
    }

    // Treats the given id as a font resource and loads it with ResourcesCompat.getFont using the
    // application context, which throws Resources.NotFoundException when the id names no font;
    // nothing in this class calls it.
    @Override
    public Typeface getTypeface(int textAppearance) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), textAppearance);
    }

}
