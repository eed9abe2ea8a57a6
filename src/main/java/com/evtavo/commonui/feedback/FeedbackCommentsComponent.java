/*
 * Inflates a comment-entry layout into this LinearLayout once, in the constructor, and exposes
 * whatever text has been typed.
 */
package com.evtavo.commonui.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evtavo.commonui.R;

/**
 * Simple EditText for user comments
 *
 */
public class FeedbackCommentsComponent extends LinearLayout {
    private EditText mComments;

    public FeedbackCommentsComponent(Context context) {
        this(context, null);
    }
    public FeedbackCommentsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.component_feedback_comments, this);
        // The lookup must follow the inflate call, because the EditText is one of the children
        // that inflate just added.
        mComments = findViewById(R.id.sb_Feedback_Comment);
    }

    public String getComments() {
        // Returns the text as it is at the moment of the call; nothing is cached.
        return mComments.getText().toString();
    }
}
