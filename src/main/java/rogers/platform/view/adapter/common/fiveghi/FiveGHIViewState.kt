/*
 * Content and style for a 5GHI card row; the view type comes from the style, so rows with
 * different styles get separate view types.
 */
package rogers.platform.view.adapter.common.fiveghi

import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

data class FiveGHIViewState(
    val title: String,
    val description: String,
    val buttonText: CharSequence,
    val type: String = "",
    val imageUrl: ImageUri,
    val fiveGIcon: ImageUri,
    var style: FiveGHIViewStyle,
    @param:IdRes val id: Int
) : AdapterViewState {

    override val viewId get() = id

    override val viewType get() = style.adapterViewType
}
