/*
 * Wraps the auto pay eligibility, enroll and remove calls as RxJava streams over a Retrofit
 * service created from the provider. Each public method flatMaps over provider.values and sends
 * one of two request shapes. The plain shape carries the session token, and the EAS shape carries
 * loggedIn and a non-null authN. The EAS shape is used only when EAS is enabled and tokens are not
 * empty. Responses go through the shared error-check extensions using provider.retrofit;
 * eligibility is converted to AutoPayEligibilityList, while enroll and remove discard the body and
 * complete.
 */
package rogers.platform.service.api.autopay

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import rogers.platform.service.api.autopay.response.AutoPayEligibilityList
import rogers.platform.service.extensions.checkCompressedApiErrorsForResponse
import rogers.platform.service.extensions.checkMicroServiceApiErrors
import rogers.platform.service.extensions.convertToType
import java.util.UUID

class AutoPayApi(private val provider: Provider) {

  /**
   * Supplies configuration and credentials; every property is read at call time except retrofit,
   * which is also read once at construction to build the service.
   */
  interface Provider {

    /**
     * Read together with isEmptyTokens on each call; the EAS request variants are chosen only when
     * this is true and isEmptyTokens is false.
     */
    val isEasEnabled: Boolean

    val isEmptyTokens: Boolean

    /**
     * Each request waits on this Single; if it fails, the error propagates and no request is sent.
     */
    val values: Single<Values>

    val category: String

    /**
     * Used both to create the service and as the argument to the error-check and conversion
     * extensions.
     */
    val retrofit: Retrofit

    val apiEndpoints: AutoPayApiEndpoints
  }

  /**
   * authN may be null only on the plain path, since the EAS path dereferences it with !!;
   * xSessionToken is sent only by the plain eligibility and remove calls, and loggedIn only by the
   * EAS calls.
   */
  data class Values(val realm: String,
                    val appName: String,
                    val authZ: String,
                    val authN: String?,
                    val xSessionToken: String,
                    val loggedIn: String)

  /** Network request header and query param names and values.  */
  companion object ApiRequestParams {
    const val HEADER_REALM = "realm"
    const val HEADER_APP_NAME = "x-app-name"
    const val HEADER_AUTHZ = "AuthZ"
    const val HEADER_AUTHN = "AuthN"
    const val HEADER_SESSION_TOKEN = "x-session-token"
    const val HEADER_LOGGED_IN = "loggedIn"
    const val HEADER_API_CATEGORY = "api-category"
    const val HEADER_CORRELATION_ID = "x-transaction-id"
    const val PARAM_ACCOUNT_IDS = "accountAliases"
    /**
     * Query name whose value is VALUE_ENROLL or VALUE_D_ENROLL, picked from the enroll flag in
     * checkEligibility.
     */
    const val OP = "op"
    const val VALUE_ENROLL = "enroll"
    const val VALUE_D_ENROLL = "de-enroll"
  }

  /** Retrofit interace for auto pay api  */
  interface AutoPayService {

    @GET
    fun checkEligibility(@Url path: String,
                         @Header(ApiRequestParams.HEADER_REALM) realm: String,
                         @Header(ApiRequestParams.HEADER_APP_NAME) appName: String,
                         @Header(ApiRequestParams.HEADER_AUTHZ) authZ: String,
                         @Header(ApiRequestParams.HEADER_AUTHN) authN: String?,
                         @Header(ApiRequestParams.HEADER_SESSION_TOKEN) sessionToken: String,
                         @Header(ApiRequestParams.HEADER_API_CATEGORY) apiCategory: String,
                         @Header(ApiRequestParams.HEADER_CORRELATION_ID) correlationId: String = UUID.randomUUID().toString(),
                         @Query(ApiRequestParams.PARAM_ACCOUNT_IDS) accountIds: List<String>,
                         @Query(ApiRequestParams.OP) operation: String): Single<Response<ResponseBody>>

    /**
     * Same query as checkEligibility, but it sends loggedIn instead of the session token and
     * requires a non-null authN.
     */
    @GET
    fun checkEasEligibility(@Url path: String,
                         @Header(ApiRequestParams.HEADER_REALM) realm: String,
                         @Header(ApiRequestParams.HEADER_APP_NAME) appName: String,
                         @Header(ApiRequestParams.HEADER_AUTHZ) authZ: String,
                         @Header(ApiRequestParams.HEADER_AUTHN) authN: String,
                         @Header(ApiRequestParams.HEADER_LOGGED_IN) loggedIn: String,
                         @Header(ApiRequestParams.HEADER_API_CATEGORY) apiCategory: String,
                         @Header(ApiRequestParams.HEADER_CORRELATION_ID) correlationId: String = UUID.randomUUID().toString(),
                         @Query(ApiRequestParams.PARAM_ACCOUNT_IDS) accountIds: List<String>,
                         @Query(ApiRequestParams.OP) operation: String): Single<Response<ResponseBody>>

    /**
     * Sends no request body and no session token; the account is identified only through the path.
     */
    @POST
    fun setAutoPay(@Url path: String,
               @Header(ApiRequestParams.HEADER_REALM) realm: String,
               @Header(ApiRequestParams.HEADER_APP_NAME) appName: String,
               @Header(ApiRequestParams.HEADER_AUTHZ) authZ: String,
               @Header(ApiRequestParams.HEADER_AUTHN) authN: String?,
               @Header(ApiRequestParams.HEADER_API_CATEGORY) apiCategory: String,
               @Header(ApiRequestParams.HEADER_CORRELATION_ID) correlationId: String = UUID.randomUUID().toString())
      : Single<Response<ResponseBody>>

    /**
     * EAS counterpart of setAutoPay, adding the loggedIn header and requiring a non-null authN.
     */
    @POST
    fun setEasAutoPay(@Url path: String,
                   @Header(ApiRequestParams.HEADER_REALM) realm: String,
                   @Header(ApiRequestParams.HEADER_APP_NAME) appName: String,
                   @Header(ApiRequestParams.HEADER_AUTHZ) authZ: String,
                   @Header(ApiRequestParams.HEADER_AUTHN) authN: String,
                   @Header(ApiRequestParams.HEADER_LOGGED_IN) loggedIn: String,
                   @Header(ApiRequestParams.HEADER_API_CATEGORY) apiCategory: String,
                   @Header(ApiRequestParams.HEADER_CORRELATION_ID) correlationId: String = UUID.randomUUID().toString())
      : Single<Response<ResponseBody>>

    /**
     * Unlike setAutoPay, this plain variant also sends the session token header.
     */
    @DELETE
    fun removeAutoPay(@Url path: String,
                  @Header(ApiRequestParams.HEADER_REALM) realm: String,
                  @Header(ApiRequestParams.HEADER_APP_NAME) appName: String,
                  @Header(ApiRequestParams.HEADER_AUTHZ) authZ: String,
                  @Header(ApiRequestParams.HEADER_AUTHN) authN: String?,
                  @Header(ApiRequestParams.HEADER_SESSION_TOKEN) sessionToken: String,
                  @Header(ApiRequestParams.HEADER_API_CATEGORY) apiCategory: String,
                  @Header(ApiRequestParams.HEADER_CORRELATION_ID) correlationId: String = UUID.randomUUID().toString())
      : Single<Response<ResponseBody>>

    /**
     * EAS counterpart of removeAutoPay, which sends loggedIn in place of the session token.
     */
    @DELETE
    fun removeEasAutoPay(@Url path: String,
                     @Header(ApiRequestParams.HEADER_REALM) realm: String,
                     @Header(ApiRequestParams.HEADER_APP_NAME) appName: String,
                     @Header(ApiRequestParams.HEADER_AUTHZ) authZ: String,
                     @Header(ApiRequestParams.HEADER_AUTHN) authN: String,
                     @Header(ApiRequestParams.HEADER_LOGGED_IN) loggedIn: String,
                     @Header(ApiRequestParams.HEADER_API_CATEGORY) apiCategory: String,
                     @Header(ApiRequestParams.HEADER_CORRELATION_ID) correlationId: String = UUID.randomUUID().toString())
      : Single<Response<ResponseBody>>
  }

  /**
   * Built once from provider.retrofit at construction, so a later change to that property does not
   * affect this service.
   */
  private val autoPayService = provider.retrofit.create(AutoPayService :: class.java)

  // API Implementation

  /**
   * Check if the accounts are eligible for auto pay
   * @param accountIds   Account alias ids
   * @return List of eligible accounts
   */
  fun checkEligibility(accountIds: List<String>, enroll: Boolean = true)
          : Single<AutoPayEligibilityList> {
    // Plain path when EAS is off or tokens are empty; for example, isEasEnabled true with
    // isEmptyTokens true still takes this branch.
    return if (!provider.isEasEnabled || provider.isEmptyTokens) {
            // The request is sent only after values emits, using the eligibility path read at that
            // moment.
            provider.values.flatMap { values ->
        autoPayService.checkEligibility(
          path            = provider.apiEndpoints.autoPayEligibilityApiPath,
          realm           = values.realm,
          appName         = values.appName,
          authZ           = values.authZ,
          authN           = values.authN,
          sessionToken    = values.xSessionToken,
          apiCategory     = provider.category,
          accountIds      = accountIds,
          operation       = if (enroll) ApiRequestParams.VALUE_ENROLL else ApiRequestParams.VALUE_D_ENROLL)
          .checkMicroServiceApiErrors(provider.retrofit)
          .convertToType(provider.retrofit, AutoPayEligibilityList::class.java)
      }
    }
    else {
      // If authN is null here, the !! throws inside flatMap and the returned Single fails with
      // that exception instead of sending a request.
      provider.values.flatMap { values ->
        autoPayService.checkEasEligibility(
            path            = provider.apiEndpoints.autoPayEligibilityApiPath,
            realm           = values.realm,
            appName         = values.appName,
            authZ           = values.authZ,
            authN           = values.authN!!,
            loggedIn        = values.loggedIn,
            apiCategory     = provider.category,
            accountIds      = accountIds,
            operation       = if (enroll) ApiRequestParams.VALUE_ENROLL else ApiRequestParams.VALUE_D_ENROLL)
            .checkMicroServiceApiErrors(provider.retrofit)
            .convertToType(provider.retrofit, AutoPayEligibilityList::class.java)
      }
    }
  }

  /**
   * Enable auto pay
   * @return Completable
   */
  fun setAutoPay(accountId: String): Completable{
    // Same branch rule as checkEligibility, so the two methods pick the same variant for the same
    // provider state.
    return if (!provider.isEasEnabled || provider.isEmptyTokens) {
      // After the error check, the response is dropped by ignoreElement, so callers see only
      // completion or an error.
      provider.values.flatMap { values ->
        autoPayService.setAutoPay(
          path = provider.apiEndpoints.getSetAutoPayApiPath(accountId),
          realm = values.realm,
          appName = values.appName,
          authZ = values.authZ,
          authN = values.authN,
          apiCategory = provider.category)
          .checkMicroServiceApiErrors(provider.retrofit)
      }.ignoreElement()
    }
    else {
      // The account id goes into the path through getSetAutoPayApiPath, and a null authN fails the
      // Completable before the request is sent.
      provider.values.flatMap { values ->
        autoPayService.setEasAutoPay(
            path = provider.apiEndpoints.getSetAutoPayApiPath(accountId),
            realm = values.realm,
            appName = values.appName,
            authZ = values.authZ,
            authN = values.authN!!,
            loggedIn = values.loggedIn,
            apiCategory = provider.category)
            .checkMicroServiceApiErrors(provider.retrofit)
      }.ignoreElement()
    }
  }

  /**
   * Remove auto pay
   * @return Completable
   */
  fun removeAutoPay(accountId: String): Completable{
    // Both remove variants use checkCompressedApiErrorsForResponse rather than the
    // checkMicroServiceApiErrors used by the other calls.
    return if (!provider.isEasEnabled || provider.isEmptyTokens) {
      // Uses the same Values fields as the plain eligibility call: realm, appName, authZ, nullable
      // authN and the session token.
      provider.values.flatMap { values ->
        autoPayService.removeAutoPay(
          path = provider.apiEndpoints.getRemoveAutoPayApiPath(accountId),
          realm = values.realm,
          appName = values.appName,
          authZ = values.authZ,
          authN = values.authN,
          sessionToken = values.xSessionToken,
          apiCategory = provider.category)
          .checkCompressedApiErrorsForResponse(provider.retrofit)
      }.ignoreElement()
    }
    else {
      // EAS remove, which needs a non-null authN and sends loggedIn; the body is discarded after
      // the error check.
      provider.values.flatMap { values ->
        autoPayService.removeEasAutoPay(
            path = provider.apiEndpoints.getRemoveAutoPayApiPath(accountId),
            realm = values.realm,
            appName = values.appName,
            authZ = values.authZ,
            authN = values.authN!!,
            loggedIn = values.loggedIn,
            apiCategory = provider.category)
            .checkCompressedApiErrorsForResponse(provider.retrofit)
      }.ignoreElement()
    }
  }
}
