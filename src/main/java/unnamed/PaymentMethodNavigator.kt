package unnamed

import rogers.platform.arch.viper.BaseContract

/**
 * Router type of the payment method activity; adds nothing to BaseContract.Router.
 */
interface PaymentMethodNavigator : BaseContract.Router
