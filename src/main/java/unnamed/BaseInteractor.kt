package unnamed

import rogers.platform.arch.viper.BaseContract

/**
 * Interactor type of a screen with no operations of its own; adds nothing to BaseContract.Interactor.
 */
interface BaseInteractor : BaseContract.Interactor
