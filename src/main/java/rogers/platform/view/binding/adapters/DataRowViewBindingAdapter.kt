/*
 * Sets one margin of a LinearLayout from a layout attribute and keeps the other three margins as
 * they are. Each adapter reads the view's current layout params and changes them only when they
 * are MarginLayoutParams. With any other params type the attribute has no effect.
 */
package rogers.platform.view.binding.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter

object DataRowViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("bindMarginTop")
    fun setTopMargin(linearLayout: LinearLayout, margin: Int) {
        // The params object is changed in place and is not assigned back to the view.
        // ViewBindingAdapter has a View-typed adapter with the same attribute name, and data
        // binding picks the adapter whose view type is more specific.
        val params = linearLayout.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
        }
    }

    @JvmStatic
    @BindingAdapter("bindMarginBottom")
    fun setBottomMargin(linearLayout: LinearLayout, margin: Int) {
        val params = linearLayout.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin)
        }
    }

    @JvmStatic
    @BindingAdapter("bindMarginLeft")
    fun setLeftMargin(linearLayout: LinearLayout, margin: Int) {
        val params = linearLayout.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(margin, params.topMargin, params.rightMargin, params.bottomMargin)
        }
    }

    @JvmStatic
    @BindingAdapter("bindMarginRight")
    fun setRightMargin(linearLayout: LinearLayout, margin: Int) {
        val params = linearLayout.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(params.leftMargin, params.topMargin, margin, params.bottomMargin)
        }
    }
}
