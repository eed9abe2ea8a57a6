/*
 * Presenter that, when clean-up is requested, asks its interactor and router to clean up and then
 * drops its references to both, while initialization has an empty body.
 */
package rogers.platform.feature.billing.ui.paymentmethod

import javax.inject.Inject

import rogers.platform.service.akamai.manager.config.ConfigManager

import unnamed.PaymentMethodDataSource
import unnamed.PaymentMethodNavigator
import unnamed.PaymentMethodView

class PaymentMethodPresenter @Inject constructor(
    private val view: PaymentMethodView,
    private var interactor: PaymentMethodDataSource?,
    private var router: PaymentMethodNavigator?,
    configManager: ConfigManager
) : PaymentMethodContract.Presenter {

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        // Release references
        interactor = null
        // After this, a second clean-up call finds both null and the safe calls skip them.
        router = null
    }

    override fun onInitializeRequested() {

    }
}
