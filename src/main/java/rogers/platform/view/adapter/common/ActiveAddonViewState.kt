/*
 * Holds the display data of one active add-on row, meaning its texts, visibility flags and a
 * style, and exposes it to the adapter as an AdapterViewState.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * Data class for an active add-on cell.
 */
data class ActiveAddonViewState(
    val addonCategory: CharSequence? = "",
    val addonTitle: CharSequence?,
    val addonPrice: CharSequence?,
    val activationDate: CharSequence? = null,
    val expiryDate: CharSequence? = null,
    val addonDeviceName: CharSequence? = null,
    val addonDeviceImei: CharSequence? = null,
    val showPrice: Boolean = false,
    val showDeviceName: Boolean = false,
    val showDeviceImei: Boolean = false,
    val addonItem: Int?,
    val isActiveAddOn: Boolean = false,
    val isSelectable: Boolean = false,
    val showYellowLeftIcon: Boolean = false,
    val showLeftIcon: Boolean = false,
    val style: ActiveAddonViewStyle,
    @IdRes private val id: Int,
    val leftIconContentDescription: CharSequence? = ""
) : AdapterViewState {

    /**
     * This value is the same for every instance, so all add-on rows share one view type whatever
     * their data.
     */
    override val viewType: Int
        @IdRes get() = R.id.adapter_view_type_active_add_on

    /**
     * Returns the private id passed to the constructor, which, unlike viewType, can differ from
     * row to row.
     */
    override val viewId: Int
        get() = id
}
