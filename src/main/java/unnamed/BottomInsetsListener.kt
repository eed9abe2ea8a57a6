package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class BottomInsetsListener : OnApplyWindowInsetsListener {

    /**
     * Left, top and right padding are kept. Bottom becomes the system-bar bottom inset in pixels;
     * for example a 126 px inset gives 126 px of bottom padding.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).toPlatformInsets()
        view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                systemBarsInsets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
