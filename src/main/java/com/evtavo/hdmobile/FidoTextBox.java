/*
 * Compound text input that inflates a layout holding an EditText between a left and a right view,
 * and forwards its setters to the EditText; setting the height also resizes both side views.
 */
package com.evtavo.hdmobile;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class FidoTextBox extends RelativeLayout {

    private EditText inputField;
    private View leftView, rightView;

    public FidoTextBox(Context context) {
        this(context,null);
    }

    /**
     * The layout is inflated into this RelativeLayout itself, so the three child lookups below
     * only work after the inflate.
     */
    public FidoTextBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.fido_text_box, this);
        inputField = findViewById(R.id.Fido_TextBox_Input);
        leftView = findViewById(R.id.Fido_TextBox_Left);
        rightView = findViewById(R.id.Fido_TextBox_Right);
    }

    public String getText() {
        return inputField.getText().toString();
    }

    public void setHeight(int height) {
        inputField.setHeight(height);
        ViewGroup.LayoutParams params;

        params = leftView.getLayoutParams();
        // Side views are kept 20 pixels shorter than the field, e.g. a height of 100 gives them
        // 80.
        params.height = height - 20;
        leftView.setLayoutParams(params);

        params = rightView.getLayoutParams();
        params.height = height - 20;
        rightView.setLayoutParams(params);
    }

    public void setInputType(int inputType) {
        inputField.setInputType(inputType);
    }

    public void setMaxLength(int maxLength) {
        // setFilters replaces every filter already on the field, so only this length limit
        // remains.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        inputField.setFilters(filters);
    }

    public void setText(String s) {
        inputField.setText(s);
    }
}
