package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

/**
 * Adapter contract model for multiple types of web linkouts.
 *
 * @property webLinkOutText text displayed in the weblinkout
 * @property style style for the WebLinkOut
 * @property id integer id for the viewHolder
 * @property contentIdentifierKey content identifier key for the viewHolder
 *
 */
data class WebLinkOutViewState(
    val webLinkOutText: String,
    val style: WebLinkOutViewStyle,
    @IdRes val id: Int,
    val contentDescription: String = "",
    val contentIdentifierKey: CharSequence = ""
) : AdapterViewState {
    override val viewId: Int
        get() = id
    /**
     * View type comes from the style, so differently styled linkouts can map to different view
     * types.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
