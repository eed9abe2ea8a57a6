/*
 * Declares the suspending data source behind the telephone number change flow: a base location
 * lookup, a city list per province code, candidate numbers per city code, and submission of the
 * change. Each call returns the raw Retrofit Response, so callers such as the use cases check the
 * status and body themselves.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.repository

import retrofit2.Response
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.SubmitTelephoneNumberChangeResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.location.LocationResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.newnumber.NumberResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.request.SubmitTelephoneNumberChangeRequest

interface TelephoneNumberChangeRepository {

    suspend fun getBaseLocation() : Response<LocationResponse>
    suspend fun getCityList(provinceCode: String): Response<CitySearchResponse>
    /**
     * prevNumberAlias may be null, and NewNumbersUseCase forwards it unchanged.
     */
    suspend fun getNewNumbers(cityCode: String, prevNumberAlias: String?): Response<NumberResponse>
    suspend fun submitTelephoneNumberChange(request: SubmitTelephoneNumberChangeRequest): Response<SubmitTelephoneNumberChangeResponse>
}
