package rogers.platform.feature.esim.data.repository

import java.util.UUID
import javax.inject.Inject
import retrofit2.Response
import rogers.platform.feature.esim.data.remote.ESimApi
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest
import rogers.platform.feature.esim.domain.model.response.ReservationSimResponse
import rogers.platform.feature.esim.domain.model.response.SendOtpResponse
import rogers.platform.feature.esim.domain.model.response.UpdateSimResponse
import rogers.platform.feature.esim.domain.model.response.ValidateSimResponse
import rogers.platform.feature.esim.domain.repository.ESimRepository
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.esim.ESimApiEndpoints
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatus

/**
 * Implements ESimRepository by building a URL for each call from the current account and
 * subscription aliases and passing header values from SimProvider on to ESimApi. It keeps no state
 * of its own, so every call reads the provider again.
 */
class ESimRepositoryImpl @Inject constructor(
    private val eSimApi: ESimApi,
    private val apiEndpoints: ESimApiEndpoints,
    private val provider: SimProvider,

    ) : ESimRepository {

    /**
     * Takes no body. The response goes through checkApiErrorsMvvmWithStatus with the provider's
     * retrofit and ReservationSimResponse as the expected class, and whatever that returns is
     * handed back.
     */
    override suspend fun reservationSimApi(): Response<ReservationSimResponse> {
        // Values are read once per call, so all headers of one request come from the same
        // snapshot, while the aliases below are read through their own property.
        val values = provider.getValues()
        // The account alias and subscription alias are read through two separate calls, so both
        // must refer to the same current subscription.
        val completeUrl = apiEndpoints
            .getReservationSimApi(
                provider.currentAccountAliasAndSubscriptionAlias.first,
                provider.currentAccountAliasAndSubscriptionAlias.second
            )

        // A new random UUID string is made on each call, so no two requests share a transaction
        // id, retries included. A null drsToken is sent as an empty string rather than left out.
        return eSimApi.reservationSimApi(
            completeUrl,
            authN = values.authN,
            authZ = values.authZ,
            transactionId = UUID.randomUUID().toString(),
            realm = values.appId,
            appName = values.appName,
            language = values.language,
            drsToken = values.drsToken.orEmpty(),
        ).checkApiErrorsMvvmWithStatus(provider.retrofit, ReservationSimResponse::class.java)
    }

    /**
     * Same flow as reservationSimApi, but the caller's SendOtpRequest is sent as the body. The
     * request is neither checked nor changed here.
     */
    override suspend fun sendOtpApi(request: SendOtpRequest): Response<SendOtpResponse> {
        val values = provider.getValues()
        val completeUrl = apiEndpoints
            .getSendOtpApi(
                provider.currentAccountAliasAndSubscriptionAlias.first,
                provider.currentAccountAliasAndSubscriptionAlias.second
            )
        // appId is sent as realm here, as in every other call in this class.
        return eSimApi.sendOtpApi(
            completeUrl,
            authN = values.authN,
            authZ = values.authZ,
            transactionId = UUID.randomUUID().toString(),
            realm = values.appId,
            appName = values.appName,
            language = values.language,
            drsToken = values.drsToken.orEmpty(),
            request = request
        ).checkApiErrorsMvvmWithStatus(provider.retrofit, SendOtpResponse::class.java)
    }

    /**
     * Unlike the OTP and validation calls, this one takes no request body, so only the URL and
     * headers identify what is updated.
     */
    override suspend fun updateSimApi(): Response<UpdateSimResponse> {
        val values = provider.getValues()
        val completeUrl = apiEndpoints
            .getUpdateSimApi(
                provider.currentAccountAliasAndSubscriptionAlias.first,
                provider.currentAccountAliasAndSubscriptionAlias.second
            )
        return eSimApi.updateSimApi(
            completeUrl,
            authN = values.authN,
            authZ = values.authZ,
            transactionId = UUID.randomUUID().toString(),
            realm = values.appId,
            appName = values.appName,
            language = values.language,
            drsToken = values.drsToken.orEmpty()
        ).checkApiErrorsMvvmWithStatus(provider.retrofit, UpdateSimResponse::class.java)
    }

    /**
     * The response is checked against the generic Status class rather than a feature-specific
     * response class, so callers get only a status back.
     */
    override suspend fun validateOtpApi(request: ValidateOtpRequest): Response<Status> {
        val values = provider.getValues()
        val completeUrl = apiEndpoints
            .getValidateOtpApi(
                provider.currentAccountAliasAndSubscriptionAlias.first,
                provider.currentAccountAliasAndSubscriptionAlias.second
            )
        // Same header set as the other calls; only the endpoint path and the body differ.
        return eSimApi.validateOtpApi(
            completeUrl,
            authN = values.authN,
            authZ = values.authZ,
            transactionId = UUID.randomUUID().toString(),
            realm = values.appId,
            appName = values.appName,
            language = values.language,
            drsToken = values.drsToken.orEmpty(),
            request = request
        ).checkApiErrorsMvvmWithStatus(provider.retrofit, Status::class.java)
    }

    /**
     * The URL comes from getValidateSimApi, but the call goes to eSimApi.validatedSimApi; note the
     * differing spelling when searching or renaming.
     */
    override suspend fun validateSimApi(request: ValidateSimRequest): Response<ValidateSimResponse> {
        val values = provider.getValues()
        val completeUrl = apiEndpoints
            .getValidateSimApi(
                provider.currentAccountAliasAndSubscriptionAlias.first,
                provider.currentAccountAliasAndSubscriptionAlias.second
            )
        // Every method here repeats the same steps in the same order: read provider values, read
        // aliases, build the URL, call the API, run the error check. A change to the header set
        // must be made in all five methods.
        return eSimApi.validatedSimApi(
            completeUrl,
            authN = values.authN,
            authZ = values.authZ,
            transactionId = UUID.randomUUID().toString(),
            realm = values.appId,
            appName = values.appName,
            language = values.language,
            drsToken = values.drsToken.orEmpty(),
            request = request
        ).checkApiErrorsMvvmWithStatus(provider.retrofit, ValidateSimResponse::class.java)
    }
}
