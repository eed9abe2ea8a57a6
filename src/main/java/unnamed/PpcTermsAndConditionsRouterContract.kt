package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PpcTermsAndConditionsRouter (from its implementers and callers in rogers.platform.feature.usage). */
interface PpcTermsAndConditionsRouterContract : BaseContract.Router {
}
