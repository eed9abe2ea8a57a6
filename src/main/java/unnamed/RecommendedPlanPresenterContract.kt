package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of RecommendedPlanPresenter (from its implementers and callers in rogers.platform.feature.usage). */
interface RecommendedPlanPresenterContract : BaseContract.Presenter {
}
