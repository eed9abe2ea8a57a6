/*
 * Copies the view state's card error message onto the text input layout when run. The message is
 * read at run time, not at construction. Both kinds set the same message.
 */
package unnamed

import com.google.android.material.textfield.TextInputLayout
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewState

class CreditCardErrorRunnable(
    private val textInputLayout: TextInputLayout,
    private val viewState: CreditCardNumberViewState,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            textInputLayout.error = viewState.getCardErrorMessage()
        } else {
            textInputLayout.error = viewState.getCardErrorMessage()
        }
    }
}
