/*
 * Vertical LinearLayout that fills its parent's width and wraps its height, used to stack survey
 * components.
 */
package com.evtavo.hdmeasure.survey.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container for arbitrary Survey components (like Message, YesNo, etc.)
 */
public class Container extends LinearLayout {
    public Container(Context context) {
        super(context);
        init();
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // These params are set in the constructor, so an inflater or parent that assigns its own
        // params later replaces them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }
}
