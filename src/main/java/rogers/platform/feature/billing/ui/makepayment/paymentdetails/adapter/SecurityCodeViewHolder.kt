/*
 * Binds the security-code row by setting the state and style, then finding the input field,
 * masking it, capping its length and hiding the keyboard when the Done action fires. onDetach
 * clears the field's listeners and hides the keyboard if the field still has focus, and bind sets
 * them up again when the row is bound.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import android.text.InputFilter
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import rogers.platform.common.extensions.hideKeyboard
import rogers.platform.common.lanvotro.maskForLanvoTro
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemCreditCardSecurityCodeBinding
import rogers.platform.view.adapter.BaseViewHolder

public class SecurityCodeViewHolder(viewGroup: ViewGroup):
        BaseViewHolder<SecurityCodeViewState>(R.layout.item_credit_card_security_code, viewGroup) {

    private val binding: ItemCreditCardSecurityCodeBinding = ItemCreditCardSecurityCodeBinding.bind(itemView)

    override fun bind(viewState: SecurityCodeViewState) {
        binding.state = viewState
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        val editText = itemView.findViewById<EditText>(R.id.text_security_code_input)

        editText.maskForLanvoTro()
        // Assigning filters replaces any existing filters, so only this limit applies; with a
        // length of 3, typing stops after three characters.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(viewState.length))
        // Returning true consumes the Done action, while other actions return false so default
        // handling goes on.
        editText.setOnEditorActionListener { _, actionID, _ ->
            if (actionID == EditorInfo.IME_ACTION_DONE) {
                editText.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        val editText = itemView.findViewById<EditText>(R.id.text_security_code_input)
        // Clears both listeners so the detached view no longer calls the handler set in bind.
        editText.setOnKeyListener(null)
        editText.setOnEditorActionListener(null)
        // Hides the keyboard only when this field holds focus, so detaching the row does not close
        // a keyboard opened for another field.
        if (editText.hasFocus()) {
            editText.hideKeyboard()
        }
    }
}
