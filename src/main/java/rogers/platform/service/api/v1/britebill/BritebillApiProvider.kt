/*
 * Backs BritebillApi with the given Retrofit and endpoints, the current session data and a fixed
 * category.
 */
package rogers.platform.service.api.v1.britebill

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade

class BritebillApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: ApiEndpoints,
    private val sessionFacade: SessionFacade
) : BritebillApi.Provider {

    /**
     * Builds a new Single on each access; take(1) ends it after the first session value, and an
     * empty source makes it fail.
     */
    override val brandSessionData: Single<BrandSessionData> get() =
        Single.fromObservable(sessionFacade.getSessionDataObservable().take(1L))

    override val category: String
        get() = "self serve"
}
