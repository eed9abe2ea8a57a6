/*
 * Reports a click on a support-search view, given its view ID and the clicked button's ID.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.IdRes

interface SupportSearchItemCallback {
    fun onSupportSearchViewClick(@IdRes id: Int, @IdRes buttonId: Int)
}
