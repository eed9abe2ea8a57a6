/*
 * Forwards each text change to inputTextChange with the watched view and the full new text.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal class TrackableTextWatcher(
    private val inputTextChange: (View, String) -> Unit,
    private val currentView: UIView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Does nothing once the UIView holds no view. The callback gets the whole text, not just
        // the edit.
        currentView.view?.let { inputTextChange.invoke(it, s.toString()) }
    }

    override fun afterTextChanged(s: Editable) {}
}
