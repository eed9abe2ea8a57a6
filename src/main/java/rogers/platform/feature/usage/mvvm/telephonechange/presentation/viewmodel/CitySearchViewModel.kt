/*
 * Loads a province's city list through a use case and mirrors each Loading, Success or Error
 * result into a nullable state flow that starts as null. Each getCityList call starts a new
 * collection in viewModelScope, which ends when the view model is cleared. The two other methods
 * are pure helpers over an already loaded list.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.common.utils.Result
import rogers.platform.feature.usage.mvvm.telephonechange.domain.model.CitySearchResponse
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.CityListUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.CitySearchResultState

class CitySearchViewModel @Inject constructor(private val cityListUseCase: CityListUseCase) : ViewModel() {
    private val cityListMutableState = MutableStateFlow<CitySearchResultState?>(null)
    val cityListStateFlow: StateFlow<CitySearchResultState?>
        get() = cityListMutableState

    fun getCityList(provinceCode: String) {
        // Success asserts non-null data, so a null payload throws NullPointerException inside the
        // launched collection.
        cityListUseCase(provinceCode).onEach { state ->
            when (state) {
                is Result.Success ->
                    cityListMutableState.value = CitySearchResultState.Success(state.data!!)
                is Result.Error ->
                    cityListMutableState.value = CitySearchResultState.Error(state.throwable)
                is Result.Loading ->
                    cityListMutableState.value = CitySearchResultState.Loading(true)
            }
        }.launchIn(viewModelScope)
    }

    fun getCurrentCityCode(
        cityName: String,
        cityList: List<CitySearchResponse.CityInfo>
    ): String {
        // Matches names exactly and case-sensitively, and the first match wins. With no match it
        // returns an empty string.
        return (cityList.find { it.cityName == cityName }?.cityCode).orEmpty()
    }

    /**
     * The first list holds cities whose names are at least as long as the query. The second holds
     * those that also contain it, ignoring case. Example: query "tor" over Toronto and Ajax gives
     * ([Toronto, Ajax], [Toronto]).
     */
    fun getFilteredCityList(cityName: String, cityList: List<CitySearchResponse.CityInfo>): Pair<List<CitySearchResponse.CityInfo>, List<CitySearchResponse.CityInfo>>{
       return cityList.filter {
            it.cityName.length >= cityName.length
        }.let { cityList ->
            cityList to cityList.filter {
                it.cityName.contains(cityName, true)
            }
        }
    }
}
