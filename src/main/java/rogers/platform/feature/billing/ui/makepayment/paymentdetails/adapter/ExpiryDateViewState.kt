/*
 * Data class describing an expiry-date row for an adapter list: a title, month and year values
 * with optional hints, a style, and an id that is exposed as viewId.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import androidx.annotation.IdRes

import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindableString

data class ExpiryDateViewState(
    val title: CharSequence,
    val month: BindableString,
    val monthHint: CharSequence?,
    val year: BindableString,
    val yearHint: CharSequence?,
    val style: ExpiryDateViewStyle,
    @IdRes private val id: Int
) : AdapterViewState {

    /**
     * Wraps the plain month and year strings in BindableString objects, so callers can pass text
     * or null. Both strings default to null.
     */
    constructor(
        title: CharSequence,
        month: String? = null,
        monthHint: CharSequence?,
        year: String? = null,
        yearHint: CharSequence?,
        style: ExpiryDateViewStyle,
        id: Int
    ) : this(title, BindableString(month), monthHint, BindableString(year), yearHint, style, id)

    override val viewId: Int get() = id

    /**
     * Every instance returns the same view type, so the adapter picks the expiry-date layout from
     * this value alone.
     */
    override val viewType: Int get() = R.id.adapter_view_type_expiry_date
}
