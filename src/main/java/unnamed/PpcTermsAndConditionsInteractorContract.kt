package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PpcTermsAndConditionsInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface PpcTermsAndConditionsInteractorContract : BaseContract.Interactor {
}
