/*
 * Function over CtnAuthApi.Values that calls getAccount with a fixed URL and token through the
 * shared Retrofit service. It turns a response that passes the error check into a completion
 * signal.
 */
package rogers.platform.service.api.microservices.auth

import io.reactivex.Completable
import io.reactivex.CompletableSource
import rogers.platform.service.api.microservices.auth.response.CtnAuthResponse
import rogers.platform.service.extensions.checkApiErrors

class CtnAuthApiGetAccountInfo1(private val ctnAuthApi: CtnAuthApi, private val url: String, private val token: String) : Function1<CtnAuthApi.Values, CompletableSource> {
    override fun invoke(values: CtnAuthApi.Values): CompletableSource =
        ctnAuthApi.ctnAuthService.getAccount(url, values.clientId, token, apiCategory = values.category)
            .checkApiErrors(ctnAuthApi.provider.retrofit, CtnAuthResponse::class.java)
            .flatMapCompletable { response ->
                if (response.response() != null) Completable.complete() else null
            }

}
