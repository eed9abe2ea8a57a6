package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of WirelessPromoPresenter (from its implementers and callers in rogers.platform.feature.usage). */
interface WirelessPromoPresenterContract : BaseContract.Presenter {
}
