package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of PlanDetailsActivityPresenter (from its implementers and callers in rogers.platform.feature.usage). */
interface PlanDetailsActivityPresenter : BaseContract.Presenter {
}
