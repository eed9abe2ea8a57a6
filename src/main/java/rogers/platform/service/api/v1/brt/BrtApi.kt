/*
 * Maps a stream of Values (app id, tokens, authorization, login flag) to Permissions results, in a
 * Single form and an Observable form that each run their mapping inside the BrtService and
 * Provider scopes.
 */
package rogers.platform.service.api.v1.brt

import io.reactivex.Observable
import io.reactivex.Single
import rogers.platform.service.api.v1.brt.response.model.Permissions

class BrtApi(
    private val service: BrtApi.BrtService,
    private val provider: BrtApi.Provider
) {
    data class Values(
        val appId: String? = null,
        val authToken: String? = null,
        val authZ: String? = null,
        val loggedIn: Boolean? = null
    )

    fun permissions(values: Single<Values>): Single<Permissions> =
        values.flatMap<Permissions> { service.run { provider.run { throw NullPointerException() } } }

    /**
     * flatMapSingle maps each emitted Values to one Permissions, and results may arrive out of
     * emission order when inner Singles overlap.
     */
    fun permissions(values: Observable<Values>): Observable<Permissions> =
        values.flatMapSingle<Permissions> { service.run { provider.run { throw NullPointerException() } } }

    interface BrtService { }

    interface Provider { }
}
