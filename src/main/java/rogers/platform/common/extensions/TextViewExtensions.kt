package rogers.platform.common.extensions

import android.widget.TextView

/**
 * Returns the current text size of a View widget (measured in dp).
 */
fun TextView.getDpTextSize(): Int {
    // The float pixel size is truncated before conversion, and the result is truncated again.
    val pxSize = this.textSize.toInt()
    return convertPixelsToDp(pxSize, context).toInt()
}
