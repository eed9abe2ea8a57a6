/*
 * Turns a BalanceViewHolder style into a BalanceViewStyle, whether the style comes as XML
 * attributes or as a style resource ID. Both entry points get a TypedArray from the shared Stylu
 * and pass it to one private parser. The parser reads padding, background and view type directly.
 * It hands six nested appearance references to the adapters Stylu returns for
 * BalanceViewContainerStyle and BalanceTextViewStyle. The array is recycled only after every read
 * is done.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.adapter.BalanceTextViewStyle;
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewContainerStyle;
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle;

public final class BalanceViewStyleAdapter
        extends StyleAdapter<BalanceViewStyle> {

    /**
     * Lets code in this package build an adapter bound to a given Stylu, and each call returns a
     * new instance.
     */
    static final Factory<BalanceViewStyleAdapter> FACTORY = new Factory<BalanceViewStyleAdapter>(){
        @Override public BalanceViewStyleAdapter buildAdapter(final Stylu stylu){
            return new BalanceViewStyleAdapter(stylu);
        }
    };

    @Override public BalanceViewStyle fromAttributeSet(final AttributeSet attributeSet){
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.BalanceViewHolder));
    }

    @Override public BalanceViewStyle fromStyle(final int styleResourceId){
        return fromTypedArray(stylu.getTypedArray(styleResourceId, R.styleable.BalanceViewHolder));
    }

    public BalanceViewStyleAdapter(final Stylu stylu){
        super(stylu);
    }

    private BalanceViewStyle fromTypedArray(final TypedArray ta){

        final int balanceContainerId =
                ta.getResourceId(R.styleable.BalanceViewHolder_balanceContainerAppearance, -1);
        final BalanceViewContainerStyle containerStyle;
        // A value of -1 marks an unset reference, and real resource IDs are positive, so any
        // defined appearance passes this check. An unset balanceContainerAppearance leaves
        // containerStyle null, and every nested style below follows the same rule, so
        // BalanceViewStyle may receive any of its six child styles as null.
        if(balanceContainerId > -1){
            // The nested parse runs while ta is still open, which is why every nested lookup comes
            // before ta.recycle().
            containerStyle = stylu.adapter(BalanceViewContainerStyle.class).fromStyle(balanceContainerId);
        } else {
            containerStyle = null;
        }

        final int balanceAccountId = ta.getResourceId(R.styleable.BalanceViewHolder_balanceAccountAppearance, -1);
        final BalanceTextViewStyle accountStyle;
        if(balanceAccountId > -1){
            // One BalanceTextViewStyle adapter parses the account, label, dollar, cent and due
            // date appearances, each from its own style resource.
            accountStyle = stylu.adapter(BalanceTextViewStyle.class).fromStyle(balanceAccountId);
        } else {
            accountStyle = null;
        }

        final int balanceLabelId = ta.getResourceId(R.styleable.BalanceViewHolder_balanceBalanceLabelAppearance, -1);
        final BalanceTextViewStyle labelStyle;
        if(balanceLabelId > -1){
            labelStyle = stylu.adapter(BalanceTextViewStyle.class).fromStyle(balanceLabelId);
        } else {
            labelStyle = null;
        }

        final int balanceDollarAmountId = ta.getResourceId(R.styleable.BalanceViewHolder_balanceDollarAmountAppearance, -1);
        final BalanceTextViewStyle dollarAmountStyle;
        if(balanceDollarAmountId > -1){
            dollarAmountStyle = stylu.adapter(BalanceTextViewStyle.class).fromStyle(balanceDollarAmountId);
        } else {
            dollarAmountStyle = null;
        }


        final int balanceCentId = ta.getResourceId(R.styleable.BalanceViewHolder_balanceCentAppearance, -1);
        final BalanceTextViewStyle centAppearanceStyle;
        if(balanceCentId > -1){
            centAppearanceStyle = stylu.adapter(BalanceTextViewStyle.class).fromStyle(balanceCentId);
        } else {
            centAppearanceStyle = null;
        }

        final int balanceDueDateId = ta.getResourceId(R.styleable.BalanceViewHolder_balanceDueDateAppearance, -1);
        final BalanceTextViewStyle dueDateStyle;
        if(balanceDueDateId > -1){
            dueDateStyle = stylu.adapter(BalanceTextViewStyle.class).fromStyle(balanceDueDateId);
        } else {
            dueDateStyle = null;
        }


        // Padding arrives as floats from TypedArrayUtils and is passed on without conversion.
        final float paddingBottom =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BalanceViewHolder_android_paddingBottom);
        final float paddingLeft =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BalanceViewHolder_android_paddingLeft);
        final float paddingRight =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BalanceViewHolder_android_paddingRight);
        final float paddingTop =
                TypedArrayUtils.getTypeFloatDimensionValue(ta, R.styleable.BalanceViewHolder_android_paddingTop);
        // View type and background stay as resource IDs, -1 when unset, for the consumer to
        // resolve.
        final int adapterViewType =
                ta.getResourceId(R.styleable.BalanceViewHolder_adapterViewType, -1);
        final int backgroundResId =
                ta.getResourceId(R.styleable.BalanceViewHolder_android_background, -1);

        // Recycling hands the array back to the framework, so ta must not be read after this line.
        ta.recycle();
        return new BalanceViewStyle(adapterViewType, paddingBottom, paddingLeft, paddingRight, paddingTop, backgroundResId,containerStyle, accountStyle, labelStyle
        , dollarAmountStyle, centAppearanceStyle, dueDateStyle);
    }

    /**
     * Resolves a font resource with ResourcesCompat through the application context that Stylu
     * holds.
     */
    @Override public Typeface getTypeface(final int fontResId){
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontResId);
    }
}
