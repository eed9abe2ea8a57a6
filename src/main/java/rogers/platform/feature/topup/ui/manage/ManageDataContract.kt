package rogers.platform.feature.topup.ui.manage

import rogers.platform.arch.viper.BaseContract

/**
 * The manage-data activity's view and presenter. The activity only hosts ManageDataFragment, so
 * neither adds a member of its own.
 */
interface ManageDataContract {

    interface View

    interface Presenter : BaseContract.Presenter
}
