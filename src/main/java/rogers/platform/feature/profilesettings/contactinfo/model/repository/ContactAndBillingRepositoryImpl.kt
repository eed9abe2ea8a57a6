/*
 * Runs both repository calls by reading headers and URLs from ContactAndBillingRequestDelegate and
 * sending them through AccountBillingRequest. Each method first awaits the network call, then
 * passes the raw Response<ResponseBody> to checkApiErrorsMvvmWithStatus with the delegate's
 * Retrofit and the target class. Delegate properties are read again on every call, so changed
 * tokens or URLs are used by the next request.
 */
package rogers.platform.feature.profilesettings.contactinfo.model.repository

import javax.inject.Inject
import retrofit2.Response
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate
import rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.SmsNotificationResponse
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatus

internal class ContactAndBillingRepositoryImpl @Inject constructor(
    private val accountBillingRequest: AccountBillingRequest,
    private val contactAndBillingRequestDelegate: ContactAndBillingRequestDelegate
) : ContactAndBillingRepository {
    override suspend fun getBillingDetails():
            Response<AccountBillingDetailsResponse> {
        // correlationId is left out here, so the interface default gives each request a fresh
        // random UUID.
        val response = accountBillingRequest.getEasBillingDetails(
            path = contactAndBillingRequestDelegate.billingDetailsUrl,
            authN = contactAndBillingRequestDelegate.authN,
            authZ = contactAndBillingRequestDelegate.authZ,
            clientId = contactAndBillingRequestDelegate.clientId,
            apiCategory = contactAndBillingRequestDelegate.category,
            loggedIn = contactAndBillingRequestDelegate.loggedIn
        )
        // Hands the raw result to the extension with the delegate's Retrofit and
        // AccountBillingDetailsResponse, producing the typed Response this method promises.
        return response.checkApiErrorsMvvmWithStatus(
            retrofit = contactAndBillingRequestDelegate.retrofit,
            AccountBillingDetailsResponse::class.java
        )
    }

    override suspend fun getSmsNotificationInfo(): Response<SmsNotificationResponse> {
        // Uses SMSNotificationUrl, realm and xAppName in place of the billing call's category,
        // clientId and loggedIn; x-transaction-id defaults to a new UUID.
        val response = accountBillingRequest.getSmsNotificationInfo(
            path = contactAndBillingRequestDelegate.SMSNotificationUrl,
            authN = contactAndBillingRequestDelegate.authN,
            authZ = contactAndBillingRequestDelegate.authZ,
            realm = contactAndBillingRequestDelegate.realm,
            xAppName = contactAndBillingRequestDelegate.xAppName
        )
        // Same conversion as for billing details, typed to SmsNotificationResponse.
        return response.checkApiErrorsMvvmWithStatus(
            retrofit = contactAndBillingRequestDelegate.retrofit,
            SmsNotificationResponse::class.java
        )
    }
}
