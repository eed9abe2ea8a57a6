/*
 * Reports an action click by view ID, with an optional URL, title, position and object ID that
 * each default to null.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.IdRes

interface SupportSearchResultItemCallback {
    fun onActionClicked(
        @IdRes id: Int,
        url: String? = null,
        title: CharSequence? = null,
        position: Int? = null,
        objectId: String? = null
    )
}
