/*
 * Configures scrollable text. One adapter switches a ScrollView's vertical and horizontal bars on
 * or off together. The other lets a TextView scroll inside a ViewGroup by stopping the container
 * from taking over its touches.
 */
package rogers.platform.view.binding.adapters

import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.BindingAdapter

@Suppress("unused")
object ScrollableTextBindingAdapter {

    @JvmStatic
    @BindingAdapter("bindScrollableTextBars")
    fun setScrollableTextBars(scrollView: ScrollView, enabled: Boolean) {
        scrollView.isVerticalScrollBarEnabled = enabled
        scrollView.isHorizontalScrollBarEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter(value = ["bindScrollableTextNestedScroll"])
    fun setScrollableTextNestedScroll(contentText: TextView, container: ViewGroup) {
        // Keep the container from intercepting touches so the text can scroll on its own
        contentText.setOnTouchListener { _, _ ->
            container.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch unconsumed, so the TextView still receives it and
            // scrolls.
            false
        }
    }
}
