/*
 * Makes a WebView ignore long presses and haptic feedback. It then routes touches through a
 * listener that runs the callback on every finger lift. The listener consumes moves and passes on
 * other events other than lifts.
 */
package rogers.platform.view.extensions

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.webkit.WebView

fun WebView?.setOnTouchOverride(block: (() -> Unit)? = null) {
    this?.isLongClickable = false
    this?.setOnLongClickListener { true }
    this?.isHapticFeedbackEnabled = false
    this?.setOnTouchListener(object : View.OnTouchListener {
        private val DOUBLE_TAP_TIMEOUT = 700
        private var lastActionUp: Long? = null

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return when (event.action) {
                ACTION_UP -> {
                    block?.invoke()

                    // Every lift updates lastActionUp. The first lift returns false; a lift 500 ms
                    // after the previous one returns true, and one 800 ms after returns false.
                    System.currentTimeMillis().let { lastTapTime ->
                        lastActionUp?.let { lastUp ->
                            val isDoubleTap = lastTapTime - lastUp <= DOUBLE_TAP_TIMEOUT
                            isDoubleTap
                        }
                            .also { lastActionUp = lastTapTime }
                            ?: false.also { lastActionUp = lastTapTime }
                    }
                }

                // Consuming moves keeps them from reaching the WebView.
                ACTION_MOVE -> true
                else -> false
            }
        }
    })
}
