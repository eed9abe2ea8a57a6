/*
 * Shows two text options and forwards a tap on either one to a single listener set through the
 * overridden setOnClickListener. The tapped text view is passed along, so the caller can tell
 * which option was chosen, and setStrings relabels the options.
 */
package com.evtavo.hdmeasure.survey.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;
import com.evtavo.hdmeasure.R;

public class YesNo extends LinearLayout {
    TextView yes, no;

    public YesNo(Context context) {
        super(context);
        init();
    }

    public YesNo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YesNo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.survey_component_yesno, this);

        yes = findViewById(R.id.survey_component_yesno_yes);
        no = findViewById(R.id.survey_component_yesno_no);

        // mOnClickListener is declared below, but as a field initializer it is assigned before the
        // constructor body calls init, so it is already set here.
        yes.setOnClickListener(mOnClickListener);
        no.setOnClickListener(mOnClickListener);
    }

    private final OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                mNextClick.onClick(v);
            } finally {
                Callback.onClick_exit();
            }
        }
    };


    private OnClickListener mNextClick;
    @Override
    public void setOnClickListener(OnClickListener l) {
        mNextClick = l;
    }


    /**
     * A null argument leaves that option's current text unchanged, so one label can be changed on
     * its own.
     */
    public void setStrings(@Nullable String yesText, @Nullable String noText) {
        if (yesText != null) {
            yes.setText(yesText);
        }
        if (noText != null) {
            no.setText(noText);
        }
    }
}
