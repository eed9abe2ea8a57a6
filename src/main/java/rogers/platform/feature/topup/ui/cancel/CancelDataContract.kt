package rogers.platform.feature.topup.ui.cancel

import rogers.platform.arch.viper.BaseContract

/**
 * The cancel-data activity's view and presenter. The activity only hosts CancelConfirmationFragment,
 * so neither adds a member of its own.
 */
interface CancelDataContract {

    interface View

    interface Presenter : BaseContract.Presenter
}
