package unnamed

import rogers.platform.arch.viper.BaseContract

/**
 * Router type of a host activity; adds nothing to BaseContract.Router.
 */
interface ActivityRouter : BaseContract.Router
