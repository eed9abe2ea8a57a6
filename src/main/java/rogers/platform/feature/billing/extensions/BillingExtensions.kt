/*
 * Helpers that read billing data: pick the change-payment link from a response, map a payment type
 * to a label string resource, and classify an entered payment amount against its balance and
 * maximum.
 */
package rogers.platform.feature.billing.extensions

import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsContract.PaymentAmount
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment

/**
 * Returns the href of the first link whose rel matches exactly; null when links is null, empty or
 * has no match.
 */
internal fun AccountBillingDetailsResponse.getChangeMethodPaymentLink(): String? =
    links?.firstOrNull {
        it.rel == "change/method-of-payment"
    }?.href

internal val MethodOfPayment.stringId: Int
    get() {
        return when (type) {
            MethodOfPayment.PaymentType.DEBIT -> R.string.billing_payment_method_chequing
            MethodOfPayment.PaymentType.CREDIT -> R.string.billing_payment_method_credit
            MethodOfPayment.PaymentType.CASH,
            MethodOfPayment.PaymentType.INVOICE -> R.string.billing_payment_method_invoice
            else -> R.string.unknown
        }
    }

/**
 * With balance 50 and max 100, amount 75 gives true; amount 100 gives false here and also in
 * isOverpayment.
 */
internal fun PaymentAmount.isCredit(): Boolean {
    return amount > 0f && amount > balance && amount < max
}

internal fun PaymentAmount.isInvalid(): Boolean {
    return amount == 0f
}

internal fun PaymentAmount.isOverpayment(): Boolean {
    return amount > max
}
