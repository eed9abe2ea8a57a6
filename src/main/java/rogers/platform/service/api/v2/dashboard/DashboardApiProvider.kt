/*
 * Backs DashboardApi with constructor-supplied objects, reports the fixed category "self serve",
 * and turns the session stream into a Single.
 */
package rogers.platform.service.api.v2.dashboard

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.api.v2.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade

class DashboardApiProvider(
        private val retrofit: Retrofit,
        private val apiEndpoints: ApiEndpoints,
        private val sessionFacade: SessionFacade,
        private val languageFacade: LanguageFacade
) : DashboardApi.Provider {
    /**
     * take(1) lets the Single finish on the first session value; an observable that completes
     * empty gives NoSuchElementException.
     */
    override fun getBrandSessionData(): Single<BrandSessionData> =
            Single.fromObservable(sessionFacade.getSessionDataObservable().take(1))

    override fun getRetrofit(): Retrofit = retrofit
    override fun getApiEndpoints(): ApiEndpoints = apiEndpoints
    override fun getCategory(): String = "self serve"
    override fun getLanguageFacade(): LanguageFacade = languageFacade
}
