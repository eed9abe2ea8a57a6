/*
 * Handles a tap on a dialog list item. It finds the optional parcel at that index and sends the
 * fragment an ITEM_CLICKED result with the dialog's action, the index and the parcel. Then it
 * dismisses the dialog.
 */
package rogers.platform.view.dialog

import android.os.Parcelable
import rogers.platform.view.dialog.adapter.DialogItemViewHolder

internal class ConfigureListItemCallback(
    private val itemParcels: List<Parcelable>?,
    private val fragment: AlertDialogFragment,
) : DialogItemViewHolder.Callback {
    override fun onItemClicked(id: Int) {
        // The id serves as the list index. With no list, or an id past its end (id 3 with two
        // parcels), the parcel is null.
        val itemParcel = if (itemParcels != null && id < itemParcels.size) {
            itemParcels[id]
        } else {
            null
        }
        fragment.sendDialogResult(
            AlertDialogFragment.DialogResult(
                action = fragment.dialogConfig.action,
                eventType = AlertDialogFragment.EventType.ITEM_CLICKED,
                itemIndex = id,
                parcel = itemParcel,
            )
        )
        // Dismissal comes after sending, so the result goes out before the dialog closes.
        fragment.dismiss()
    }
}
