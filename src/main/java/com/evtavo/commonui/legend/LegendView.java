/*
 * A collapsible legend panel: addItem appends a colour swatch with a one-line label to an inner
 * container, and tapping the container toggles it between expanded and collapsed widths. open and
 * collapse both animate the container's layout width over 500 ms with a ValueAnimator. mOpen
 * records the last requested state, not whether an animation has finished. collapse shrinks to the
 * legend_closed_width dimension, while open re-measures the container and grows to its measured
 * width. Adding an item while open runs open again so the panel widens to fit the new label.
 */
package com.evtavo.commonui.legend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.evtavo.commonui.R;

public class LegendView extends LinearLayout {

    /**
     * -1 until the first collapse from the open state records the container's current width.
     */
    private int                 mMaxWidth   = -1;
    private LinearLayout        mView;
    /**
     * Starts true, so items added before any tap expand the panel.
     */
    private boolean             mOpen       = true;

    public LegendView(final Context context) {
        this(context, null);
    }

    public LegendView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {

        inflate(getContext(), R.layout.component_legend, this);

        mView = findViewById(R.id.legendContainer);
        mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is chosen by mOpen alone, so a tap during an animation starts the
                // opposite one from the current width.
                final ViewGroup.LayoutParams params = getContainer().getLayoutParams();

                if(isOpen())
                    collapse();
                else
                    open();

                getContainer().setLayoutParams(params);
            }
        });
    }

    /**
     * Add a legend item to the view
     * @param color colour shown for the item
     * @param text label shown for the item
     */
    public void addItem(@ColorInt int color, final String text) {

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.component_legend_item, null);

        final ImageView button = view.findViewById(R.id.sb_legendButton);
        button.setBackgroundColor(color);

        final TextView textView = view.findViewById(R.id.sb_legendText);
        textView.setText(text);
        // Labels stay on one line and are cut off rather than ellipsized when wider than the
        // space.
        textView.setMaxLines(1);
        textView.setEllipsize(null);

        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each item after the first gets a 15 px top margin, so only the first row sits flush.
        if(mView.getChildCount() != 0)
            params.topMargin = 15;

        view.setLayoutParams(params);

        mView.addView(view);

        // Re-expanding remeasures with the new row included, so the width grows to the widest
        // label.
        if(mOpen)
            open();
    }

    /**
     * Collapse the view.
     */
    public void collapse() {

        if(mMaxWidth == -1 && mOpen)
            mMaxWidth = mView.getWidth();

        // Starts from the current measured width and ends at the closed dimension converted to
        // pixels and truncated to an int.
        final ValueAnimator anim = ValueAnimator.ofInt(mView.getMeasuredWidth(), (int) getResources().getDimension(R.dimen.legend_closed_width));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame writes the animated width into the container's params and sets them
                // again, which triggers a new layout.
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getContainer().getLayoutParams();
                layoutParams.width = val;
                getContainer().setLayoutParams(layoutParams);
            }
        });
        anim.setDuration(500);
        anim.start();
        mOpen = false;
    }

    /**
     * Number of legend rows currently added.
     */
    public int getCount() {
        return mView.getChildCount();
    }

    /**
     * open / expand the view.
     */
    public void open() {

        // The width is read before re-measuring so the animation runs from the current size to the
        // newly measured one.
        final int startWidth = mView.getMeasuredWidth();

        mView.measure(-2, -2);           // re-measure to get the expanded width

        ValueAnimator anim = ValueAnimator.ofInt(startWidth, mView.getMeasuredWidth());

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int val = ((Integer) valueAnimator.getAnimatedValue());
                ViewGroup.LayoutParams layoutParams = getContainer().getLayoutParams();
                layoutParams.width = val;
                getContainer().setLayoutParams(layoutParams);
            }
        });
        anim.setDuration(500);
        anim.start();
        mOpen = true;
    }

    /**
     * Only the rows are removed; the open state and current width stay as they were.
     */
    public void removeItems() {
        mView.removeAllViews();
    }

    private boolean isOpen() {
        return mOpen;
    }

    private LinearLayout getContainer(){
        return mView;
    }
}
