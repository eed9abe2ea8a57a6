/*
 * Displays a code string inside the rounded box drawn by TechSupportBoxComponent. The constructor
 * inflates a layout holding one text view, and setCode writes the given code into it.
 */
package com.evtavo.hdmeasure.techsupport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtavo.hdmeasure.R;

/**
 * Display a code for the user.
 */
public class CodeComponent extends TechSupportBoxComponent {
	private TextView mCode;
	public CodeComponent(Context context) {
		this(context, null);
	}

	public CodeComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.component_tech_support_code, this);

		mCode = findViewById(R.id.code);
	}

	public void setCode(String code) {
		mCode.setText(code);
	}
}
