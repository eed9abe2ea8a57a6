/*
 * Shows a message in a Snackbar pinned to the top of the screen with a custom layout. showSnackBar
 * creates a Snackbar with empty text and makes its own background transparent, then moves it to
 * the top with margins. It then inflates view_snackbar, fills its message view and inserts it as
 * the layout's first child before showing it.
 */
package rogers.platform.view.ui.customsnackbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import rogers.platform.view.R

class CustomSnackBar {

    /**
     * Converts 16dp to pixels with the given metrics; at density 2 this gives 32.
     */
    private fun setMargin(displayMetrics: DisplayMetrics): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f, displayMetrics
    ).toInt()

    private fun setSnackBarToTop(
        layout: Snackbar.SnackbarLayout,
        displayMetrics: DisplayMetrics
    ) {
        val params = (layout.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.TOP
            val margin = setMargin(displayMetrics)
            // The top margin is twice the others, so at 16px the top is 32px and the sides and
            // bottom are 16px.
            setMargins(margin, margin + margin, margin, margin)
        }
        layout.layoutParams = params
    }

    fun showSnackBar(view: View, displayMetrics: DisplayMetrics, activity: Activity, message: String) {
        val duration: Int = 3000
        val snackbar: Snackbar = Snackbar.make(view, "", duration)
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val layout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        setSnackBarToTop(layout, displayMetrics)
        val inflater = (activity).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val snackView: View = inflater.inflate(R.layout.view_snackbar, null)
        val textView = snackView.findViewById<View>(R.id.message) as TextView
        textView.text = message
        layout.addView(snackView, 0)
        snackbar.show()
    }
}
