package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

/** Class used to draw an add line view in a RecyclerView
 *
 * @property addLineText the text to be displayed in the add line view.
 * @property style of the add line view. Note: it can be shared among different [AddLineViewState]s instances.
 * @property buttonId the button id corresponding to the add line action.
 * @property id of the add line view.
 */
class AddLineViewState(
    val addLineText: CharSequence,
    val style: AddLineViewStyle,
    @IdRes val buttonId: Int,
    @IdRes val id: Int = -1,
) : AdapterViewState {

    /**
     * Is -1 unless an id is passed, so id-less items share one viewId.
     */
    override val viewId: Int
        get() = id

    /**
     * Taken from the style, so items sharing a style share a view type.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
