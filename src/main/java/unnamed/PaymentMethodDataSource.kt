package unnamed

import rogers.platform.arch.viper.BaseContract

/**
 * Interactor type of the payment method activity; adds nothing to BaseContract.Interactor.
 */
interface PaymentMethodDataSource : BaseContract.Interactor
