/*
 * Supplies the recovery feature's hooks for the shared transaction result screen, mainly its
 * analytics. The success and remember-me checkbox callbacks tag events only when the data is a
 * RecoverPasswordResult, and any other data, null included, tags nothing. That result's
 * fromForgotUsername flag picks the username or password names and the second level for both
 * events. Cache refresh does no work, and visitor info for a URL comes straight from the injected
 * facade.
 */
package rogers.platform.feature.recovery.providers

import android.os.Parcelable
import io.reactivex.Completable
import io.reactivex.Single
import rogers.platform.analytics.Analytics
import rogers.platform.feature.recovery.analytics.events.RecoveryInteractionEvent
import rogers.platform.feature.recovery.analytics.events.RecoverySelfServeEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics
import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordContract
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.view.ui.transaction.providers.TransactionResult

class RecoveryTransactionResultProvider(
    private val analytics: Analytics,
    private val recoveryAnalyticsProvider: RecoveryAnalytics.Provider,
    private val omnitureFacade: OmnitureFacade
) : TransactionResult.Provider {

    /**
     * Nothing is refreshed, and the Completable completes immediately.
     */
    override fun refreshCaches(): Completable {
        return Completable.complete()
    }

    /**
     * Passes the URL through to the facade unchanged.
     */
    override fun getVisitorInfoForURL(url: String): Single<String> {
        return omnitureFacade.getVisitorInfoForURL(url)
    }

    /**
     * Tags a finished self-serve transaction as a page view. eventStart = false adds the complete
     * flag, not the start flag.
     */
    override fun tagSuccessEvent(data: Parcelable?) {
        when (data) {
            is SetPasswordContract.RecoverPasswordResult -> analytics.tagEvent(
                event = RecoverySelfServeEvent(
                    provider = recoveryAnalyticsProvider,
                    pageName = recoveryAnalyticsProvider.passwordSetSuccessfulPageName,
                    selfServeName = if (data.fromForgotUsername) {
                        // A true fromForgotUsername names the flow as username recovery, and false
                        // names it as password recovery.
                        recoveryAnalyticsProvider.recoverUsernameEventName
                    } else {
                        recoveryAnalyticsProvider.recoverPasswordEventName
                    },
                    selfServeType = "transaction",
                    eventStart = false,
                    pageLevel2 = if (data.fromForgotUsername) {
                        // The same flag sets the second level, for example usernamePageLevel2 when
                        // fromForgotUsername is true.
                        recoveryAnalyticsProvider.usernamePageLevel2
                    } else {
                        recoveryAnalyticsProvider.passwordPageLevel2
                    },
                    pageView = true
                )
            )
        }
    }

    override fun tagErrorEvent(data: Parcelable?) {
    }

    override fun tagCheckBoxEvent(data: Parcelable?, checked: Boolean) {
        // Tags the remember-me checkbox as a Tap interaction on the success page, and checked
        // picks the on or off event name.
        when (data) {
            is SetPasswordContract.RecoverPasswordResult -> analytics.tagEvent(
                event = RecoveryInteractionEvent(
                    provider = recoveryAnalyticsProvider,
                    pageName = recoveryAnalyticsProvider.passwordSetSuccessfulPageName,
                    interactionName = if (checked) {
                        recoveryAnalyticsProvider.rememberMeOnEventName
                    } else {
                        recoveryAnalyticsProvider.rememberMeOffEventName
                    },
                    interactionType = "Tap",
                    pageLevel2 = if (data.fromForgotUsername) {
                        // The second level follows fromForgotUsername as in the success event, so
                        // both events fall under the same page path.
                        recoveryAnalyticsProvider.usernamePageLevel2
                    } else {
                        recoveryAnalyticsProvider.passwordPageLevel2
                    }
                )
            )
        }
    }

    override fun tagCloseEvent(data: Parcelable?) {
    }

    override fun tagContinueButtonEvent(data: Parcelable?) {
    }

    override fun tagGoToWebEvent() {
    }

    override fun refreshAccountDetailsApi(): Single<Pair<NewProfileResponse, Throwable>> {
        TODO("Not required to implement for Recovery")
    }
}
