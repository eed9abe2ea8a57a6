/*
 * Shows three choice buttons and a date picker, and turns the tapped button into a single selected
 * date. Tapping a button highlights it, outlines the other two and hides the picker. The first
 * button stores the current time and the second stores 24 hours before it. The third button shows
 * the picker and stores its date. Each stored value fires an optional SelectionListener that takes
 * no arguments, so the container reads the value back through getSelectedDate.
 */
package com.evtavo.commonui.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtavo.commonui.R;

import java.util.Calendar;
import java.util.Date;

/**
 * This component is used on the feedback screen to display the when component
 * A SelectionListener is used to tell the container that a selection was made
 */
public class FeedbackWhenComponent extends LinearLayout {

    /**
     * Kept from the constructor so the click handler can resolve button text colors through
     * ContextCompat.
     */
    private final Context mContext;
    private DatePicker mDatePicker;
    /**
     * The click handler walks this array by reference, so each button must appear in it exactly
     * once.
     */
    private Button[] mButtons;
    private Date mSelectedDate;

    public FeedbackWhenComponent(Context context) {
        this(context, null);
    }

    public FeedbackWhenComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        init();
    }

    /**
     * Inflating with this as the root attaches the layout's children under this view, so the
     * findViewById calls that follow can only succeed after this line.
     */
    private void init() {
        inflate(getContext(), R.layout.component_feedback_when, this);

        mDatePicker = findViewById(R.id.sb_datePicker);

        mButtons = new Button[] {
                findViewById(R.id.sb_feedbackStep1Button1),
                findViewById(R.id.sb_feedbackStep1Button2),
                findViewById(R.id.sb_feedbackStep1Button3)
        };

        // One handler is shared by all three buttons and restyles every button in a single pass,
        // so only the tapped one shows the selected style.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cast holds because this handler is attached only to the buttons in mButtons.
                Button clickedButton = (Button)view;
                for (Button button : mButtons) {
                    if (button == clickedButton) {
                        button.setBackgroundResource(R.drawable.sb_rounded_button_primary);
                        button.setTextColor(ContextCompat.getColor(mContext, R.color.feedback_button_select_text));

                        // Starts from the current date and time in the default time zone; the
                        // third branch overwrites only its date fields.
                        Calendar cal = Calendar.getInstance();
                        // The picker is hidden first for every choice, and only the third branch
                        // shows it again.
                        mDatePicker.setVisibility(GONE);
                        if (button.getId() == R.id.sb_feedbackStep1Button1) {
                            mSelectedDate = cal.getTime();
                            sendSelected();
                        }
                        else if (button.getId() == R.id.sb_feedbackStep1Button2) {
                            // Moves the clock back 24 hours, so 10:00 on the 5th becomes 10:00 on
                            // the 4th.
                            cal.add(Calendar.HOUR, -24);
                            mSelectedDate = cal.getTime();
                            sendSelected();
                        } else if (button.getId() == R.id.sb_feedbackStep1Button3) {
                            mDatePicker.setVisibility(VISIBLE);
                            // After the third button the picker's shown date is stored, and every
                            // later change in the picker replaces it.
                            mDatePicker.init(mDatePicker.getYear(), mDatePicker.getMonth(),
                                    mDatePicker.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
                                        @Override
                                        public void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                                            // Only year, month and day are replaced, so the stored
                                            // Date keeps the current time of day; month is
                                            // zero-based, as DatePicker reports it.
                                            Calendar picked = Calendar.getInstance();
                                            picked.set(year, monthOfYear, dayOfMonth);
                                            mSelectedDate = picked.getTime();
                                            sendSelected();
                                        }
                                    });
                            // Stores the picker's current date right away, so a value exists even
                            // if the user never changes the picker.
                            cal.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                            mSelectedDate = cal.getTime();
                            sendSelected();
                        }
                    } else {
                        button.setBackgroundResource(R.drawable.sb_rounded_button_primary_ol);
                        button.setTextColor(ContextCompat.getColor(mContext, R.color.feedback_button_text));
                    }
                }
            }
        };

        for (Button button : mButtons) {
            button.setOnClickListener(onClick);
        }
    }

    /**
     * Null until setSelectionListener is called; selections made before then update mSelectedDate
     * without notifying anyone.
     */
    @Nullable
    private SelectionListener mSelectionListener;

    /**
     * The callback carries no data, so the listener must call getSelectedDate to learn what was
     * picked.
     */
    private void sendSelected() {
        if (mSelectionListener != null)
            mSelectionListener.onSelected();
    }

    /**
     * Returns null before any button is tapped.
     */
    public Date getSelectedDate() {
        return mSelectedDate;
    }

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    public void setSelectionListener(@NonNull SelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }

    public interface SelectionListener {
        void onSelected();
    }
}
