/*
 * Supplies the internet usage screen with its data as RxJava streams: two values replayed from
 * caches, plan details from a third cache, one API request and a session-clearing call. The cache
 * streams replay each cache's value notification through dematerialize, so an error stored in the
 * cache reaches subscribers as a stream error. The API request is wrapped by the loading handler.
 * After cleanUp, calls that need a released dependency return an error stream, except plan
 * details, which falls back to a default value.
 */
package rogers.platform.feature.internet.ui.usage

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.api.cache.DailyUsageInternetApi
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.cache.UsageInternetSummaryCache
import rogers.platform.feature.usage.api.models.DailyInternetUsageList
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails

class InternetUsageInteractor @Inject internal constructor(private var appSession: AppSession?,
                                                  private var usageDetailsCache: UsageDetailsCache?,
                                                  private var dailyUsageInternetApi: DailyUsageInternetApi?,
                                                  private var loadingHandler: LoadingHandler?,
                                                  private val usageInternetSummaryCache: UsageInternetSummaryCache?,
                                                  private var internetPlanDetailsCache: InternetPlanDetailsCache?) : InternetUsageContract.Interactor {
    /**
     * Nulls the nullable var dependencies so the screen's collaborators can be released;
     * usageInternetSummaryCache is a val and stays held, so getInternetUsageDetailsList keeps
     * working after this.
     */
    override fun cleanUp() {
        appSession = null
        usageDetailsCache = null
        dailyUsageInternetApi = null
        loadingHandler = null
        internetPlanDetailsCache = null
    }

    // Once cleanUp() has released a dependency, the streams fail instead of throwing
    override fun getInternetUsageDetailsList(): Observable<DailyInternetUsageList> = usageInternetSummaryCache?.valueNotification?.dematerialize()
            ?: Observable.error(IllegalStateException("missing attribute"))

    /**
     * Both the API and the loading handler must still be held; if either was released the result
     * is an error Single rather than a request made without the loading wrapper.
     */
    override fun getInternetUsageDetailsListFromApi(url: String): Single<DailyInternetUsageList> =
            dailyUsageInternetApi?.let { api -> loadingHandler?.add(api.getUsageInternetSummary(url)) }
                    ?: Single.error(IllegalStateException("missing attribute"))

    override fun getInternetUsagePayload(): Observable<UsagePayload> = usageDetailsCache?.valueNotification?.dematerialize()
            ?: Observable.error(IllegalStateException("missing attribute"))

    /**
     * Unlike the other streams, a missing cache yields one default InternetPlanDetails instead of
     * an error, so subscribers still get a value.
     */
    override fun getPlanDetails(): Observable<InternetPlanDetails> = internetPlanDetailsCache?.valueNotification?.dematerialize() ?: Observable.just(InternetPlanDetails())

    /**
     * After cleanUp this fails immediately instead of clearing anything.
     */
    override fun removeSession(): Completable = appSession?.clearSession() ?: Completable.error(IllegalStateException("missing attribute"))
}
