/*
 * Data class describing a security-code row for an adapter list: a title, a description, the
 * entered code as a BindableString, an expected length and a style.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import androidx.annotation.IdRes

import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindableString

data class SecurityCodeViewState(
    val title: CharSequence,
    var description: CharSequence,
    val code: BindableString,
    var length: Int,
    val style: SecurityCodeViewStyle,
    @IdRes private val id: Int
) : AdapterViewState {

    /**
     * Wraps a nullable code string in a BindableString. Unlike ExpiryDateViewState, the code here
     * has no default.
     */
    constructor(
        title: CharSequence,
        description: CharSequence,
        code: String?,
        length: Int,
        style: SecurityCodeViewStyle,
        id: Int
    ) : this(title, description, BindableString(code), length, style, id)

    override val viewId: Int get() = id

    override val viewType: Int get() = R.id.adapter_view_type_cc_security_code
}
