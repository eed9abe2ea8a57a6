/*
 * Survey component that shows one piece of text. It inflates its layout into itself and exposes
 * setText, which fills the inner TextView.
 */
package com.evtavo.hdmeasure.survey.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtavo.hdmeasure.R;

/**
 * Message to be displayed in a Survey, can only hold a text.
 */
public class Message extends LinearLayout {
    private TextView text;

    public Message(Context context) {
        super(context);
        init();
    }

    public Message(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Message(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views directly to this component,
        // so the findViewById below finds the text view.
        View.inflate(getContext(), R.layout.survey_component_message, this);
        text = findViewById(R.id.survey_component_message_text);
    }

    public void setText(String value) {
        text.setText(value);
    }
}
