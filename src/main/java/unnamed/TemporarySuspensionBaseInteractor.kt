package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of TemporarySuspensionInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface TemporarySuspensionBaseInteractor : BaseContract.Interactor {
}
