/*
 * Router with no routes; cleanUp is empty and holds no state.
 */
package rogers.platform.feature.billing.ui.makepayment

import javax.inject.Inject
import unnamed.ViperRouter

class MakePaymentRouter @Inject constructor(
) : ViperRouter {

    override fun cleanUp() {
    }
}
