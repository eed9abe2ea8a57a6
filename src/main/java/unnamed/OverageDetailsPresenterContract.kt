package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of OverageDetailsPresenter (from its implementers and callers in rogers.platform.feature.usage). */
interface OverageDetailsPresenterContract : BaseContract.Presenter {
}
