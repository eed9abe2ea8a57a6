/*
 * Shows a list of single-tap text choices and reports taps through an optional SelectionListener.
 * setItems wraps each string in a SimpleButton carrying its array index and builds a
 * SimpleButtonAdapter whose click callback runs sendSelected. It then appends each adapter row to
 * the inflated container. getSelected passes the adapter's selection straight through, so it
 * depends on setItems having been called with a non-null array.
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
 * Frequency selection component in feedback dialog
 *
 */
public class FeedbackFrequencyComponent extends LinearLayout {
    private SimpleButtonAdapter mAdapter;
    private LinearLayout mListView;
    @Nullable
    private SelectionListener mSelectionListener;

    public interface SelectionListener {
        void onSelected();
    }

    public FeedbackFrequencyComponent(Context context) {
        this(context, null);
    }
    public FeedbackFrequencyComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.component_feedback_frequency, this);

        mListView = (LinearLayout) findViewById(R.id.sb_list);
    }

    /**
     * Get the index of the selected choice
     */
    public int getSelected() {

        // mAdapter is created only in setItems. Before that, this call throws a
        // NullPointerException.
        return mAdapter.getSelected();
    }

    public void setItems(String[] items) {
        if ( items == null)
            return;

        ArrayList<SimpleButtonAdapter.SimpleButton> list = new ArrayList<>();

        for ( int ii = 0; ii < items.length; ii++) {
            // The button id is the string's position in the array, for example 0 for the first
            // choice.
            list.add( new SimpleButtonAdapter.SimpleButton(ii, items[ii]));
        }

        mAdapter = new SimpleButtonAdapter(getContext(), list, new SimpleButtonAdapter.OnClickListener() {
            @Override
            public void onClick() {
                sendSelected();
            }
        });

        // Rows from an earlier call are not removed, so a second setItems adds its rows after the
        // first set.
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
     * Static entry point that fires the same listener notification as a button tap.
     */
    public static void forwardSelected(FeedbackFrequencyComponent myobj){
        myobj.sendSelected();
    }
}
