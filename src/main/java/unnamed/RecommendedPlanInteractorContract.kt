package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of RecommendedPlanInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface RecommendedPlanInteractorContract : BaseContract.Interactor {
}
