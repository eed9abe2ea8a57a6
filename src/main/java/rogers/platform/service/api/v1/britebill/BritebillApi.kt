/*
 * Fetches a Britebill activated-user summary or PDF for an account through a Retrofit service
 * built from the Provider. Both public calls first post the account number with the session's auth
 * token to get an encrypted token. They then send that token to the second endpoint. The nested
 * function classes carry the API and the call's arguments into flatMap. The Provider supplies the
 * session data, endpoints and category header used throughout.
 */
package rogers.platform.service.api.v1.britebill

import io.reactivex.Single
import io.reactivex.SingleSource
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import rogers.platform.service.api.base.britebill.request.EncryptBritebillRequest
import rogers.platform.service.api.base.britebill.response.ActivatedUserSummaryResponse
import rogers.platform.service.api.base.britebill.response.EncryptBritebillResponse
import rogers.platform.service.api.v1.ApiEndpoints
import rogers.platform.service.data.BrandSessionData
import retrofit2.http.Url
import retrofit2.http.Body
import retrofit2.http.Streaming

class BritebillApi(private val provider: Provider) {
    /**
     * Created once per instance and left internal so the nested function classes can call it.
     */
    internal val service: BritebillService = provider.retrofit.create(BritebillService::class.java)

    /**
     * Session data is read here for the summary headers and read again inside encryptBritebill, so
     * the provider's Single is subscribed twice per call.
     */
    fun activatedUserSummary(accountNumber: String): Single<ActivatedUserSummaryResponse> = provider.brandSessionData.flatMap(
        ActivatedUserSummaryFunction(
            this,
            accountNumber
        )
    )

    /**
     * Only the encrypted token and the category reach the download request; no session token
     * header is sent.
     */
    fun downloadBritebillPdf(accountNumber: String, link: String): Single<ByteArray> =
        encryptBritebill(accountNumber).flatMap(DownloadBritebillPdfFunction(this, link))

    // Obtains the encrypted token for the account that the Britebill calls require
    private fun encryptBritebill(accountNumber: String): Single<EncryptBritebillResponse> =
        provider.brandSessionData
            .flatMap { data: BrandSessionData ->
                service.encryptBritebill(
                    provider.apiEndpoints.encryptBritebillPath,
                    data.sessionData.authToken!!,
                    data.brandData.appId,
                    data.brandData.brand,
                    provider.category,
                    EncryptBritebillRequest(
                        data.brandData.appIdBody,
                        accountNumber
                    )
                )
            }

    private class ActivatedUserSummaryFunction(
        private val api: BritebillApi,
        private val accountNumber: String
    ) : (BrandSessionData) -> SingleSource<ActivatedUserSummaryResponse> {

        /**
         * The outer session data supplies the x-session-token, while the encrypt step uses
         * authToken instead. A null session token or encrypted string throws inside flatMap, so
         * the returned Single fails with NullPointerException. The two numbers go out unchanged as
         * the timeoutUserSummary and timeoutDocuments headers.
         */
        override fun invoke(brandData: BrandSessionData): SingleSource<ActivatedUserSummaryResponse> =
            api.encryptBritebill(accountNumber)
                .flatMap { encrypted: EncryptBritebillResponse ->
                    api.service.activatedUserSummary(
                        api.provider.apiEndpoints.getActivatedUserSummaryPath(brandData.brandData.appId),
                        brandData.sessionData.xSessionToken!!,
                        brandData.brandData.appId,
                        brandData.brandData.brand,
                        encrypted.content?.encryptedString!!,
                        50000,
                        60000,
                        api.provider.category
                    )
                }
    }

    private class DownloadBritebillPdfFunction(
        private val api: BritebillApi,
        private val link: String
    ) : (EncryptBritebillResponse) -> SingleSource<ByteArray> {

        /**
         * A non-2xx response becomes an HttpException, and a missing body becomes an
         * IllegalStateException naming the link; otherwise the whole body is read into one array.
         * A null encrypted string throws from this invoke, and flatMap turns that into an error.
         */
        override fun invoke(encrypted: EncryptBritebillResponse): SingleSource<ByteArray> = api.service.downloadBritebillPdf(
            api.provider.apiEndpoints.getBritebillPdfPath(link),
            api.provider.category,
            encrypted.content?.encryptedString!!,
            true
        ).map { response: Response<ResponseBody> ->
            if (response.isSuccessful)
                response
            else throw HttpException(response)
        }.map { response: Response<ResponseBody> ->
            response.body()?.bytes() ?: throw IllegalStateException("Couldn't download $link")
        }
    }

    interface BritebillService {

        @POST
        fun encryptBritebill(
            @Url path: String,
            @Header("AUTH_TOKEN") token: String,
            @Header("x-app-id") appId: String,
            @Header("brand") brand: String,
            @Header("api-category") category: String,
            @Body request: EncryptBritebillRequest
        ): Single<EncryptBritebillResponse>

        @GET
        fun activatedUserSummary(
            @Url path: String,
            @Header("x-session-token") token: String,
            @Header("x-app-id") appId: String,
            @Header("brand") brand: String,
            @Header("EncryptedToken") encryptedToken: String,
            @Header("timeoutUserSummary") userSummaryTimeout: Int,
            @Header("timeoutDocuments") documentsTimeout: Int,
            @Header("api-category") category: String
        ): Single<ActivatedUserSummaryResponse>

        @GET
        @Streaming
        fun downloadBritebillPdf(
            @Url path: String,
            @Header("api-category") category: String,
            @Query("EncryptedToken") encryptedToken: String,
            @Query("dowload") downloadStatus: Boolean
        ): Single<Response<ResponseBody>>
    }

    interface Provider {
        val retrofit: Retrofit

        val category: String

        /**
         * Each flatMap subscribes to this Single anew, so it is read once per encrypt step.
         */
        val brandSessionData: Single<BrandSessionData>

        val apiEndpoints: ApiEndpoints
    }
}
