package unnamed

import rogers.platform.arch.viper.BaseContract

/**
 * Presenter type a host activity (multi-PTP details) asks for; adds nothing to BaseContract.Presenter.
 */
interface ActivityDependencies : BaseContract.Presenter
