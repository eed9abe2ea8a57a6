/*
 * Supplies the internet plan screen with the current subscription, plan details and service list
 * as Rx streams drawn from the app session and two caches, and clears the session on request. The
 * references are nullable so that cleanUp can drop them, after which removeSession,
 * getCurrentAccount and getPlanDetails emit an error while getServiceAddress emits an empty list.
 */
package rogers.platform.feature.internet.ui.plan

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache
import rogers.platform.service.AppSession
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.service.db.subscription.SubscriptionEntity

class InternetPlanInteractor @Inject constructor(
    private var appSession: AppSession?,
    private var planDetailsCache: InternetPlanDetailsCache?,
    private var accountDetailsCache:
    AccountDetailsCache?
) :
    InternetPlanContract.Interactor {

    // region InternetPlanContract.Interactor

    override fun removeSession(): Completable {
        return appSession?.clearSession() ?: Completable.error(Throwable())
    }

    override fun getCurrentAccount(): Observable<SubscriptionEntity> {
        return if (appSession != null) {
            appSession!!.currentSubscription
        } else {
            Observable.error(Throwable())
        }
    }

    override fun getPlanDetails(): Observable<InternetPlanDetails> {
        return if (planDetailsCache != null) {
            // The cache exposes its value as Rx notifications; dematerialize turns them back into
            // ordinary items, errors and completion on the returned stream.
            planDetailsCache!!.valueNotification.dematerialize()
        } else {
            Observable.error(Throwable())
        }
    }

    override fun getServiceAddress(): Observable<List<DigitalAccountDetailsService>> {
        return if (accountDetailsCache != null) {
            // A response whose services field is null maps to an empty list, so subscribers always
            // receive a list rather than null.
            accountDetailsCache!!.valueNotification.dematerialize<DigitalAccountDetailsResponse>().map { t -> t.services ?: emptyList() }
        } else {
            // A missing cache gives an empty list instead of an error, so the address section
            // simply shows nothing.
            Observable.just(emptyList())
        }
    }

    // endregion InternetPlanContract.Interactor

    override fun cleanUp() {
        // After this, every getter takes its null branch.
        appSession = null
        planDetailsCache = null
        accountDetailsCache = null
    }

}
