/*
 * Survey component for single-choice questions that shows the choices in a single-choice list and
 * records the key of the tapped choice. Tapping the choice with key comment reveals a free-text
 * field. The next button saves the comment text, then forwards the click to the listener given
 * through setOnClickListener, but only once a choice is made. The caller then reads getSelected
 * and getComment. Touch handlers are wrapped in instrumentation enter and exit calls.
 */
package com.evtavo.hdmeasure.survey.components;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;
import com.dynatrace.android.internal.api.InstrumentorApi;
import com.evtavo.hdmeasure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MultiChoice component to be used with Survey
 */
public class MultiChoice extends LinearLayout {
    /**
     * Each map should hold one entry, with the choice key as its key and the label as its value.
     */
    private List<Map<String, String>> mChoices = new ArrayList<>();
    private String mTextOk;
    /**
     * Key of the last tapped choice; it stays null until the user taps one.
     */
    private String mSelected;
    @Nullable
    private String mComment;
    @Nullable
    OnClickListener mOnClickListener;

    /**
     * A view built from XML this way has no choices, and mTextOk stays null.
     */
    public MultiChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiChoice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MultiChoice(Context context, List<Map<String, String>> choices, final String textOk) {
        super(context);
        if (choices != null) this.mChoices = choices;
        this.mTextOk = textOk;
        // A null label falls back to Next before init reads mTextOk.
        if (textOk == null) mTextOk = "Next";
        // init must run after the fields are set, because it builds the list and the button text
        // from them.
        init();
    }


    private void init() {
        View.inflate(getContext(), R.layout.survey_component_multichoice, this);
        final ListView list = findViewById(R.id.survey_component_multichoice_list);
        final EditText comment = findViewById(R.id.survey_component_multichoice_comment);
        comment.setInputType(InputType.TYPE_CLASS_TEXT);
        final TextView nextButton = findViewById(R.id.survey_component_multichoice_next);
        nextButton.setText(mTextOk);
        List<Item> dataList = new ArrayList<>();
        Item item;
        String key;
        for (Map<String, String> map : mChoices) {
            // Only the first key of each map is used, and an empty map throws
            // NoSuchElementException.
            key = map.keySet().iterator().next();
            item = new Item(key, map.get(key));
            dataList.add(item);
        }
        final Adapter adapter = new Adapter(getContext(), dataList);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        InstrumentorApi.setAdapter(list, adapter);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_enter(view, position);
                try {
                    Item item = adapter.getItem(position);
                    if (item == null) return;
                    mSelected = item.key;
                    // Choosing comment shows the text field and forces the soft keyboard; any
                    // other choice hides the field and drops the saved text.
                    switch (item.key) {
                        case "comment":
                            comment.setVisibility(View.VISIBLE);
                            comment.requestFocus();
                            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            break;
                        default:
                            comment.setVisibility(View.GONE);
                            mComment = null;
                            break;
                    }
                } finally {
                    Callback.onItemClick_exit();
                }
            }
        });


        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // Text is read only while the field is visible, so a hidden field leaves
                    // mComment as the last choice left it.
                    if (comment.getVisibility() == VISIBLE) {
                        mComment = comment.getText().toString();
                    }
                    // With no listener or no selection, the click does nothing and the keyboard
                    // stays as it is.
                    if (mOnClickListener != null && mSelected != null) {
                        mOnClickListener.onClick(v);
                        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    @Nullable
    public String getComment() {
        return mComment;
    }

    public String getSelected() {
        return mSelected;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.mOnClickListener = l;
    }

    public class Adapter extends ArrayAdapter<Item> {

        private Adapter(Context context, List<Item> items) {
            super(context, android.R.layout.simple_list_item_single_choice, items);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            Item item = getItem(position);
            if (convertView == null) {
                // Rows are reused when convertView is passed back, and only the label is set on
                // each one.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.survey_list_item_single, parent, false);
            }
            if (item == null) return convertView;

            TextView textView = convertView.findViewById(android.R.id.text1);
            textView.setText(item.text);
            return convertView;
        }
    }

    public class Item {
        /**
         * Key reported by getSelected; the value comment is what triggers the free-text field.
         */
        private final String key;
        private final String text;

        private Item(String key, String text) {
            this.key = key;
            this.text = text;
        }
    }
}
