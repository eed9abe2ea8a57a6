/*
 * Sets a view's bottom padding from the system bars' bottom inset and keeps its other paddings.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import rogers.platform.arch.viper.BaseActivity

class WindowInsetsListener(
    val activity: BaseActivity,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The pixel inset is divided by density and truncated, so 126 at density 3.0 gives 42.
        val bottom =
            (insets.getInsets(WindowInsetsCompat.Type.systemBars())
                .toPlatformInsets().bottom / activity.resources.displayMetrics.density).toInt()
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
        // The insets are returned unchanged, so none are consumed here.
        return insets
    }
}
