package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of WirelessPromoRouter (from its implementers and callers in rogers.platform.feature.usage). */
interface WirelessPromoRouterContract : BaseContract.Router {
}
