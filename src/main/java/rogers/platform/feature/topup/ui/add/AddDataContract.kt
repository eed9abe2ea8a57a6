package rogers.platform.feature.topup.ui.add

import rogers.platform.arch.viper.BaseContract

/**
 * The add-data activity's own VIPER parts. The activity only hosts the flow's fragments, so none of
 * them adds a member of its own.
 */
interface AddDataContract {

    interface View

    interface Presenter : BaseContract.Presenter

    interface Interactor : BaseContract.Interactor

    interface Router : BaseContract.Router
}
