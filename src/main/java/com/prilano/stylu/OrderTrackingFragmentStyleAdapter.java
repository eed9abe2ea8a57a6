/*
 * Builds an OrderTrackingFragmentStyle from order tracking screen attributes, given either as XML
 * attributes or as a style resource. Both entry points get a TypedArray for the same styleable and
 * pass it to fromTypedArray, which only reads the array. Each entry point recycles the array in a
 * finally block, so it is released even when a nested lookup throws. Nested style references are
 * resolved through the adapter Stylu returns for each style class. Absent attributes become null,
 * or -1 for the raw icon ID.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.ordertracking.views.fragmentstyles.OrderTrackingFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SpaceViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewStyle;

/**
 * Styl'd adapter for the {@link OrderTrackingFragmentStyle} style'd attributes.
 */
public final class OrderTrackingFragmentStyleAdapter extends StyleAdapter {
    /**
     * Builds an adapter bound to the given Stylu. The class declares no instance fields.
     */
    static final Factory<OrderTrackingFragmentStyleAdapter> FACTORY =
            new Factory<OrderTrackingFragmentStyleAdapter>() {
                @NonNull
                @Override
                public OrderTrackingFragmentStyleAdapter buildAdapter(@NonNull final Stylu stylu) {
                    return new OrderTrackingFragmentStyleAdapter(stylu);
                }
            };

    /**
     * The finally block recycles the array whether fromTypedArray returns or throws, for example
     * when a nested adapter fails on a referenced style.
     */
    @NonNull
    @Override
    public OrderTrackingFragmentStyle fromAttributeSet(
            final AttributeSet attrs) {
        final TypedArray typedArray = stylu.getTypedArray(attrs, R.styleable.OrderTrackingFragmentStyle);
        try {
            return fromTypedArray(typedArray);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Uses the same parsing and the same recycle-in-finally rule as fromAttributeSet, but reads
     * from a style resource.
     */
    @NonNull
    @Override
    public OrderTrackingFragmentStyle fromStyle(@StyleRes final int styleRes) {
        final TypedArray typedArray = stylu.getTypedArray(styleRes, R.styleable.OrderTrackingFragmentStyle);
        try {
            return fromTypedArray(typedArray);
        } finally {
            typedArray.recycle();
        }
    }

    public OrderTrackingFragmentStyleAdapter(@NonNull final Stylu stylu) {
        super(stylu);
    }

    /**
     * This method must not recycle the array, because both callers already do so in finally and
     * recycling a TypedArray twice throws. Every nested attribute defaults to -1, and only an ID
     * above -1 is resolved; otherwise the style stays null.
     */
    @NonNull
    private OrderTrackingFragmentStyle fromTypedArray(@NonNull final TypedArray typedArray) {

        final int myOrderTitleStyleResId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingMyOrderTitle, -1);
        final TextViewStyle myOrderTitleStyle =
                myOrderTitleStyleResId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(myOrderTitleStyleResId)
                        : null;

        final int myOrderDescriptionStyleResId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingMyOrderDescription, -1);
        final TextViewStyle myOrderDescriptionStyle =
                myOrderDescriptionStyleResId > -1 ?
                        stylu.adapter(TextViewStyle.class).fromStyle(myOrderDescriptionStyleResId) : null;

        final int dividerViewStyleResId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingDividerViewStyle, -1);
        final DividerViewStyle dividerViewStyle =
                dividerViewStyleResId > -1 ?
                        stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleResId) : null;

        // The in-progress, shipped and back-ordered view holders share OrderTrackingViewStyle but
        // read separate attributes. One missing entry leaves only that style null.
        final int viewHolderInProgressStyleId = typedArray.
                getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingViewHolderInProgress, -1);
        final OrderTrackingViewStyle viewHolderInProgressStyle =
                viewHolderInProgressStyleId > -1 ?
                        stylu.adapter(OrderTrackingViewStyle.class).fromStyle(viewHolderInProgressStyleId) : null;

        final int viewHolderShippedStyleId = typedArray.
                getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingViewHolderShipped, -1);
        final OrderTrackingViewStyle viewHolderShippedStyle =
                viewHolderShippedStyleId > -1 ?
                        stylu.adapter(OrderTrackingViewStyle.class).fromStyle(viewHolderShippedStyleId) : null;

        final int viewHolderBackOrderedStyleId = typedArray.
                getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingViewHolderBackOrdered, -1);
        final OrderTrackingViewStyle viewHolderBackOrderedStyle =
                viewHolderBackOrderedStyleId > -1 ?
                        stylu.adapter(OrderTrackingViewStyle.class).fromStyle(viewHolderBackOrderedStyleId) : null;

        // The title ctn attribute is resolved as a PageActionViewStyle.
        final int titleCtnStyleId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingTitleCtn, -1);
        final PageActionViewStyle titleCtnStyle =
                titleCtnStyleId > -1 ? stylu.adapter(PageActionViewStyle.class).fromStyle(titleCtnStyleId) : null;

        // The no-active-order image and the API error image are both ImageViewStyle, each with its
        // own attribute.
        final int errorImageNoActiveOrderStyleId =
                typedArray
                        .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingErrorImageNoActiveOrder,
                                -1);
        final ImageViewStyle errorImageNoActiveOrderStyle = errorImageNoActiveOrderStyleId > -1 ?
                stylu.adapter(ImageViewStyle.class).fromStyle(errorImageNoActiveOrderStyleId)
                : null;

        final int errorImageApiErrorActiveOrderStyleId =
                typedArray
                        .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingErrorImageApiError
                                , -1);
        final ImageViewStyle errorImageApiErrorStyle = errorImageApiErrorActiveOrderStyleId > -1 ?
                stylu.adapter(ImageViewStyle.class).fromStyle(errorImageApiErrorActiveOrderStyleId) : null;

        // The error title and the error description are separate TextViewStyle values, so one can
        // be set without the other.
        final int errorTitleStyleId =
                typedArray.getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingErrorTitle, -1);
        final TextViewStyle errorTitleStyle =
                errorTitleStyleId > -1 ?
                        stylu.adapter(TextViewStyle.class).fromStyle(errorTitleStyleId) : null;

        final int errorDescriptionStyleId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingErrorDescription, -1);
        final TextViewStyle errorDescriptionStyle =
                errorDescriptionStyleId > -1 ? stylu.adapter(TextViewStyle.class).fromStyle(errorDescriptionStyleId)
                        : null;

        // The small, medium and large space styles each come from their own attribute. Any subset
        // of them may be null.
        final int spaceViewStyleSmallId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingSpaceViewStyleSmall, -1);
        final SpaceViewStyle spaceViewStyleSmall =
                spaceViewStyleSmallId > -1 ? stylu.adapter(SpaceViewStyle.class).fromStyle(spaceViewStyleSmallId)
                        : null;

        final int spaceViewStyleMediumId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingSpaceViewStyleMedium, -1);
        final SpaceViewStyle spaceViewStyleMedium =
                spaceViewStyleMediumId > -1 ? stylu.adapter(SpaceViewStyle.class).fromStyle(spaceViewStyleMediumId)
                        : null;

        final int spaceViewStyleLargeId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingSpaceViewStyleLarge, -1);
        final SpaceViewStyle spaceViewStyleLarge =
                spaceViewStyleLargeId > -1 ? stylu.adapter(SpaceViewStyle.class).fromStyle(spaceViewStyleLargeId) : null;

        // The line status error is a PageActionViewStyle, while its icon below is kept as a raw
        // resource ID.
        final int lineStatusErrorStyleId = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingLineStatusError, -1);

        final PageActionViewStyle lineStatusErrorStyle = lineStatusErrorStyleId > -1 ?
                stylu.adapter(PageActionViewStyle.class).fromStyle(lineStatusErrorStyleId) :
                null;
        // The icon is a drawable resource ID, or -1 when the attribute is absent. No adapter
        // resolves it.
        final int lineStatusErrorIconSrc = typedArray
                .getResourceId(R.styleable.OrderTrackingFragmentStyle_orderTrackingLineStatusErrorIconSrc, -1);

        // The arguments are positional and must follow the OrderTrackingFragmentStyle constructor
        // order. Several neighbours share a type, such as the three OrderTrackingViewStyle values
        // and the three SpaceViewStyle values, so a swapped pair would still compile.
        return new OrderTrackingFragmentStyle(
                myOrderTitleStyle,
                myOrderDescriptionStyle,
                dividerViewStyle,
                viewHolderInProgressStyle,
                viewHolderShippedStyle,
                viewHolderBackOrderedStyle,
                titleCtnStyle,
                errorImageNoActiveOrderStyle,
                errorImageApiErrorStyle,
                errorTitleStyle,
                errorDescriptionStyle,
                spaceViewStyleSmall,
                spaceViewStyleMedium,
                spaceViewStyleLarge,
                lineStatusErrorStyle,
                lineStatusErrorIconSrc);
    }

    /**
     * Loads the font for the given font resource ID through ResourcesCompat with the application
     * context.
     */
    @NonNull
    @Override
    public Typeface getTypeface(@FontRes final int typeface) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), typeface);
    }
}
