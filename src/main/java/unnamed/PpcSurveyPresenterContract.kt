package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PpcSurveyPresenter (from its implementers and callers in rogers.platform.feature.usage). */
interface PpcSurveyPresenterContract : BaseContract.Presenter {
}
