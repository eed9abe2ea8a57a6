package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of WirelessPromoInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface WirelessPromoInteractorContract : BaseContract.Interactor {
}
