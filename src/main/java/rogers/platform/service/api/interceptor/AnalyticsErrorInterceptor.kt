/*
 * Reports failed HTTP calls to analytics, returning the chain's response unchanged and rethrowing
 * failures, except that failed contact details calls get a locally built 200. intercept refuses to
 * proceed without a network, then forwards the request. Non-successful responses other than 301 go
 * to reportErrorResponse. IOExceptions are tagged as session expiry or timeout, and legacy API
 * errors are reported from their saved response. reportErrorResponse parses a copy of the error
 * body into a Status, falls back to the HTTP code, and derives the event type, importance flag and
 * PII-stripped message from it.
 */
package rogers.platform.service.api.interceptor

import android.content.Context
import androidx.annotation.StringRes
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.ApiErrorEvent
import rogers.platform.analytics.extensions.orNA
import rogers.platform.common.extensions.isNetworkAvailable
import rogers.platform.common.extensions.removePII
import rogers.platform.common.utils.Logger
import rogers.platform.service.R
import rogers.platform.service.api.base.response.NoStatusResponse
import rogers.platform.service.api.base.response.StatusResponse
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.exception.LegacyApiException
import rogers.platform.service.api.exception.NoConnectivityException
import rogers.platform.service.extensions.isAccountLockedError
import rogers.platform.service.extensions.isBankAuthorizationError
import rogers.platform.service.extensions.isBillingAccountServiceError
import rogers.platform.service.extensions.isCableAccountNumberError
import rogers.platform.service.extensions.isCtnAuthDeviceNotRegisteredError
import rogers.platform.service.extensions.isExceededNumberOfFailuresError
import rogers.platform.service.extensions.isExceededRetriesError
import rogers.platform.service.extensions.isIncorrectBrandError
import rogers.platform.service.extensions.isInvalidPasswordError
import rogers.platform.service.extensions.isInvalidPinError
import rogers.platform.service.extensions.isInvalidSessionError
import rogers.platform.service.extensions.isInvalidUserIdError
import rogers.platform.service.extensions.isNoInternetConnectionError
import rogers.platform.service.extensions.isPreauthChequingPaymentError
import rogers.platform.service.extensions.isPreauthCreditPaymentError
import rogers.platform.service.extensions.isPrepaidError
import rogers.platform.service.extensions.isRecoveryError
import rogers.platform.service.extensions.isServerGenericError
import rogers.platform.service.extensions.isUnsupportedServiceTypeError
import rogers.platform.service.extensions.isUserProfileSuspendedError
import rogers.platform.service.extensions.is401Unauthorized

class AnalyticsErrorInterceptor(
    private val context: Context,
    private val moshi: Moshi,
    private val analytics: Analytics,
    private val provider: Provider,
    private val logger: Logger
) : BaseInterceptor() {

    /**
     * Turns a string resource id into the text sent with the event; callers pass either a resource
     * chosen from the error status or a fixed fallback.
     */
    interface Provider {
        fun getErrorMessage(@StringRes messageId: Int?): String
    }

    companion object

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before the request is sent, so with no network the call fails at once and
        // nothing is reported.
        if (!context.isNetworkAvailable()) {
            throw NoConnectivityException()
        }

        try {
            val request: Request = chain.request()
            val response = chain.proceed(request)

            // isSuccessful covers only 2xx, so redirects other than 301, such as 302 or 304, are
            // reported like 4xx and 5xx; the response is still returned as is.
            if (!response.isSuccessful && response.code != 301) {
                reportErrorResponse(request, response)
            }

            return response
        } catch (exception: IOException) {
            // The request from the try block is out of scope here, so it is read from the chain
            // again.
            val request: Request = chain.request()
            val url = request.url.toString()

            //if we have a non-authenticated exception then send a session expired
            //error.
            if (exception.isSessionExpiredApiException()) {
                // Session expiry is tagged as a USER error with an empty code name and important
                // set to false, while the timeout event below does not pass important at all.
                analytics.tagEvent(
                    ApiErrorEvent(
                        type = ApiErrorEvent.Type.USER,
                        apiUrl = url,
                        errorCodeName = "",
                        errorMessage = provider.getErrorMessage(R.string.api_error_session_timeout),
                        apiCategory = request.header("api-category").orNA(),
                        pageName = request.header("page_name"),
                        important = false
                    )
                )
            }
            else if (exception is SocketTimeoutException)
                // Only this tagEvent belongs to the else branch; the LegacyApiException and
                // contact details checks below still run for a timeout.
                analytics.tagEvent(
                    ApiErrorEvent(
                        type = ApiErrorEvent.Type.HTTP,
                        apiUrl = url,
                        errorCodeName = "",
                        errorMessage = provider.getErrorMessage(R.string.api_error_unknown_message),
                        apiCategory = request.header("api-category").orNA(),
                        pageName = request.header("page_name")
                    )
                )

            // Independent of the checks above: a LegacyApiException carrying the server's response
            // has that response parsed and reported like any non-successful reply.
            if (exception is LegacyApiException) {
                exception.originalResponse?.let { response ->
                    reportErrorResponse(request, response) }
            }

            // Failures of contact details calls are answered with an empty successful response
            if (url.contains("contactdetails")) {
                // Only IOExceptions reach this point, so other exception types skip both the
                // reporting above and this fallback; the events above are tagged before the
                // synthetic response is built.
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .message("")
                    .body(ResponseBody.create("application/json".toMediaTypeOrNull(), "{}"))
                    .code("200".toInt())
                    .build()
            }

            throw exception
        }
    }

    /**
     * Builds one ApiErrorEvent from an error response: code and code name come from the JSON body
     * when it parses, otherwise from the HTTP code, and they select the type, importance and
     * message.
     */
    private fun reportErrorResponse(request: Request, response: Response) {
        // BEGINNING OF REPORTING ERROR RESPONSES TO ANALYTICS
        val source = response.body?.source()
        // Requesting Long.MAX_VALUE bytes buffers the whole body, and reading a clone of that
        // buffer leaves the bytes in place for whoever consumes the response next; a missing body
        // leaves responseBody null.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer()
        val responseBody = buffer?.clone()?.readString(Charsets.UTF_8)

        val url = request.url.toString()

        var status: Status? = null
        if (!responseBody.isNullOrBlank()) {
            // Any body mentioning status, in any case, is read as StatusResponse, otherwise as
            // NoStatusResponse whose code and codeName are copied into a Status; a parse failure
            // is logged and leaves status null.
            if (responseBody.contains("status", ignoreCase = true)) {
                val jsonAdapter = moshi.adapter(StatusResponse::class.java)

                val response =
                    try {
                        jsonAdapter.fromJson(responseBody)
                    } catch (exception: Exception) {
                        logger.e(exception) {
                            "Failed to parse response of type [${StatusResponse::class.java}] from body [$responseBody]"
                        }
                        null
                    }
                status = response?.status
            } else {
                val jsonAdapter = moshi.adapter(NoStatusResponse::class.java)

                val response =
                    try {
                        jsonAdapter.fromJson(responseBody)
                    } catch (exception: Exception) {
                        logger.e(exception) {
                            "Failed to parse response of type [${NoStatusResponse::class.java}] from body [$responseBody]"
                        }
                        null
                    }
                status = response?.let {
                    Status(
                        code = it.code,
                        codeName = it.codeName
                    )
                }
            }
        }

        // A status without a code is dropped: a 503 with an empty, unparseable or code-less body
        // becomes Status(code = "503", codeName = ""), so status is non-null from here on.
        status = status?.code?.let { status } ?: Status(
            code = "${response.code}",
            codeName = ""
        )

        // Events for code 401 or recovery errors are marked not important; all others are
        // important.
        val important = when {
            status.code == "401" || status.isRecoveryError -> false
            else -> true
        }

        // Branches are tried in order and the first match wins, so a status that is both a
        // recovery error and a bank authorization error is typed USER; anything unmatched is HTTP.
        val errorType = when {
            status.isPreauthChequingPaymentError -> ApiErrorEvent.Type.USER

            status.isPreauthCreditPaymentError -> ApiErrorEvent.Type.USER

            status.isRecoveryError -> ApiErrorEvent.Type.USER

            status.is401Unauthorized -> ApiErrorEvent.Type.USER

            status.isBankAuthorizationError -> ApiErrorEvent.Type.CREDIT

            status.codeName in listOf(
                "INVALID_PASSWORD",
                "UNAUTHORIZED_WRONG_BRAND",
                "UNAUTHORIZED_INVALID_PIN",
                "UNAUTHORIZED_CORPORATE_ACCOUNT",
                "JANRAIN_INVALID_PASSWORD",
                "JANRAIN_INVALID_USER_ID",
                "UNAUTHORIZED_NON_REVENUE_ACCOUNT",
                "UNAUTHORIZED_LIMIT_REACHED_INVALID_PIN",
                "UNAUTHORIZED_PREPAID_ACCOUNT",
                "UNAUTHORIZED_LIMIT_REACHED_RETRIES_PIN",
                "INVALID_USER_ID",
                "duplicate payment"
            )
                -> ApiErrorEvent.Type.USER

            status.codeName == "UNAUTHORIZED_PURCHASE_LIMIT_CYCLE" ->
                ApiErrorEvent.Type.BUSINESS_LOGIC

            status.codeName == "UNAUTHORIZED_PURCHASE_LIMIT_PROFILE" ->
                ApiErrorEvent.Type.BUSINESS_LOGIC

            // These code names must match exactly, tab characters included, to be typed CREDIT.
            status.codeName == "Message ID: ErrorMsgs_1005972\t\t Message Text: Card Security value is invalid Please try again" ->
                ApiErrorEvent.Type.CREDIT

            status.codeName == "Message ID: ErrorMsgs_10645\t\t Message Text: Credit Card authorization declined" ->
                ApiErrorEvent.Type.CREDIT

            else -> ApiErrorEvent.Type.HTTP
        }

        // The first matching predicate picks the resource; a status matching none leaves errorCode
        // null.
        val errorCode = when {
            status.isCtnAuthDeviceNotRegisteredError -> R.string.api_error_ctn_authentication_device_not_registered
            status.isBillingAccountServiceError -> R.string.api_error_invalid_account_type
            status.isUnsupportedServiceTypeError -> R.string.api_error_invalid_service_type
            status.isInvalidPinError -> R.string.api_error_invalid_pin_error_message
            status.isExceededRetriesError -> R.string.api_error_exceeded_number_of_retries
            status.isIncorrectBrandError -> R.string.api_error_incorrect_brand
            status.isPrepaidError -> R.string.api_error_fido_prepaid
            status.isExceededNumberOfFailuresError -> R.string.api_error_exceeded_number_of_failures
            status.isInvalidUserIdError -> R.string.api_error_invalid_user_id
            status.isInvalidPasswordError -> R.string.api_error_invalid_password
            status.isAccountLockedError -> R.string.api_error_account_locked
            status.isUserProfileSuspendedError -> R.string.api_error_user_profile_suspended
            status.isNoInternetConnectionError -> R.string.api_error_no_network_message
            status.isServerGenericError -> R.string.api_error_generic
            status.isInvalidSessionError -> R.string.api_error_session_timeout
            status.isBankAuthorizationError -> R.string.api_error_bank_authorization_error
            status.isCableAccountNumberError -> R.string.api_error_cable_account_number_error
            status.is401Unauthorized -> R.string.api_error_session_timeout
            else -> null
        }

        var errorMessage = errorCode?.let {
            provider.getErrorMessage(
                messageId = it
            )
        }.orEmpty()

        // Fallback order is resource text, then a non-blank code name, then the generic text: a
        // status matching no predicate with codeName "SERVER_DOWN" yields "SERVER_DOWN", and with
        // an empty code name yields the generic message.
        if (errorMessage.isBlank()) {
            errorMessage = status.codeName?.takeIf(String::isNotBlank) ?: provider.getErrorMessage(
                messageId = R.string.api_error_generic
            )
        }

        // Applied after every fallback, so code names copied from the server body are stripped
        // too.
        errorMessage = errorMessage.removePII()

        // errorCodeName carries the status code rather than codeName, and pageName is the raw
        // header, which may be null.
        analytics.tagEvent(
            ApiErrorEvent(
                type = errorType,
                apiUrl = url,
                errorCodeName = status.code.orNA(),
                errorMessage = errorMessage,
                apiCategory = request.header("api-category").orNA(),
                pageName = request.header("page_name"),
                important = important
            )
        )
    }
}
