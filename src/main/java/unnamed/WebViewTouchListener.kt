/*
 * Touch listener that stops parent views from intercepting touches, so the WebView keeps the whole
 * gesture.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class WebViewTouchListener(val webView: WebView) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        webView.requestDisallowInterceptTouchEvent(true)
        // Returning false lets the touched view still handle the event itself.
        return false
    }
}
