/*
 * Survey component for multi-select questions. Each tap toggles a choice in a multiple-choice
 * list, while the choice with key comment toggles a free-text field and is not counted. Selected
 * keys are kept as choice:<key> strings in a set. The next button saves the comment text and
 * forwards the click to the listener from setOnClickListener when at least one choice or a
 * non-empty comment exists. getAnswer then joins everything into one comma-separated string.
 */
package com.evtavo.hdmeasure.survey.components;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MultiSelect component to be used with Survey
 */
public class MultiSelect extends LinearLayout {
    /**
     * These are the same one-entry maps as in MultiChoice, key to label; init treats null as no
     * choices.
     */
    private List<Map<String, String>> mChoices;
    private String mTextOk;
    /**
     * Holds choice:<key> strings. A HashSet keeps no order, so getAnswer may list the choices in
     * any order.
     */
    private final Set<String> mSelected = new HashSet<>();
    @Nullable
    private String mComment;
    @Nullable
    OnClickListener mOnClickListener;

    public MultiSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MultiSelect(Context context, List<Map<String, String>> choices, final String textOk) {
        super(context);
        this.mChoices = choices;
        this.mTextOk = textOk;
        if (textOk == null) mTextOk = "Next";
        // init runs last so that it sees the choices and the label set above.
        init();
    }

    @Nullable
    private String getComment() {
        return mComment;
    }

    private void init() {
        // Uses the same layout and IDs as MultiChoice; only the list's choice mode differs.
        View.inflate(getContext(), R.layout.survey_component_multichoice, this);
        final ListView list = findViewById(R.id.survey_component_multichoice_list);
        final TextView next = findViewById(R.id.survey_component_multichoice_next);
        final EditText comment = findViewById(R.id.survey_component_multichoice_comment);
        comment.setInputType(InputType.TYPE_CLASS_TEXT);
        next.setText(mTextOk);

        List<Item> dataList = new ArrayList<>();
        Item item;
        String key;
        for (Map<String, String> map : mChoices != null ? mChoices : new ArrayList<Map<String, String>>()) {
            // Only the first key of each map is read, and an empty map throws
            // NoSuchElementException.
            key = map.keySet().iterator().next();
            item = new Item(key, map.get(key));
            dataList.add(item);
        }
        final Adapter adapter = new Adapter(getContext(), dataList);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        InstrumentorApi.setAdapter(list, adapter);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemClick_enter(view, position);
                try {
                    final Item item = adapter.getItem(position);
                    if (item == null) return;

                    // For example, tapping the item with key wifi stores choice:wifi.
                    final String value = "choice:" + item.key;
                    // The comment item never enters mSelected; it only toggles the text field.
                    if (!item.key.equals("comment")) {
                        // The ListView updates the checked state before calling this listener, so
                        // a checked row is added and an unchecked one removed.
                        if (list.isItemChecked(position)) {
                            mSelected.add(value);
                        } else {
                            mSelected.remove(value);
                        }
                    }
                    switch (item.key) {
                        case "comment":
                            // A second tap on comment hides the field and discards the saved text;
                            // the first tap shows the field and forces the keyboard.
                            if (comment.getVisibility() == VISIBLE) {
                                comment.setVisibility(GONE);
                                mComment = null;
                            } else {
                                comment.setVisibility(VISIBLE);
                                comment.requestFocus();
                                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            }
                            break;
                    }
                } finally {
                    Callback.onItemClick_exit();
                }
            }
        });

        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // Reading the field before the check lets a comment-only answer pass.
                    if (comment.getVisibility() == VISIBLE) {
                        mComment = comment.getText().toString();
                    }
                    // mSelected.size can be 0, if comment is provided. We should allow answering with only a comment
                    if (mOnClickListener != null && (mSelected.size() != 0 || !TextUtils.isEmpty(mComment))) {
                        mOnClickListener.onClick(v);
                        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * Joins the selections and the comment with commas. For example, choice:a and choice:b with
     * comment hi give choice:a,choice:b,comment:hi. With no choices the result is just comment:hi,
     * and with neither it is an empty string.
     */
    public String getAnswer() {
        String selected = TextUtils.join(",", mSelected);
        if (mComment != null && !mComment.equals("")) {
            // The comma is added only when choices come before the comment, so the result never
            // starts with one.
            if (!selected.equals("")) {
                selected += ",";
            }
            selected += "comment:" + mComment;
        }
        return selected;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.mOnClickListener = l;
    }

    public class Adapter extends ArrayAdapter<Item> {

        private Adapter(Context context, List<Item> items) {
            super(context, android.R.layout.simple_list_item_multiple_choice, items);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            Item item = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.survey_list_item_multi, parent, false);
            }
            if (item == null) return convertView;

            TextView textView = convertView.findViewById(android.R.id.text1);
            textView.setText(item.text);
            return convertView;
        }
    }

    public class Item {
        /**
         * Stored in the set as choice:<key>; the key comment marks the free-text item.
         */
        private final String key;
        private final String text;

        private Item(String key, String text) {
            this.key = key;
            this.text = text;
        }
    }
}
