package rogers.platform.feature.billing.ui.common.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web view that stays where it is: the hosted card field is sized to the native input, so
 * scrolling (touch drags, over-scroll or the page asking to scroll) is never applied.
 */
class NoScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int,
        scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean = false

    override fun scrollTo(x: Int, y: Int) {
        // stays at the origin
    }

    override fun computeScroll() {
        // no scroll animation to run
    }
}
