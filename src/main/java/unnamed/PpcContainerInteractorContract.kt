package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PpcContainerInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface PpcContainerInteractorContract : BaseContract.Interactor {
}
