/*
 * Lays out a list of text choices from a string array and tells an optional SelectionListener
 * whenever one is tapped. setItems turns each string into a SimpleButton numbered by its array
 * position and builds a SimpleButtonAdapter whose click callback calls sendSelected. It then adds
 * each row view to the inflated list container. getSelected returns the adapter's selection as an
 * int, so setItems must have run first.
 */
package com.evtavo.commonui.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.commonui.R;
import com.evtavo.commonui.feedback.adapters.SimpleButtonAdapter;

import java.util.ArrayList;

/**
 * Shared layout for locale component in feedback dialog
 *
 */
public class FeedbackLocaleComponent extends LinearLayout {
    private SimpleButtonAdapter mAdapter;
    private LinearLayout mListView;
    @Nullable
    private SelectionListener mSelectionListener;

    public interface SelectionListener {
        void onSelected();
    }

    public FeedbackLocaleComponent(Context context) {
        this(context, null);
    }
    public FeedbackLocaleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.component_feedback_locale, this);

        mListView = findViewById(R.id.sb_list);
    }

    /*
     * Get the selected choice, encoded as an integer
     */
    public int getSelected() {

        // Throws a NullPointerException if no non-null array has been given to setItems, since
        // that is where mAdapter is assigned.
        return mAdapter.getSelected();
    }

    public void setItems(String[] items) {
        if ( items == null)
            return;

        ArrayList<SimpleButtonAdapter.SimpleButton> list = new ArrayList<>();

        for ( int ii = 0; ii < items.length; ii++) {
            // Choices are numbered from 0 in array order; this number is the id each button
            // carries.
            list.add( new SimpleButtonAdapter.SimpleButton(ii, items[ii]));
        }

        mAdapter = new SimpleButtonAdapter(getContext(), list, new SimpleButtonAdapter.OnClickListener() {
            @Override
            public void onClick() {
                sendSelected();
            }
        });

        // The container is not cleared first, so calling setItems again stacks the new rows under
        // the old ones.
        for ( int ii = 0; ii < mAdapter.getCount(); ii++) {
            View view = mAdapter.getView(ii, null, mListView);
            mListView.addView(view);
        }
    }

    public void setSelectionListener(@NonNull SelectionListener listener) {
        mSelectionListener = listener;
    }

    private void sendSelected() {
        if ( mSelectionListener != null)
            mSelectionListener.onSelected();
    }

    /**
     * Static hook that triggers the listener notification without a tap.
     */
    public static void forwardSelected(FeedbackLocaleComponent myobj){
        myobj.sendSelected();
    }
}
