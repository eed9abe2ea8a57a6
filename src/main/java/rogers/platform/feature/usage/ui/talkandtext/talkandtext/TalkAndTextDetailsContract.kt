/*
 * Contract for the talk-and-text details screen. The View renders adapter view states, and the
 * Presenter takes click and confirmation callbacks. The Router handles dialogs and navigation. The
 * Interactor exposes RxJava sources for usage payloads, satellite usage, SSO links and
 * visitor-tagged URLs, plus a session clear. PresenterDelegate supplies the splash screen Intent.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.model.SatelliteUsageResponseList
import rogers.platform.view.adapter.AdapterViewState

interface TalkAndTextDetailsContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }

    interface Presenter : BaseContract.Presenter {
        fun onDataPolicyClicked()
        fun onOpenDataPolicyConfirmed()
        fun onManageAuthorizedUsersClicked()
        fun onManageAuthorizedUsersConfirmed()
        fun onSessionExpiredConfirmed()
    }

    interface Router : BaseContract.Router {
        fun showLeaveAppDialog(linkOutAction: String)
        fun goToWcoc(url: String)
        fun openSessionExpiredErrorDialog()
        fun openSplashPage()
    }

    /**
     * Single results emit exactly one value or an error, Observable results may emit several
     * values, and clearSession only signals completion or error.
     */
    interface Interactor : BaseContract.Interactor {
        fun getUsagePayload(): Observable<UsagePayload>
        fun getSTMUsageDetails(): Observable<SatelliteUsageResponseList>
        fun getSsoLink(targetUrl: String): Single<String>
        fun getVisitorInfoForURL(url: String): Single<String>
        fun clearSession(): Completable
    }

    /**
     * Returns the Intent used to start the splash screen.
     */
    interface PresenterDelegate {
        fun getSplashIntent(): Intent
    }
}
