package unnamed

import rogers.platform.arch.viper.BaseContract

/**
 * Interactor type of a host activity; adds nothing to BaseContract.Interactor.
 */
interface ActivityInteractor : BaseContract.Interactor
