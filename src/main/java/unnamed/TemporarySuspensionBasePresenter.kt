package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of TemporarySuspensionPresenter (from its implementers and callers in rogers.platform.feature.usage). */
interface TemporarySuspensionBasePresenter : BaseContract.Presenter {
}
