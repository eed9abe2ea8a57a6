/*
 * Receives click actions raised by support article items.
 */
package rogers.platform.view.adapter.common.support

import androidx.annotation.IdRes

interface SupportArticleCallBack {
    /**
     * Only the two ids are required; title, url, objectId and position default to null when
     * omitted.
     */
    fun onActionClicked(
            @IdRes id:Int,
            @IdRes buttonId: Int,
            title: CharSequence? = null,
            url: String?= null,
            objectId: String? = null,
            position: Int? = null
    )
}
