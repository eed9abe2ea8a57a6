/*
 * Declares a presenter type for this package that adds nothing to BaseContract.Presenter.
 */
package rogers.platform.feature.billing.ui.paymentmethod

import rogers.platform.arch.viper.BaseContract

interface PaymentMethodContract {
    interface Presenter : BaseContract.Presenter
}
