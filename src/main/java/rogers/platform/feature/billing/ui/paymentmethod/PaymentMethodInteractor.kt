/*
 * Supplies an injectable PaymentMethodDataSource whose cleanUp has an empty body.
 */
package rogers.platform.feature.billing.ui.paymentmethod

import javax.inject.Inject

import unnamed.PaymentMethodDataSource

class PaymentMethodInteractor @Inject constructor() : PaymentMethodDataSource {
    override fun cleanUp() {}
}
