/*
 * Implements AddonRepository by calling AddonApi with paths from AddOnApiEndpoints and header
 * values read from the current session. Each method takes the account alias from AddonDelegate
 * (for active add-ons, unless a pair is passed in), then reads tokens by blocking on the session
 * observable and sends the request. It then runs checkApiErrorsMvvmWithStatus with the delegate's
 * Retrofit instance to turn the raw body into the typed response. Every request gets a new UUID as
 * its correlation id, made either here or by the API default.
 */
package rogers.platform.feature.addon.data.repository

import java.util.UUID
import javax.inject.Inject
import retrofit2.Response
import rogers.platform.feature.addon.data.remote.AddonApi
import rogers.platform.feature.addon.ui.provider.AddonDelegate
import rogers.platform.feature.shop.models.repository.AddonRepository
import rogers.platform.feature.shop.models.request.SubmitAddOnsChangeRequest
import rogers.platform.feature.shop.models.response.ActiveAddOnsResponse
import rogers.platform.feature.shop.models.response.ChangeRequestSubmissionResponse
import rogers.platform.feature.shop.models.response.SubmitAddOnsChangeResponse
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.addon.AddOnApiEndpoints
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatus

/**
 * Built by dependency injection and keeps no state beyond its collaborators, so aliases and tokens
 * are read fresh on every call.
 */
class AddonRepositoryImpl @Inject constructor(
    private val addonApi: AddonApi,
    private val apiEndpoints: AddOnApiEndpoints,
    private val sessionFacade: SessionFacade,
    private val addonDelegate: AddonDelegate,
    private val configEasFacade: ConfigEasFacade
) : AddonRepository {
    /**
     * Chooses between the EAS and legacy endpoints, then applies the same error check to whichever
     * response the chosen branch returns.
     */
    override suspend fun getActiveAddOns(
        aliasDetails: Pair<String, String>?,
        planCode: String?,
        province: String?,
        deviceCode: String?
    ): Response<ActiveAddOnsResponse> {
        // When aliasDetails is null, the delegate's current pair is used. For example, passing
        // ("A1", "S1") builds the path from those values, while null falls back to the delegate. A
        // null subscription alias becomes an empty string in the path.
        val (accountAlias, subscriptionAlias) = aliasDetails
            ?: addonDelegate.currentAccountAliasAndSubscriptionAlias

        // Both conditions must hold. If EAS is enabled but its tokens are empty, the legacy branch
        // runs instead.
        return if (configEasFacade.isEnabled && !configEasFacade.isEasEmptyTokens()) {
            // blockingFirst blocks the calling thread until the session observable emits, and it
            // is called once per header. The cast throws ClassCastException if the emitted session
            // is not BrandSessionData.
            addonApi.getEasActiveAddOns(
                apiEndpoints.getAddOnApiPath(accountAlias to subscriptionAlias.orEmpty()),
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken.orEmpty(),
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken.orEmpty(),
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.loggedIn.orEmpty(),
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).brandData.clientId,
                UUID.randomUUID().toString(),
                planCode,
                deviceCode,
                province
            )
        } else {
            // Without EAS tokens the x-info token is sent as the Authorization header
            val xInfoToken = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.xInfoToken.orEmpty()
            // Argument order matters here: the x-info token fills Authorization, ahead of AuthN.
            addonApi.getActiveAddOns(
                apiEndpoints.getAddOnApiPath(accountAlias to subscriptionAlias.orEmpty()),
                xInfoToken,
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken.orEmpty(),
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken.orEmpty(),
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.loggedIn.orEmpty(),
                (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).brandData.clientId,
                UUID.randomUUID().toString(),
                planCode,
                deviceCode,
                province
            )
        }.checkApiErrorsMvvmWithStatus(
            addonDelegate.retroFit,
            responseClass = ActiveAddOnsResponse::class.java
        )
    }

    /**
     * Only the account alias is used; the subscription alias is discarded. correlation_id and
     * Accept fall back to the API's defaults.
     */
    override suspend fun getChangeRequestSubmission(changeRequestId: String): Response<ChangeRequestSubmissionResponse> {
        val (accountAlias, _) = addonDelegate.currentAccountAliasAndSubscriptionAlias

        return addonApi.getChangeRequestSubmission(
            apiEndpoints.getChangeRequestSubmissionApiPath(accountAlias, changeRequestId),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken.orEmpty(),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken.orEmpty(),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.loggedIn.orEmpty(),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).brandData.clientId
        ).checkApiErrorsMvvmWithStatus(
            retrofit = addonDelegate.retroFit,
            responseClass = ChangeRequestSubmissionResponse::class.java
        )
    }

    /**
     * Unlike the other calls, this one also sends the brand's appId as x-app-id. The request
     * object is passed through unchanged as the body.
     */
    override suspend fun submitAddOnsChange(request: SubmitAddOnsChangeRequest): Response<SubmitAddOnsChangeResponse> {
        val (accountAlias, _) = addonDelegate.currentAccountAliasAndSubscriptionAlias

        return addonApi.submitAddOnsChange(
            apiEndpoints.getSubmitAddOnsChangeApiPath(accountAlias),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken.orEmpty(),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken.orEmpty(),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.loggedIn.orEmpty(),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).brandData.clientId,
            UUID.randomUUID().toString(),
            (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).brandData.appId,
            request
        ).checkApiErrorsMvvmWithStatus(
            retrofit = addonDelegate.retroFit,
            responseClass = SubmitAddOnsChangeResponse::class.java
        )
    }
}
