/*
 * Wraps an EditText's focus listener so that session tracking sees focus changes. Gaining focus
 * reports a click together with the masking flags, and losing focus reports the current text as
 * input. The wrapped listener, if present, is then called with the same arguments.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.EditTextInterceptor

internal class EditTextFocusListener(
    @JvmField val name: String,
    @JvmField val interceptor: EditTextInterceptor,
    @JvmField val viewId: String?,
    @JvmField val isMasked: Boolean,
    @JvmField val isSensitive: Boolean,
    @JvmField val originalListener: View.OnFocusChangeListener?
) : View.OnFocusChangeListener {

    // Reports focus changes to the interceptor, then forwards to the original listener
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The view is cast to EditText without a check, and viewId is asserted non-null below.
        // Attaching this listener to another view type, or with a null id, throws before the
        // original listener runs.
        val text = (view as EditText).text.toString()
        if (hasFocus) {
            DTLogger.tracking("EditText $name has focus.")
            interceptor.onEditTextClicked.invoke(view, viewId!!, name, text, isMasked, isSensitive)
        } else if (!hasFocus) {
            DTLogger.tracking("EditText $name lost focus.")
            interceptor.onEditTextInputChanged.invoke(view, viewId!!, name, text)
        }
        originalListener?.onFocusChange(view, hasFocus)
    }
}
