/*
 * Loads the base location and a province's city list through two use cases, publishing each as a
 * nullable state flow of loading, success or error states. The two flows are independent, so
 * getBaseLocation and getCityList can be called in any order. getCurrentCityName then joins them
 * by mapping a base city code to its name in a loaded list. Each call launches a new collection in
 * viewModelScope that ends when the view model is cleared.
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
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.BaseLocationUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.CityListUseCase
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.BaseLocationResponse
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.response.CitySearchResultState

class TelephoneNumberChangeInfoViewModel @Inject constructor(
    private val getBaseLocationUseCase: BaseLocationUseCase,
    private val cityListUseCase: CityListUseCase
) : ViewModel() {
    private val baseLocationMutableState = MutableStateFlow<BaseLocationResponse?>(null)
    val baseLocationStateFlow: StateFlow<BaseLocationResponse?>
        get() = baseLocationMutableState

    private val cityListMutableState = MutableStateFlow<CitySearchResultState?>(null)
    val cityListStateFlow: StateFlow<CitySearchResultState?>
        get() = cityListMutableState

    fun getBaseLocation() {
        // Success asserts non-null data, so a null payload throws NullPointerException inside the
        // launched collection instead of reaching the state flow.
        getBaseLocationUseCase
            .invoke()
            .onEach { state ->
                when (state) {
                    is Result.Success -> baseLocationMutableState.value =
                        BaseLocationResponse.Success(state.data!!)
                    is Result.Error -> baseLocationMutableState.value =
                        BaseLocationResponse.Error(state.throwable)
                    is Result.Loading -> baseLocationMutableState.value =
                        BaseLocationResponse.Loading(true)
                }
            }
            .launchIn(viewModelScope)
    }

    fun getCityList(provinceCode: String) {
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

    fun getCurrentCityName(
        baseCityCode: String,
        cityList: List<CitySearchResponse.CityInfo>
    ): String {
        // Matches the code exactly and returns the first hit's name. With no match or an empty
        // list it returns an empty string; for example, code "X" against an empty list gives "".
        return (cityList.find { it.cityCode == baseCityCode }?.cityName).orEmpty()
    }
}
