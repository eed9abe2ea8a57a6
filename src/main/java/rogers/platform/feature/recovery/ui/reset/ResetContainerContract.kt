/*
 * Declares the reset container's presenter and router: the presenter handles back and confirmed
 * cancellation, and the router exits the flow or shows a two-button dialog.
 */
package rogers.platform.feature.recovery.ui.reset

import androidx.annotation.StringRes
import rogers.platform.arch.viper.BaseContract

interface ResetContainerContract {
    interface Presenter : BaseContract.Presenter {
        fun onBackRequested()
        fun onCancelFlowConfirmed()
    }

    interface Router : BaseContract.Router {
        fun exitRecoveryFlow()

        /**
         * Only action, negativeButtonRes and positiveButtonAltText may be null.
         */
        fun showErrorDialog(title: String,
                            message: String,
                            action: String?,
                            @StringRes positiveButtonRes: Int,
                            @StringRes negativeButtonRes: Int?,
                            positiveButtonAltText: String?)
    }
}
