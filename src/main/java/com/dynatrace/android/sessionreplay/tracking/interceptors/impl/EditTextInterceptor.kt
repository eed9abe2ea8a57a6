package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.widget.EditText
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.listeners.TrackableTextWatcher
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import java.util.Collections
import java.util.WeakHashMap
import unnamed.EditTextFocusListener

/**
 * Follows an edit text: gaining focus starts an input, losing it ends the input, and each text
 * change is a keystroke. The app's own focus listener keeps running. Each field is hooked once.
 */
internal class EditTextInterceptor(
    private val maskingValidator: MaskingValidator,
    private val securedViewValidator: SecuredViewValidator,
    val onEditTextClicked: (view: View, field: String, name: String, value: String, secured: Boolean, masked: Boolean) -> Unit,
    val onEditTextInputChanged: (view: View, field: String, name: String, value: String) -> Unit,
    private val onEditTextContentChanged: (view: View, value: String) -> Unit,
) : ViewInterceptor<EditText> {

    private val intercepted: MutableSet<EditText> = Collections.newSetFromMap(WeakHashMap())

    override fun interceptView(view: EditText) {
        if (!intercepted.add(view)) return
        val name = view.hint?.toString() ?: view.contentDescription?.toString() ?: "Unknown"
        DTLogger.tracking("interceptView: EditText $name")
        view.onFocusChangeListener = EditTextFocusListener(
            name,
            this,
            view.fieldId(),
            securedViewValidator.validate(view),
            maskingValidator.validate(view),
            view.onFocusChangeListener,
        )
        view.addTextChangedListener(TrackableTextWatcher(onEditTextContentChanged, UIView(view)))
    }

    /**
     * The resource name of the field, or its identity when it has no id.
     */
    private fun EditText.fieldId(): String =
        if (id != View.NO_ID) {
            try {
                resources.getResourceEntryName(id)
            } catch (e: RuntimeException) {
                id.toString()
            }
        } else {
            System.identityHashCode(this).toString()
        }
}
