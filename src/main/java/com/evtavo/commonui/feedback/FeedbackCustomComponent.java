/*
 * Shows a titled list of single-tap text choices built from a caller-supplied string array, and
 * reports taps through an optional SelectionListener. setItems keeps the array, wraps each string
 * in a SimpleButton tagged with its index, and builds a SimpleButtonAdapter whose click callback
 * runs sendSelected. It then adds each adapter row to the inflated container. getSelected looks up
 * the adapter's selected index in the stored array, so mItems and mAdapter always come from the
 * same setItems call.
 */
package com.evtavo.commonui.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.commonui.R;
import com.evtavo.commonui.feedback.adapters.SimpleButtonAdapter;

import java.util.ArrayList;

/**
 * Custom list for feedback dialog
 *
 */
public class FeedbackCustomComponent extends LinearLayout {
    /**
     * Kept so getSelected can turn the adapter's index back into the chosen text.
     */
    private String[] mItems;
    private SimpleButtonAdapter mAdapter;
    private LinearLayout mListView;
    private TextView mTitle;
    @Nullable
    private SelectionListener mSelectionListener;

    public interface SelectionListener {
        void onSelected();
    }

    public FeedbackCustomComponent(Context context) {
        this(context, null);
    }
    public FeedbackCustomComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.component_feedback_container, this);

        mListView = findViewById(R.id.sb_list);
        mTitle = findViewById(R.id.sb_title);
    }

    /**
     * Get the text of the selected choice, or an empty string if nothing is selected
     */
    public String getSelected() {
        // Before setItems runs, mAdapter is null; an index of -1 means no choice yet. Both cases
        // give an empty string.
        if ( mAdapter == null || mAdapter.getSelected() == -1)
            return "";

        return mItems[mAdapter.getSelected()];
    }

    public void setItems(String[] items) {
        // A null array leaves the earlier items, adapter and rows untouched.
        if ( items == null)
            return;

        mItems = items;

        ArrayList<SimpleButtonAdapter.SimpleButton> list = new ArrayList<>();

        for ( int ii = 0; ii < items.length; ii++) {
            // Each button carries its array position as its id, for example 2 for the third
            // string.
            list.add( new SimpleButtonAdapter.SimpleButton(ii, items[ii]));
        }

        mAdapter = new SimpleButtonAdapter(getContext(), list, new SimpleButtonAdapter.OnClickListener() {
            @Override
            public void onClick() {
                sendSelected();
            }
        });

        // Clears rows from any earlier call, so calling setItems again replaces the list rather
        // than appending to it.
        mListView.removeAllViews();
        for ( int ii = 0; ii < mAdapter.getCount(); ii++) {
            // Rows are built straight from the adapter with no recycled view and placed in a plain
            // LinearLayout, so every item is inflated at once.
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
    public static void forwardSelected(FeedbackCustomComponent myobj){
        myobj.sendSelected();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
