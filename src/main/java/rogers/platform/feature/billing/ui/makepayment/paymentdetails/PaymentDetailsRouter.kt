/*
 * Navigation for the payment details screen. It pushes the confirmation fragment onto the
 * activity's back stack, and it shows the expiry date picker and a generic billing error alert.
 * The references are nullable and cleared by `cleanUp`, and each method quietly does nothing when
 * a reference it needs is null.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment
import rogers.platform.view.dialog.AlertDialogFragment

class PaymentDetailsRouter @Inject constructor(
    private var activity: MakePaymentActivity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private var presenterDelegate: PaymentDetailsContract.PresenterDelegate?
) : PaymentDetailsContract.Router {

    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        presenterDelegate = null
    }

    override fun goToConfirmationPage(card: Card, paymentAmount: Float) {
        // `add` keeps the details fragment beneath the new one, and `addToBackStack` lets Back pop
        // the confirmation page to return to it.
        activity?.let { activity ->
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.make_payment_content, PaymentConfirmationFragment.newInstance(card, paymentAmount))
                .addToBackStack(PaymentConfirmationFragment::class.java.name)
                .commit()
        }
    }

    override fun openDatePickerDialog(month: Int?, year: Int?) =
        with(fragment) {
            // These null checks are what make the `!!` calls below hold; the dialog's config uses
            // the `ACTION_EXPIRATION_DATE` action.
            if (this != null && themeProvider != null && presenterDelegate != null) {
                // `fragmentManager` is null when the fragment is not attached, in which case no
                // dialog is shown.
                this.fragmentManager?.let { fragmentManager ->
                    val dialog = ExpirationDatePickerDialogFragment.newInstance(
                        ExpirationDatePickerDialogFragment.DialogConfig(
                            "ACTION_EXPIRATION_DATE",
                            month ?: 0,
                            year ?: 0,
                            themeProvider!!.theme,
                            presenterDelegate!!.expirationDateDialogStyle
                        )
                    )
                    dialog.show(fragmentManager, dialog.tag)
                }
            }
        }


    override fun openErrorDialog() {
        // The dialog needs both providers, for its theme, its style and the billing error title,
        // message and OK button texts.
        fragment?.let { fragment ->
            if (stringProvider != null && themeProvider != null) {
                val dialog = AlertDialogFragment.newInstance(
                    AlertDialogFragment.DialogConfig(
                        "",
                        themeProvider!!.theme,
                        themeProvider!!.style,
                        false,
                        false,
                        stringProvider!!.getString(R.string.billing_error_dialog_title),
                        stringProvider!!.getString(R.string.billing_error_dialog_message),
                        stringProvider!!.getString(R.string.dialog_ok_button)
                    )
                )
                // As with the date picker, a detached fragment has no manager, so the alert is
                // skipped.
                fragment.fragmentManager?.let { fragmentManager ->
                    dialog.show(fragmentManager, dialog.tag)
                }
            }
        }
    }
}
