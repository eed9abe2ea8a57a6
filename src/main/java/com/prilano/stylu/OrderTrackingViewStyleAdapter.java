/*
 * Turns the OrderTrackingViewStyle styleable into an OrderTrackingViewStyle value, reading either
 * XML attributes or a style resource. Both public entry points get a TypedArray from the shared
 * Stylu and pass it to one private reader. That reader resolves eight nested text styles through
 * the adapter Stylu holds for OrderTrackingTextStyle. It also reads padding, background and
 * view-type values, builds the style and recycles the array. getTypeface loads font resources with
 * the application context that Stylu holds.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingTextStyle;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewStyle;

public final class OrderTrackingViewStyleAdapter extends StyleAdapter {

    /**
     * Package-private, so only code in com.prilano.stylu can reach this factory. Each call builds a
     * new adapter bound to the given Stylu.
     */
    static final StyleAdapter.Factory<OrderTrackingViewStyleAdapter> FACTORY =
            new StyleAdapter.Factory<OrderTrackingViewStyleAdapter>() {
                @Override
                public OrderTrackingViewStyleAdapter buildAdapter(Stylu stylu) {
                    return new OrderTrackingViewStyleAdapter(stylu);
                }
            };
    /**
     * The Stylu passed to the superclass is reached later through the inherited stylu field. That
     * field supplies typed arrays, nested adapters and the application context.
     */
    public OrderTrackingViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public OrderTrackingViewStyle fromAttributeSet(AttributeSet attrs) {
        // Attribute values come from the view's XML attributes, resolved against the
        // OrderTrackingViewStyle styleable. The array is recycled inside fromTypedArray, so it
        // must not be used here after the call.
        TypedArray a = stylu.getTypedArray(attrs, R.styleable.OrderTrackingViewStyle);

        return fromTypedArray(a);
    }

    @Override
    public OrderTrackingViewStyle fromStyle(@StyleRes int resId) {
        // Same path as fromAttributeSet, but the values come from a style resource. The other
        // adapters in this package use this entry point to resolve nested styles.
        TypedArray a = stylu.getTypedArray(resId, R.styleable.OrderTrackingViewStyle);

        return fromTypedArray(a);
    }

    private OrderTrackingViewStyle fromTypedArray(TypedArray a) {
        // A missing or non-reference attribute yields the -1 default. For example, an unset
        // orderStatusTextStyle gives -1, the test -1 > -1 fails, and the slot stays null. All
        // eight text slots follow this pattern.
        int orderStatusTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderStatusTextStyle, -1);
        // The nested id is resolved by the adapter Stylu returns for OrderTrackingTextStyle, while
        // this array is still open. The cast relies on that adapter returning this type.
        OrderTrackingTextStyle orderStatusTextStyle =
                orderStatusTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderStatusTextResId) : null;

        int orderTitleTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderTitleTextStyle, -1);
        OrderTrackingTextStyle orderTitleTextStyle =
                orderTitleTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderTitleTextResId) : null;

        int orderTitleDescTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderTitleDescriptionTextStyle, -1);
        OrderTrackingTextStyle orderTitleDescriptionTextStyle =
                orderTitleDescTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderTitleDescTextResId) : null;

        int orderDetailTitleTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderDetailTitleTextStyle, -1);
        OrderTrackingTextStyle orderDetailTitleTextStyle =
                orderDetailTitleTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderDetailTitleTextResId) : null;

        int orderDetailDescTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderDetailDescriptionTextStyle, -1);
        OrderTrackingTextStyle orderDetailDescriptionTextStyle =
                orderDetailDescTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderDetailDescTextResId) : null;

        int orderTrackingTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderTrackingTextStyle, -1);
        OrderTrackingTextStyle orderTrackingTextStyle =
                orderTrackingTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderTrackingTextResId) : null;

        // This slot reads the orderTrackingUrlErrorTextStyle attribute, and the next slot reads
        // orderTrackingUrlErrorMessageTextStyle. Keep that pairing when renaming the locals.
        int orderTrackingUrlTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderTrackingUrlErrorTextStyle, -1);
        OrderTrackingTextStyle orderTrackingUrlErrorTextStyle =
                orderTrackingUrlTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderTrackingUrlTextResId) : null;

        int orderTrackingUrlErrorTextResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_orderTrackingUrlErrorMessageTextStyle, -1);
        OrderTrackingTextStyle orderTrackingUrlErrorMessageTextStyle =
                orderTrackingUrlErrorTextResId > -1 ? (OrderTrackingTextStyle) stylu.adapter(OrderTrackingTextStyle.class).fromStyle(orderTrackingUrlErrorTextResId) : null;


        // The four side paddings are read through the TypedArrayUtils helper as floats.
        float paddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.OrderTrackingViewStyle_android_paddingLeft);
        float paddingRight = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.OrderTrackingViewStyle_android_paddingRight);
        float paddingTop = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.OrderTrackingViewStyle_android_paddingTop);
        float paddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(a, R.styleable.OrderTrackingViewStyle_android_paddingBottom);

        // The int read from android:layout_height is the value that fills the paddingDefault
        // argument.
        int paddingDefault = TypedArrayUtils.getTypeIntDimensionValue(a, R.styleable.OrderTrackingViewStyle_android_layout_height);

        // Both ids fall back to -1 when their attribute is absent. Unlike the text styles, they
        // are passed on without a check, so the style can receive -1.
        int resTypeId = a.getResourceId(R.styleable.OrderTrackingViewStyle_adapterViewType, -1);
        int backgroundResId = a.getResourceId(R.styleable.OrderTrackingViewStyle_android_background, -1);

        // The arguments follow the constructor's order, which puts backgroundResId and
        // paddingDefault between padding values. The four paddings are all floats, so a reordering
        // would still compile and silently swap sides.
        OrderTrackingViewStyle style =
                new OrderTrackingViewStyle(resTypeId, paddingLeft, paddingRight, backgroundResId, paddingTop, paddingDefault, paddingBottom,
                orderStatusTextStyle, orderTitleTextStyle, orderTitleDescriptionTextStyle, orderDetailTitleTextStyle,
                orderDetailDescriptionTextStyle, orderTrackingTextStyle, orderTrackingUrlErrorTextStyle, orderTrackingUrlErrorMessageTextStyle);
        // Recycling hands the array back to the framework, so it comes only after every value has
        // been read. The array must not be read afterwards.
        a.recycle();
        return style;
    }

    @Override
    public Typeface getTypeface(int fontRes) {
        // ResourcesCompat.getFont loads the font synchronously and throws
        // Resources.NotFoundException for an unknown id. It uses the application context from
        // Stylu, not a view's context.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
    }
}
