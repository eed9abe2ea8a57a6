package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PlanDetailsBaseInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface PlanDetailsBaseInteractor : BaseContract.Interactor {
}
