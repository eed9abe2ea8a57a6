/*
 * Describes one promise-to-pay row: optional title and message, accessibility text, style,
 * optional image and info icon, and whether to show view details.
 */
package rogers.platform.feature.billing.ui.common.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState

data class PtpViewState(
    val title: CharSequence?,
    val message: CharSequence?,
    val contentDescription: String,
    val style: PtpViewStyle,
    val showViewDetails: Boolean = false,
    @DrawableRes
    val promiseToPayImage: Int? = null,
    @DrawableRes
    val promiseToPayInfoIcon: Int? = null,
    @IdRes
    val id: Int
) : AdapterViewState {

    override val viewId: Int
        get() = id

    /**
     * Fixed type, matching the item_ptp rows built by PtpViewHolder.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_ptp
}
