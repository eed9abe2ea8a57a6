/*
 * Declares the container screen's presenter and router contracts.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import rogers.platform.arch.viper.BaseContract

interface PpcContainerContract {
    interface Presenter : BaseContract.Presenter {
        fun openSsoUrlConfirmed()
    }

    interface Router : BaseContract.Router {
        fun openWebPage(url: String)
    }
}
