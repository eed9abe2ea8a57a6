/*
 * Fetches a user's accounts list, account details and contact data through Retrofit with RxJava
 * Singles, and stores the results through the provider's account handler. Each request first reads
 * the provider's Values. It then sends those values as headers, along with the caller's AuthN and
 * AuthZ tokens and a fresh random transaction id. The raw response goes through an error check and
 * is then converted to a model type. When a HandledApiException surfaces, each flow attaches the
 * response it already had, so callers can still read it.
 */
package rogers.platform.service.api.v4.login

import io.reactivex.Single
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.AccountHandler
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.contact.response.ContactResponse
import rogers.platform.service.api.exception.HandledApiException
import rogers.platform.service.api.v4.ApiEndpoints
import rogers.platform.service.api.v4.login.response.LoginResponse
import rogers.platform.service.api.v4.login.response.model.Content
import rogers.platform.service.common.ResetFlow
import rogers.platform.service.extensions.checkApiErrorException
import rogers.platform.service.extensions.checkContactApiErrorException
import rogers.platform.service.extensions.convertToType
import rogers.platform.service.newprofile.newprofile.NewAccount
import rogers.platform.service.newprofile.newprofile.NewProfileResponse
import rogers.platform.service.newprofile.newprofile.toOldAccount

class LoginApi(
    private val provider: Provider
) {

    /**
     * Built once per LoginApi from the provider's Retrofit instance, so that instance serves every
     * call made through this object.
     */
    private val loginService: LoginService = provider.retrofit.create(LoginService::class.java)

    /**
     * Emits a LoginResponse whose content carries the passed tokens, guid and client id, with the
     * status of the accounts-list reply. It emits only after captureContent completes, and it
     * fails if the request, the error check, the conversion or the capture fails.
     */
    fun accountsListResponse(authN: String, authZ: String, guid: String): Single<LoginResponse> {
        // The request is built inside flatMap so its headers use the Values emitted for this call.
        return provider.values.flatMap { values ->
            loginService.getAccountsList(
                        path = provider.apiEndpoints.getAccountsListApiPath("?groupAttr=mobile"),
                        appId = values.appName,
                        authN = authN,
                        authZ = authZ,
                        transactionId = UUID.randomUUID().toString(),
                        realm = values.brand,
                        appName = values.appNameV2,
                        loggedIn = values.loggedIn,
                        tokenSet = values.tokenSet
                    ).checkApiErrorException(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, AccountsList::class.java)
            .map { response ->
                with(response) {
                    // Demo sign-in is keyed on the token value. An authN of "DEMO_TOKEN" makes
                    // eidToUse "DEMO_TOKEN"; any other authN leaves usn null and falls back to
                    // values.easClientId.
                    val usn = if (authN == "DEMO_TOKEN") "DEMO_TOKEN" else null
                    val eidToUse = usn ?: values.easClientId
                    val baseContent = Content()
                    // The secondary constructor's second slot is the xInfoToken: EAS sends none, so
                    // it holds "" (the EAS branch of each API sends its AuthN/AuthZ instead).
                    val content = Content(
                        baseContent,
                        "",
                        authN,
                        authZ,
                        "JANRAIN",
                        guid,
                        eidToUse
                    )
                    // The built response and the converted AccountsList travel on as a pair,
                    // because the next step needs the content from one and the accounts from the
                    // other.
                    val loginResponse = LoginResponse(content = content, status = status)
                    loginResponse to response
                }
            }
        }
        .flatMap { responseList ->
            provider.accountHandler.captureContent(responseList.first.content!!, responseList.second.content.accounts)
                .andThen(Single.just(responseList))
                .doOnError {
                    // On a HandledApiException the pair is attached as originalResponse, so a
                    // subscriber handling the error still has the data fetched before the capture
                    // failed.
                    if (it is HandledApiException) {
                        it.originalResponse = responseList
                    }
                }
                .map {
                    // A fresh LoginResponse is emitted instead of the pair; its status is the
                    // accounts-list status, the same one the earlier response already held.
                    LoginResponse(
                        content = responseList.first.content,
                        status = responseList.second.status
                    )
                }
        }
    }

    /**
     * Returns the details response paired with a Throwable slot; both reset branches here put null
     * in that slot. alias selects the account in the details and contact URLs, and profileType is
     * written to the session only after the account is stored.
     */
    fun getAccountDetailsAndContactApi(
        authN: String,
        authZ: String,
        alias: String,
        accountTypeNumber: String,
        profileType: String,
        resetFlow: ResetFlow,
    )
    : Single<Pair<NewProfileResponse, Throwable?>> {
        return provider.values.flatMap { values ->
            loginService.getAccountDetailsApi(
                        path = provider.apiEndpoints.getAccountDetailsApi(alias, "?groupAttr=mobile"),
                        appId = values.appName,
                        authN = authN,
                        authZ = authZ,
                        transactionId = UUID.randomUUID().toString(),
                        realm = values.brand,
                        appName = values.appNameV2,
                        accountTypeNumber = accountTypeNumber,
                        loggedIn = values.loggedIn,
                        tokenSet = values.tokenSet
                    ).checkApiErrorException(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, NewProfileResponse::class.java)
            .flatMap { response ->
                val account = response.content.account
                // Used as an expression, so it must cover every ResetFlow value; its result is the
                // Single that the error hook and final map apply to.
                when (resetFlow) {
                    ResetFlow.LOGIN -> {
                        // Login flow: a contact request is made before anything is stored, and the
                        // stored account includes that contact.
                        callContactApi(authN, authZ, alias, account, values, profileType, response)
                    }
                    ResetFlow.TNC -> {
                        // Terms flow: there is no contact request. The account is converted with a
                        // null contact and stored through captureAccountDetails rather than
                        // captureAccount, then the profile type is updated.
                        provider.accountHandler.captureAccountDetails(account.toOldAccount(values.brand, null))
                            .andThen(provider.accountHandler.updateSessionProfileType(profileType))
                            .andThen(Single.just<Pair<NewProfileResponse, Throwable?>>(response to null))
                    }
                }
                    .doOnError {
                        // Errors from either branch, including the contact call, get the details
                        // response attached so the caller keeps it.
                        if (it is HandledApiException) {
                            it.originalResponse = response
                        }
                    }
                    .map {
                        // Rebuilds the response from its content and status, keeping the Throwable
                        // slot exactly as the branch emitted it.
                        NewProfileResponse(
                            content = it.first.content,
                            status = it.first.status
                        ) to it.second
                    }
            }
        }
    }

    /**
     * Fetches contact data for alias, stores the account built from the details plus that contact,
     * updates the session profile type and emits result with a null error. These steps run in that
     * order, and a failure in any one skips the rest.
     */
    private fun callContactApi(
        authN: String,
        authZ: String,
        alias: String,
        account: NewAccount,
        values: Values,
        profileType: String,
        result: NewProfileResponse
    ): Single<Pair<NewProfileResponse, Throwable?>> {
        return getContactData(authN, authZ, alias)
            .flatMap { contact ->
                provider.accountHandler.captureAccount(account.toOldAccount(values.brand, contact))
                    .andThen(provider.accountHandler.updateSessionProfileType(profileType))
                    .andThen(Single.just<Pair<NewProfileResponse, Throwable?>>(result to null))
            }
            .doOnError {
                // Attaches result to a HandledApiException here as well, so this helper's callers
                // get it even without the outer hook.
                if (it is HandledApiException) {
                    it.originalResponse = result
                }
            }
    }

    /**
     * Unlike the other two requests, this one sends a language header and uses the
     * contact-specific error check before converting to ContactResponse.
     */
    fun getContactData(authN: String, authZ: String, alias: String): Single<ContactResponse> {
        return provider.values.flatMap {
            loginService.getContact(
                        path = provider.apiEndpoints.getContactApi(alias),
                        appId = it.appName,
                        authN = authN,
                        authZ = authZ,
                        transactionId = UUID.randomUUID().toString(),
                        appName = it.appNameV2,
                        realm = it.brand,
                        language = it.language,
                        loggedIn = it.loggedIn,
                        tokenSet = it.tokenSet
                    ).checkContactApiErrorException(provider.retrofit, provider.eventBus).convertToType(provider.retrofit, ContactResponse::class.java)
        }
    }

    /**
     * Supplies what LoginApi needs: the per-request header values, the Retrofit instance used to
     * create the service and convert bodies, endpoint paths, the event bus passed to the error
     * checks, and the handler that stores results.
     */
    interface Provider {
        val values: Single<Values>
        val retrofit: Retrofit
        val apiEndpoints: ApiEndpoints
        val eventBus: EventBusFacade
        val accountHandler: AccountHandler
    }

    /**
     * Requests map appName to x-app-id, appNameV2 to x-app-name and brand to realm; loggedIn and
     * tokenSet go out under their own header names.
     */
    data class Values(
        val clientId: String,
        val brand: String,
        val category: String,
        val cacheControl: String,
        val appName: String,
        val appId: String,
        val easClientId: String,
        val appNameV2: String,
        val language: String,
        val loggedIn: String,
        val tokenSet: String
    )

    interface LoginService {
        @GET
        fun getAccountsList(
            @Url path: String,
            @Header("x-app-id") appId: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("x-transaction-id") transactionId: String,
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("loggedIn") loggedIn: String,
            @Header("tokenset") tokenSet: String?
        ): Single<Response<ResponseBody>>

        /**
         * accountTypeNumber is sent as its own header rather than as part of the path.
         */
        @GET
        fun getAccountDetailsApi(
            @Url path: String,
            @Header("x-app-id") appId: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("x-transaction-id") transactionId: String,
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("accountTypeNumber") accountTypeNumber: String?,
            @Header("loggedIn") loggedIn: String,
            @Header("tokenset") tokenSet: String?
        ): Single<Response<ResponseBody>>

        /**
         * The only request in this interface that carries a language header.
         */
        @GET
        fun getContact(
            @Url path: String,
            @Header("x-app-id") appId: String,
            @Header("AuthN") authN: String,
            @Header("AuthZ") authZ: String,
            @Header("x-transaction-id") transactionId: String,
            @Header("realm") realm: String,
            @Header("x-app-name") appName: String,
            @Header("language") language: String,
            @Header("loggedIn") loggedIn: String,
            @Header("tokenset") tokenSet: String?
        ): Single<Response<ResponseBody>>
    }
}
