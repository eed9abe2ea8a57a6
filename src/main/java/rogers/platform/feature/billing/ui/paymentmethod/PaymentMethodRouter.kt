/*
 * Supplies an injectable PaymentMethodNavigator whose cleanUp has an empty body.
 */
package rogers.platform.feature.billing.ui.paymentmethod

import javax.inject.Inject

import unnamed.PaymentMethodNavigator

class PaymentMethodRouter @Inject constructor() : PaymentMethodNavigator {
    override fun cleanUp() {

    }
}
