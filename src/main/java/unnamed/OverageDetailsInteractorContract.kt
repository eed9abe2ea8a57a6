package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of OverageDetailsInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface OverageDetailsInteractorContract : BaseContract.Interactor {
}
