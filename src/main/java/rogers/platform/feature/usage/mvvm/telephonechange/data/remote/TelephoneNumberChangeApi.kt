/*
 * Retrofit interface for the telephone-number-change calls: reading the base location, listing
 * cities, paging through available new numbers and posting the change. Every method takes its
 * address through @Url, so callers build each path for every call. All four calls send the same
 * AuthN, AuthZ, realm, app and language headers. Each returns the raw Response, so callers read
 * status codes and error bodies themselves.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.data.remote

import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.SubmitTelephoneNumberChangeResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location.LocationResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.NumberResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request.SubmitTelephoneNumberChangeRequest

interface TelephoneNumberChangeApi {

  /**
   * When the caller leaves correlationId out, the Kotlin default creates a new random UUID for
   * this call only. Each request then gets its own transaction id.
   */
  @GET
  suspend fun getBaseLocation(
    @Url url: String,
    @Header("AuthN") authN: String,
    @Header("AuthZ") authZ: String,
    @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
    @Header("realm") realm: String,
    @Header("x-app-id") xAppId: String,
    @Header("language") language: String,
    @Header("x-app-name") xAppName: String
  ): Response<LocationResponse>

  /**
   * Here correlationId comes last, unlike in the other methods, so callers pass arguments by name
   * rather than by position.
   */
  @GET
  suspend fun getCityList(
    @Url url: String,
    @Header("AuthN") authN: String,
    @Header("AuthZ") authZ: String,
    @Header("x-app-name") xAppName: String,
    @Header("x-app-id") xAppId: String,
    @Header("realm") realm: String,
    @Header("language") language: String,
    @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString()
  ): Response<CitySearchResponse>

  @GET
  suspend fun getNewNumbers(
    @Url url: String,
    @Header("AuthN") authN: String,
    @Header("AuthZ") authZ: String,
    @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
    @Header("realm") realm: String,
    @Header("x-app-id") xAppId: String,
    @Header("language") language: String,
    @Header("x-app-name") xAppName: String,
    @Header("consolidated") consolidated: Boolean,
    @Header("lob") lob: String,
    @Query("next") next: String?
  ): Response<NumberResponse>

  /**
   * The body is turned into the request payload by whatever converter the Retrofit instance is set
   * up with.
   */
  @POST
  suspend fun submitTelephoneNumberChange(
    @Url url: String,
    @Header("AuthN") authN: String,
    @Header("AuthZ") authZ: String,
    @Header("x-transaction-id") correlationId: String = UUID.randomUUID().toString(),
    @Header("realm") realm: String,
    @Header("x-app-id") xAppId: String,
    @Header("language") language: String,
    @Header("x-app-name") xAppName: String,
    @Body request: SubmitTelephoneNumberChangeRequest
  ): Response<SubmitTelephoneNumberChangeResponse>
}
