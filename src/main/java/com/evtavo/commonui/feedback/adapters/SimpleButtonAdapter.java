/*
 * Adapts a list of labelled items into single-choice buttons. getView binds each SimpleButton to
 * its Button and attaches a click handler. Tapping a button outlines the others, highlights the
 * tapped one, stores its id and calls the OnClickListener. getSelected returns that id, or -1
 * until a tap.
 */
package com.evtavo.commonui.feedback.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtavo.commonui.R;

import java.util.List;

public class SimpleButtonAdapter extends ArrayAdapter<SimpleButtonAdapter.SimpleButton> {

    /**
     * Routes to the private setSelected, so a call from outside restyles the buttons and fires the
     * listener exactly as a tap does.
     */
    public static void selectButton(SimpleButtonAdapter adapter, SimpleButton button) {
        adapter.setSelected(button);
    }

    public static class SimpleButton {
        public final int id;
        public final String text;

        /**
         * Null until getView binds this item; setSelected skips items still at null.
         */
        private Button button;

        public SimpleButton(int id, String text) {
            this.id = id;
            this.text = text;
        }

        public static void setButton(SimpleButton simpleButton, Button button) {
            simpleButton.button = button;
        }

        public static Button getButton(SimpleButton simpleButton) {
            return simpleButton.button;
        }
    }

    public interface OnClickListener {
        void onClick();
    }

    private final List<SimpleButton> mItems;
    private final OnClickListener mOnClickListener;
    /**
     * Holds the chosen item's id rather than its position; -1 means nothing is chosen yet.
     */
    private int mSelected = -1;

    public SimpleButtonAdapter(Context context, List<SimpleButton> items, OnClickListener onClickListener) {
        super(context, 0, items);
        mItems = items;
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final SimpleButton button = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.component_feedback_simple_button, parent, false);
        }
        if (button == null)
            return convertView;

        Button actual_button = convertView.findViewById(R.id.sb_button);
        actual_button.setText(button.text);
        // Records the view on the item so setSelected can restyle this button when another one is
        // tapped.
        SimpleButton.setButton(button, actual_button);

        actual_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectButton(SimpleButtonAdapter.this, button);
            }
        });

        return convertView;
    }

    /**
     * Compares items by reference and restyles only those whose Button is bound.
     */
    private void setSelected(SimpleButton simpleButton) {
        for (SimpleButton button : mItems) {
            if (button != simpleButton && SimpleButton.getButton(button) != null) {
                SimpleButton.getButton(button).setBackgroundResource(R.drawable.sb_rounded_button_primary_ol);
                SimpleButton.getButton(button).setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_text));
            }
        }
        if (SimpleButton.getButton(simpleButton) != null) {
            SimpleButton.getButton(simpleButton).setBackgroundResource(R.drawable.sb_rounded_button_primary);
            SimpleButton.getButton(simpleButton).setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_select_text));
        }
        // With ids 10, 20 and 30, tapping the third button stores 30, not its position 2.
        mSelected = simpleButton.id;

        // Fires on every selection, including a repeated tap on the button that is already
        // selected.
        mOnClickListener.onClick();
    }

    public int getSelected() {
        return mSelected;
    }
}
