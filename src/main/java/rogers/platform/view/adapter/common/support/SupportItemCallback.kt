/*
 * Callback for taps on a support row's action, keyed by row and button id.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.IdRes

interface SupportItemCallback {
    fun onActionClicked(@IdRes id: Int, @IdRes buttonId: Int, title: CharSequence? = null)
}
