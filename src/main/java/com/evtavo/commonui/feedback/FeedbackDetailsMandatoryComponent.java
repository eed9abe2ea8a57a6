/*
 * Collects a first name, last name and a required phone number, and lets the user submit them once
 * with a button. A shared TextWatcher on the three fields re-runs isValid after each edit. It
 * keeps an error on the phone field and Submit disabled until the number parses and is valid for
 * the region in CommonUI.sParams. A tap on Submit re-checks validity, notifies the
 * SelectionListener, then hides the button and locks every field. reset undoes this and clears the
 * inputs so the form can be used again.
 */
package com.evtavo.commonui.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.evtavo.commonui.CommonUI;
import com.evtavo.commonui.R;

/**
 * Contact details component with a mandatory phone number in feedback dialog
 *
 */
public class FeedbackDetailsMandatoryComponent extends LinearLayout {
    private TextInputEditText mFirstName;
    private TextInputEditText mLastName;
    private TextInputEditText mPhone;
    private Button mSubmit;
    @Nullable private SelectionListener mSelectionListener;

    public FeedbackDetailsMandatoryComponent(Context context) {
        this(context, null);
    }
    public FeedbackDetailsMandatoryComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.component_feedback_details_mandatory, this);
        mFirstName = findViewById(R.id.sb_Feedback_Details_FirstName);
        mLastName = findViewById(R.id.sb_Feedback_Details_LastName);
        mPhone = findViewById(R.id.sb_Feedback_Details_Phone);
        mSubmit = findViewById(R.id.sb_Feedback_Details_Submit);
        // Submit starts disabled because an empty phone is invalid; only the TextWatcher or a
        // successful check enables it.
        mSubmit.setEnabled(false);

        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Name edits also run this check, so typing a name while the phone is still empty
            // shows the phone error.
            public void afterTextChanged(Editable s) {
                if (!isValid()) {
                    getPhone(FeedbackDetailsMandatoryComponent.this).setError(getContext().getString(R.string.sb_Feedback_DetailsMandatory_PhoneError));
                    getSubmit(FeedbackDetailsMandatoryComponent.this).setEnabled(false);
                } else {
                    getPhone(FeedbackDetailsMandatoryComponent.this).setError(null);
                    getSubmit(FeedbackDetailsMandatoryComponent.this).setEnabled(true);
                }
            }
        };

        mFirstName.addTextChangedListener(textWatcher);
        mLastName.addTextChangedListener(textWatcher);
        mPhone.addTextChangedListener(textWatcher);

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick_enter and onClick_exit bracket the handler. The finally block makes sure
                // the exit call happens even if the listener throws.
                Callback.onClick_enter(v);
                try {
                    // Validity is checked again here rather than trusting the button's enabled
                    // state.
                    if (isValid()) {
                        // The listener is notified before the fields are disabled, so it can still
                        // read getDetails while the inputs hold the submitted text.
                        if (getSelectionListener(FeedbackDetailsMandatoryComponent.this) != null)
                            getSelectionListener(FeedbackDetailsMandatoryComponent.this).onSelected();
                        // After a valid submit the button is hidden and every input is disabled,
                        // so the same details cannot be sent twice. Only reset reverses this.
                        getSubmit(FeedbackDetailsMandatoryComponent.this).setVisibility(View.GONE);
                        getPhone(FeedbackDetailsMandatoryComponent.this).setEnabled(false);
                        getFirstName(FeedbackDetailsMandatoryComponent.this).setEnabled(false);
                        getLastName(FeedbackDetailsMandatoryComponent.this).setEnabled(false);
                        getSubmit(FeedbackDetailsMandatoryComponent.this).setEnabled(false);
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

    }

    public Details getDetails() {
        // The email slot is always an empty string because this form has no email field.
        return new Details(mFirstName.getText().toString(),
                mLastName.getText().toString(),
                mPhone.getText().toString(),
                "");
    }

    public boolean isValid() {
        // An empty phone is always invalid, and the name fields never affect the result.
        if (!mPhone.getText().toString().equals("")) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber phoneNumber =
                        phoneUtil.parse(mPhone.getText().toString(), CommonUI.sParams.mRegion);

                // Beyond parsing, isValidNumber also rejects numbers that parse but do not match a
                // valid number pattern for their region.
                return phoneUtil.isValidNumber(phoneNumber);
            } catch (NumberParseException e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Returns the form to its pre-submit state: fields enabled and empty, button visible but
     * disabled.
     */
    public void reset() {
        mSubmit.setEnabled(false);
        mFirstName.setEnabled(true);
        mLastName.setEnabled(true);
        mPhone.setEnabled(true);

        mFirstName.setText("");
        mLastName.setText("");
        mPhone.setText("");
        // This must follow the setText calls. Clearing the phone fires the TextWatcher, which sees
        // an empty phone and sets the error again.
        mPhone.setError(null);
        mSubmit.setVisibility(View.VISIBLE);
    }

    public void setSelectionListener(@NonNull SelectionListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Static accessors that the TextWatcher and click handler use to reach the private views and
     * listener.
     */
    public static SelectionListener getSelectionListener(FeedbackDetailsMandatoryComponent myobj){
        return myobj.mSelectionListener;
    }

    public static Button getSubmit(FeedbackDetailsMandatoryComponent myobj){
        return myobj.mSubmit;
    }

    public static TextInputEditText getPhone(FeedbackDetailsMandatoryComponent myobj){
        return myobj.mPhone;
    }

    public static TextInputEditText getFirstName(FeedbackDetailsMandatoryComponent myobj){
        return myobj.mFirstName;
    }

    public static TextInputEditText getLastName(FeedbackDetailsMandatoryComponent myobj){
        return myobj.mLastName;
    }

    public interface SelectionListener {
        void onSelected();
    }


}
