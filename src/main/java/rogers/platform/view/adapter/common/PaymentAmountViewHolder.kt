/*
 * Binds a payment amount row and passes typed amounts to a listener. bind applies the state and
 * style and, on every call, resets the length filter and the done-key handling. onAttach registers
 * the text watcher, and onDetach removes it along with the key and editor listeners, so amounts
 * are reported only while the row is attached. The watcher compares each change with the last
 * reported text to suppress repeats.
 */
package rogers.platform.view.adapter.common

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import rogers.platform.common.extensions.hideKeyboard
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemPaymentAmountBinding

class PaymentAmountViewHolder(viewGroup: ViewGroup, callback: Listener?) :
    BaseViewHolder<PaymentAmountViewState>(R.layout.item_payment_amount, viewGroup) {

    interface Listener {
        fun onAmountUpdated(balance: String, state: PaymentAmountViewState)
    }

    private val binding = ItemPaymentAmountBinding.bind(itemView)

    /**
     * Last text passed to the listener. It is not reset in bind, so a rebound row whose text
     * equals the previous one does not report it again.
     */
    private var current: String = ""

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(amount: Editable?) {
            if (amount.toString() != current) {
                current = amount.toString()
                // Skipped while no state is bound; the listener gets the raw field text, not a
                // parsed number.
                binding.state?.let { callback?.onAmountUpdated(amount.toString(), it) }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun bind(viewState: PaymentAmountViewState) {
        binding.apply {
            state = viewState
            if (style != viewState.style) {
                style = viewState.style
            }
        }

        itemView.findViewById<EditText>(R.id.text_payment_amount_text).apply {
            // Caps input at 11 characters when the amount is French and 10 otherwise. Assigning
            // the array replaces any filters already on the field.
            filters =
                arrayOf(InputFilter.LengthFilter(if(viewState.paymentAmount.isFrench) 11 else 10))
            // Hide the keyboard when the "done" IME action is triggered
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onAttach() {
        super.onAttach()
        itemView.findViewById<EditText>(R.id.text_payment_amount_text).addTextChangedListener(textWatcher)
    }

    override fun onDetach() {
        super.onDetach()
        itemView.findViewById<EditText>(R.id.text_payment_amount_text).apply {
            removeTextChangedListener(textWatcher)
            setOnKeyListener(null)
            setOnEditorActionListener(null)
            // Hides the keyboard only if this field has focus, so detaching an unfocused row does
            // not dismiss a keyboard another field is using.
            if (hasFocus()) {
                hideKeyboard()
            }
        }
    }
}
