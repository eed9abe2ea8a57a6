package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PpcSurveyRouter (from its implementers and callers in rogers.platform.feature.usage). */
interface PpcSurveyRouterContract : BaseContract.Router {
}
