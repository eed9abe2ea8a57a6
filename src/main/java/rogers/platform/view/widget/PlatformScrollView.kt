/*
 * Scroll view that, after every scroll change, tells an optional listener whether its content can
 * still scroll further down.
 */
package rogers.platform.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class PlatformScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
): ScrollView(context, attrs, defStyleAttr)  {

    /**
     * Listener contract
     */
    interface Listener {
        /**
         * Receives true whenever the view cannot scroll down any more; it fires on every scroll
         * change, so the same value may repeat.
         */
        fun onScrolledToBottom(isBottom: Boolean)
    }

    private var listener: Listener? = null

    /**
     * Attach/detach listener
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * On scroll change
     */
    public override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        // canScrollVertically(1) checks downward scrolling, so its negation means the bottom is
        // reached.
        super.onScrollChanged(left, top, oldLeft, oldTop)

        // Check if we are bottom
        listener?.onScrolledToBottom(!canScrollVertically(1))
    }

}
