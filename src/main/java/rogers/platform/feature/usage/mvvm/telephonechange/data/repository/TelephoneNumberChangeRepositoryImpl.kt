/*
 * Implements the repository by forwarding each request to the remote API. The URL comes from the
 * endpoint builder using the provider's current account and subscription aliases, and the headers
 * come from the provider and the current session. Each call reads the session twice with
 * blockingFirst, once per token, and the calling thread waits until the observable emits. The cast
 * expects BrandSessionData and throws ClassCastException for any other type, while a null token is
 * sent as an empty header value. Responses are returned unchanged.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.data.repository

import javax.inject.Inject
import retrofit2.Response
import rogers.platform.feature.usage.mvvm.telephonechange.data.remote.TelephoneNumberChangeApi
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.SubmitTelephoneNumberChangeResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location.LocationResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.NumberResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request.SubmitTelephoneNumberChangeRequest
import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionFacade

class TelephoneNumberChangeRepositoryImpl @Inject constructor(
  private val api: TelephoneNumberChangeApi,
  private val microServiceEndpoint: MicroServiceApiEndpoint,
  private val sessionFacade: SessionFacade,
  private val provider: TelephoneNumberChangeProvider) : TelephoneNumberChangeRepository {

  override suspend fun getBaseLocation(): Response<LocationResponse> {
    // The let only passes the alias value to the path builder. No correlationId is given, so the
    // API default adds a new transaction id.
    return api.getBaseLocation(url = provider.currentAccountAliasAndSubscriptionAlias.let { microServiceEndpoint.getTNCBaseLocationPath(it) },
      authN = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken ?: "",
      authZ = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken ?: "",
      realm = provider.realm,
      xAppId = provider.xAppId,
      language = provider.language,
      xAppName = provider.appName)
  }

  override suspend fun getCityList(provinceCode: String): Response<CitySearchResponse> {
    // provinceCode is used only to build the path; it is not sent as a query parameter or a
    // header.
    return api.getCityList(
      url = microServiceEndpoint.getCityListPath(provider.currentAccountAliasAndSubscriptionAlias, provinceCode),
      authN = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken ?: "",
      authZ = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken ?: "",
      xAppName = provider.appName,
      xAppId = provider.xAppId,
      realm = provider.realm,
      language = provider.language
    )
  }

  /**
   * prevNumberAlias is passed through as the next query value. When it is null, the request goes
   * out without a next parameter at all.
   */
  override suspend fun getNewNumbers(cityCode: String, prevNumberAlias: String?): Response<NumberResponse> {
    // Of the four calls, only this one sends the consolidated and lob headers, and both values
    // come from the provider.
    return api.getNewNumbers(
      url = microServiceEndpoint.getTNCNewNumbersPath(provider.currentAccountAliasAndSubscriptionAlias, cityCode),
      authN = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken ?: "",
      authZ = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken ?: "",
      realm = provider.realm,
      xAppId = provider.xAppId,
      language = provider.language,
      xAppName = provider.appName,
      consolidated = provider.consolidated,
      lob = provider.lob,
      next = prevNumberAlias
    )
  }

  override suspend fun submitTelephoneNumberChange(request: SubmitTelephoneNumberChangeRequest): Response<SubmitTelephoneNumberChangeResponse> {
    // The request body is passed through untouched, and the URL depends only on the current
    // aliases.
    return api.submitTelephoneNumberChange(
      url = microServiceEndpoint.getSubmitTelephoneNumberApiPath(provider.currentAccountAliasAndSubscriptionAlias),
      authN = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authToken ?: "",
      authZ = (sessionFacade.getSessionDataObservable().blockingFirst() as BrandSessionData).sessionData.authorizationToken ?: "",
      realm = provider.realm,
      xAppId = provider.xAppId,
      language = provider.language,
      xAppName = provider.appName,
      request = request
    )
  }
}
