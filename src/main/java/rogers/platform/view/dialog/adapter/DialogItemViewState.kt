/*
 * Describes one dialog list item for an adapter, with its text, style and resource id.
 */
package rogers.platform.view.dialog.adapter

import androidx.annotation.IdRes

import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.dialog.AlertDialogItemStyle

data class DialogItemViewState(
    val text: CharSequence?,
    val style: AlertDialogItemStyle,
    @IdRes val id: Int,
) : AdapterViewState {
    /**
     * The item's own id serves as its view id, so ids should be unique within a list.
     */
    override val viewId: Int get() = id

    /**
     * Every dialog item shares this one view type.
     */
    override val viewType: Int get() = R.id.adapter_view_type_dialog_item
}
