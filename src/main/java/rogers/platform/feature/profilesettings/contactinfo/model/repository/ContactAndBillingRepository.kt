/*
 * Fetches billing details and SMS notification info as suspending calls. Each returns the Retrofit
 * Response wrapping its typed body, so callers can read both the status and the body.
 */
package rogers.platform.feature.profilesettings.contactinfo.model.repository

import retrofit2.Response
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.SmsNotificationResponse

interface ContactAndBillingRepository {

    suspend fun getBillingDetails(): Response<AccountBillingDetailsResponse>

    suspend fun getSmsNotificationInfo() : Response<SmsNotificationResponse>
}
