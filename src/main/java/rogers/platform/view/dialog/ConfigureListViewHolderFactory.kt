/*
 * Builds dialog list-item view holders. Each one gets the same shared click callback, so any item
 * tap reaches the dialog fragment.
 */
package rogers.platform.view.dialog

import android.view.ViewGroup
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.dialog.adapter.DialogItemViewHolder

internal class ConfigureListViewHolderFactory(
    private val itemCallback: ConfigureListItemCallback,
) : (ViewGroup) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup): BaseViewHolder<*> =
        DialogItemViewHolder(parent, itemCallback)
}
