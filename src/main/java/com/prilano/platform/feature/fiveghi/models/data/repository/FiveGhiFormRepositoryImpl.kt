/*
 * Implements the repository by building query values and header arguments from the session and
 * ApiConfig, then calling FiveGhiFormApi. Each response is passed through
 * checkApiErrorsMvvmWithStatus with the injected Retrofit instance. Province and consumer type are
 * worked out again on every call from appSession, so each request uses whichever account is
 * current at that moment.
 */
package com.prilano.platform.feature.fiveghi.models.data.repository

import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate
import com.prilano.platform.feature.fiveghi.models.data.request.api.FiveGhiFormApi
import com.prilano.platform.feature.fiveghi.models.data.response.FiveGHIContentfullResponse
import com.prilano.platform.feature.fiveghi.models.data.response.SubmitFiveGhiFormResponse
import com.prilano.platform.feature.fiveghi.utils.fiveGHIAPIConstants
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.Retrofit
import rogers.platform.service.AppSession
import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatus

class FiveGhiFormRepositoryImpl @Inject constructor(
    private val fiveGhiFormApi: FiveGhiFormApi,
    private val fiveGhiDelegate: FiveGHIDelegate,
    private val appSession: AppSession,
    private val fiveGHIApiEndpoints: FiveGHIApiEndpoints,
    private val retrofit: Retrofit
) : FiveGhiFormRepository {

    /**
     * Returns "CABLE" only when the brand matches the literal ignoring case and the session is not
     * a wireless account. For example, the same brand with a wireless account gives "WIRELESS",
     * and so does any other brand.
     */
    private fun getConsumerType(): String {
        return if (ApiConfig.brand.equals("Rogers", true) &&
            !appSession.isWirelessAccount
        ) "CABLE" else "WIRELESS"
    }

    private fun getProvince(): String {
        // Falls back to an empty string when there is no current account data or address entity,
        // so requests still carry a province value.
        return appSession.curentAccountDataMvvm?.addressEntity?.rawProvince ?: ""
    }

    override suspend fun getFiveGhiContent(isServiceableAddress: Boolean,
                                              isTargetedCustomer: Boolean): Response<FiveGHIContentfullResponse> {
        // The booleans are sent as "true" or "false" strings, and type is always homeInternet.
        val map = hashMapOf(
            "province" to getProvince(),
            "consumerType" to getConsumerType(),
            "type" to "homeInternet",
            "serviceableAddress" to isServiceableAddress.toString(),
            "targeted" to isTargetedCustomer.toString()
        )
        return fiveGhiFormApi.getFiveGhiContent(
                fiveGHIApiEndpoints.getFiveGhiContentURL(),
                map,
                fiveGHIAPIConstants.clientAppId
            ).checkApiErrorsMvvmWithStatus(retrofit, FiveGHIContentfullResponse::class.java)
    }
    override suspend fun submitFiveGhiForm(
        formId: String, data: RequestBody
    ): Response<SubmitFiveGhiFormResponse> {
        // Arguments are passed by position, so their order must match
        // FiveGhiFormApi.submitFiveGhiForm. The URL comes from the delegate, not from the
        // endpoints object used for content.
        return fiveGhiFormApi.submitFiveGhiForm(
                fiveGhiDelegate.submitFiveGhiFormUrl(),
                fiveGHIAPIConstants.apiMSubscriptionKey,
                formId,
                fiveGHIAPIConstants.requestId,
                ApiConfig.clientId,
                ApiConfig.language,
                ApiConfig.brand,
                getProvince(),
                ApiConfig.authN,
                ApiConfig.authZ,
                appSession.currentAccountAlias,
                fiveGHIAPIConstants.xAppId,
                ApiConfig.loggedIn,
                fiveGHIAPIConstants.apiCategory,
                data
            ).checkApiErrorsMvvmWithStatus(retrofit, SubmitFiveGhiFormResponse::class.java)
    }

}
