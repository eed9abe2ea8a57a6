/*
 * An EditText that empties itself when a touch is released or a click is performed, so every new
 * entry starts from a blank field.
 */
package rogers.platform.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.internal.StabilityInferred

class PinEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The field is cleared before the superclass handles the event, so cursor placement
            // and focus act on empty text.
            text?.clear()
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        text?.clear()
        return super.performClick()
    }
}
