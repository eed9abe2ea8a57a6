/*
 * Holds the editable text, icon, link url and style for one OTT service row. The adapter
 * identifies the row by id and takes its view type from the style's adapterViewType.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

data class OttServiceViewState(
    var title: CharSequence,
    var body: CharSequence,
    var linkText: CharSequence,
    val iconLeftUri: ImageUri? = null,
    val vasType: String = "",
    @DrawableRes var iconLeftRes: Int,
    var style: OttServiceStyle,
    @IdRes val id: Int,
    var url: String,
    val contentDescription: CharSequence = ""
) : AdapterViewState {

    override val viewId: Int get() = id

    /**
     * Because the view type is read from the style, swapping a state's style can change the view
     * type the adapter sees for it.
     */
    override val viewType: Int get() = style.adapterViewType
}
