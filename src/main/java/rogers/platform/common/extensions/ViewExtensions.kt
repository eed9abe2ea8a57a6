/*
 * Small view helpers: dp/pixel conversion, a view's measured size in dp, hiding the soft keyboard,
 * clearing RecyclerView decorations and setting screen-reader traversal order.
 */
package rogers.platform.common.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

fun convertDpToPixels(resources: Resources, valueInDp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, resources.displayMetrics)
}

fun convertPixelsToDp(px: Int, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // 160 dpi is the one-to-one baseline, so 480 px at 320 dpi gives 240 dp.
    return px / (metrics.densityDpi / 160f)
}

fun View.getDpHeight(): Int {
    // The measured size is 0 until the view has been measured, and toInt drops any fraction.
    return convertPixelsToDp(this.measuredHeight, context).toInt()
}

fun View.getDpWidth(): Int {
    return convertPixelsToDp(this.measuredWidth, context).toInt()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun RecyclerView.removeAllItemDecorations() {
    // Index 0 is removed each time, so the shifting indices skip nothing.
    while (this.itemDecorationCount > 0) {
        this.removeItemDecorationAt(0)
    }
}

/**
 * Makes screen readers visit this view right after [previous].
 */
fun View.applyAccessibilityTraversalAfter(previous: View) {
    // Traversal order is set by id, so a view without one gets a generated id first.
    if (previous.id == View.NO_ID) previous.id = View.generateViewId()
    accessibilityTraversalAfter = previous.id
}
