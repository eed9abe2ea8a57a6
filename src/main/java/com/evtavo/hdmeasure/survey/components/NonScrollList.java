package com.evtavo.hdmeasure.survey.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Nested ListView to be used for ListView within ScrollView
 */
public class NonScrollList extends ListView {
    public NonScrollList(Context context) {
        super(context);
    }

    public NonScrollList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so the list shows all of its items
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Stores the full measured height in the layout params, so the parent allots room for
        // every row.
        params.height = getMeasuredHeight();
    }
}
