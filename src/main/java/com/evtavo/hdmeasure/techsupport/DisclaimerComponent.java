/*
 * Shows a disclaimer with a check box inside the rounded tech-support box and reports the user's
 * choice in two ways. isChecked reads the box on demand, and every change to the checked state is
 * pushed to an optional Callback set through setCallback.
 */
package com.evtavo.hdmeasure.techsupport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.evtavo.hdmeasure.R;

/**
 * Show disclaimer, get decision from user.
 */
public class DisclaimerComponent extends TechSupportBoxComponent {
	public interface Callback {
		void onCheck(boolean checked);
	}

	private CheckBox mCheckBox;
	@Nullable
	private Callback mCallback;

	public DisclaimerComponent(Context context) {
		this(context, null);
	}

	public DisclaimerComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.component_tech_support_disclaimer, this);

		mCheckBox = findViewById(R.id.checkBox);
		InstrumentorApi.setOnCheckedChangedListener(mCheckBox, new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The callback is looked up at each change, so one set after construction still
				// receives later changes. With none set, changes are dropped, but isChecked still
				// reflects them.
				if (mCallback != null) {
					mCallback.onCheck(isChecked);
				}
			}
		});
	}

	public boolean isChecked() {
		return mCheckBox.isChecked();
	}

	public void setCallback(@Nullable Callback callback) {
		mCallback = callback;
	}
}
