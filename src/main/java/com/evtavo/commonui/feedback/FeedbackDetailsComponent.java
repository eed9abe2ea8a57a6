/*
 * Collects first name, last name, phone and email from an inflated form and checks whether enough
 * contact information was given. One TextWatcher, shared by all four fields, re-runs isValid after
 * each edit. It then sets or clears the same error on both the email and phone fields. getDetails
 * packs the four current strings into a Details value, and isValid can also be called directly.
 * Phone parsing uses the region in CommonUI.sParams, which must be set before any validation runs.
 */
package com.evtavo.commonui.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.evtavo.commonui.CommonUI;
import com.evtavo.commonui.R;

/**
 * Contact details component in feedback dialog
 *
 */
public class FeedbackDetailsComponent extends LinearLayout {
    private TextInputEditText mFirstName;
    private TextInputEditText mLastName;
    private TextInputEditText mPhone;
    private TextInputEditText mEmail;

    public FeedbackDetailsComponent(Context context) {
        this(context, null);
    }
    public FeedbackDetailsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.component_feedback_details, this);
        mFirstName = findViewById(R.id.sb_Feedback_Details_FirstName);
        mLastName = findViewById(R.id.sb_Feedback_Details_LastName);
        mPhone = findViewById(R.id.sb_Feedback_Details_Phone);
        mEmail = findViewById(R.id.sb_Feedback_Details_Email);

        // Because every field shares this watcher, editing a name can add or remove the phone and
        // email errors.
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Both fields get the same message because either one would satisfy the rule.
                // Passing null removes the error indicator.
                if (!isValid()) {
                    getEmail(FeedbackDetailsComponent.this).setError("You must enter an email address or phone number");
                    getPhone(FeedbackDetailsComponent.this).setError("You must enter an email address or phone number");
                } else {
                    getEmail(FeedbackDetailsComponent.this).setError(null);
                    getPhone(FeedbackDetailsComponent.this).setError(null);
                }
            }
        };

        mFirstName.addTextChangedListener(textWatcher);
        mLastName.addTextChangedListener(textWatcher);
        mPhone.addTextChangedListener(textWatcher);
        mEmail.addTextChangedListener(textWatcher);

    }

    public Details getDetails() {
        return new Details(mFirstName.getText().toString(),
                mLastName.getText().toString(),
                mPhone.getText().toString(),
                mEmail.getText().toString());
    }

    public boolean isValid() {
        // With both name fields empty, the form counts as valid whatever the phone or email hold.
        // For example, all four fields blank returns true.
        if (mFirstName.getText().toString().equals("") &&
                mLastName.getText().toString().equals(""))
            return true;

        // A non-empty phone decides the result on its own: true if libphonenumber can parse it for
        // the configured region, false otherwise. The email is not consulted in that case.
        if (!mPhone.getText().toString().equals("")) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                // A successful parse is enough; the parsed number itself is not used further.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(mPhone.getText().toString(), CommonUI.sParams.mRegion);
                return true;
            } catch (NumberParseException e) {
                return false;
            }
        }

        // Reached only when a name is entered and the phone is empty, so the result depends on
        // whether the email is non-empty. The email's format is not checked.
        if (mPhone.getText().toString().equals("") &&
                mEmail.getText().toString().equals(""))
            return false;

        return true;
    }

    /**
     * Static accessors that the TextWatcher uses to reach the private email and phone fields.
     */
    public static TextInputEditText getEmail(FeedbackDetailsComponent myobj){
        return myobj.mEmail;
    }

    public static TextInputEditText getPhone(FeedbackDetailsComponent myobj){
        return myobj.mPhone;
    }
}
