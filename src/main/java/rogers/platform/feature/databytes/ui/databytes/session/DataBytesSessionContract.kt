/*
 * Declares the view, presenter, interactor and router roles for the Data Bytes session screen; the
 * presenter, interactor and router extend the shared base contracts, while the view stands alone.
 * User actions reach the presenter, data comes from the interactor as Rx streams, and navigation
 * goes through the router.
 */
package rogers.platform.feature.databytes.ui.databytes.session

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import rogers.platform.arch.viper.BaseContract
import rogers.platform.service.api.microservices.service.response.DataBytesSession
import rogers.platform.view.adapter.AdapterViewState

interface DataBytesSessionContract {

    /**
     * Text updates take ready-made strings rather than raw values.
     */
    interface View {

        fun finishedRefreshing()

        fun showConfettiAnimation()

        fun showPulseAnimation()

        fun showViewStates(viewStates: List<AdapterViewState>)

        fun updateDataUsage(dataUsage: String)

        fun updateLastUpdated(lastUpdated: String)

        fun updateTimer(time: String)

    }

    interface Presenter : BaseContract.Presenter {

        fun onBackRequested()

        fun onErrorConfirmed()

        fun onLearnMoreRequested()

        fun onRefreshRequested()

    }

    interface Interactor : BaseContract.Interactor {

        /**
         * Return the Data Bytes info *if an active session was found*.
         */
        fun getDataByteInfo(): Single<Pair<DataBytesSession, Date>>

        /**
         * Completes without a value, so callers learn only success or failure.
         */
        fun refreshCache(): Completable

    }

    interface Router : BaseContract.Router {

        fun goToLearnMorePage()

        fun goToMorePage()

        fun goToUsagePage()

        fun openErrorDialog(
            title: String,
            message: String,
            action: String
        )

    }

    enum class NavigationPath {
        COUNTDOWN,
        ACTIVATION,
        HISTORY,
        ACTIVE
    }
}
