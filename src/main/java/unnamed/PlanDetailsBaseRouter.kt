package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PlanDetailsBaseRouter (from its implementers and callers in rogers.platform.feature.usage). */
interface PlanDetailsBaseRouter : BaseContract.Router {
}
