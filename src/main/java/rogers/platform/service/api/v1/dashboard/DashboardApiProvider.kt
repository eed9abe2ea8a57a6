/*
 * Implements DashboardApi.Provider by passing the injected Retrofit, endpoints and language facade
 * straight through, reading the session from SessionFacade and fixing the category.
 */
package rogers.platform.service.api.v1.dashboard

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade

/**
 * Contains the methods to provide access to objects necessary for fetching or servicing the
 * dashboard API
 */
class DashboardApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints,
    private val sessionFacade: SessionFacade,
    override val languageFacade: LanguageFacade,
) : DashboardApi.Provider {
    /**
     * Each read builds a new Single. take(1) keeps only the first session value, and if the
     * observable completes empty, the Single fails with NoSuchElementException.
     */
    override val brandSessionData: Single<BrandSessionData>
        get() = Single.fromObservable(
            sessionFacade.getSessionDataObservable()
                .take(1)
        )

    /**
     * Sent as the api-category header on every dashboard request.
     */
    override val category: String get() = "self serve"
}
