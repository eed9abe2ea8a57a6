/*
 * Loads the bookings for the provider's account alias and exposes them as a loading, error, empty
 * or success state, alongside fixed screen text. On construction, the first init block fills
 * uiState with localized strings. The second init block then launches a coroutine that requests
 * booking details and maps every emission of the result flow into appointmentListState. Observers
 * see LOADING until the first emission arrives.
 */
package rogers.platform.feature.support.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.support.R
import rogers.platform.feature.support.domain.usecase.SupportVABookingDetailsUseCase
import rogers.platform.feature.support.domain.model.request.SupportGetBookingDetailsRequest
import rogers.platform.feature.support.presentation.fragment.appointment.models.AppointmentModel
import rogers.platform.feature.support.presentation.fragment.appointment.models.MyAppointmentUiState
import rogers.platform.feature.support.presentation.fragment.appointment.models.NeedHelpUiState
import rogers.platform.feature.support.presentation.fragment.appointment.models.wrapper.toAppointmentModel
import rogers.platform.feature.support.presentation.provider.SupportProvider

class AppointmentViewModel @Inject constructor(
    val stringProvider: StringProvider,
    private val supportVABookingDetailsUseCase: SupportVABookingDetailsUseCase,
    private val supportProvider: SupportProvider,
    private val languageFacade: LanguageFacade
) : ViewModel() {

    /**
     * Holds the screen text that is set once at construction; only this class can reassign it.
     */
    var uiState = MyAppointmentUiState()
        private set

    init {
        uiState = uiState.copy(
            appointmentTitle = stringProvider.getString(R.string.my_appointments_title),
            upComingAppointments = stringProvider.getString(R.string.upcoming_appointment),
            noCallbackAvailable = stringProvider.getString(R.string.no_callback),
            needHelpUiState = NeedHelpUiState(
                needHelpTitle = stringProvider.getString(R.string.support_fido_have_question),
                virtualAssistant = stringProvider.getString(R.string.ask_virtual_assistant),
                askJackTitle = stringProvider.getString(R.string.support_va_title),
            )
        )
    }

    /**
     * Must stay above the second init block, because property initializers and init blocks run in
     * textual order and that block writes to this flow.
     */
    private val mutableAppointmentListState =
        MutableStateFlow<AppointmentViewState>(AppointmentViewState.LOADING)
    val appointmentListState = mutableAppointmentListState.asStateFlow()

    init {
        // Runs the booking request on the IO dispatcher inside viewModelScope, so the work is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val supportGetBookingDetailsRequest =
                SupportGetBookingDetailsRequest(
                    supportProvider.accountAlias,
                )
            val supportVABookingDetailsResult =
                supportVABookingDetailsUseCase.getBookingDetails(supportGetBookingDetailsRequest)
            // Each emission overwrites the state: null data gives ERROR, an empty
            // bookingDetailsList gives EMPTY, and two bookings, for example, give SUCCESS with two
            // AppointmentModel entries.
            supportVABookingDetailsResult.collect { supportVABookingDetailsResult ->
                mutableAppointmentListState.value = supportVABookingDetailsResult.data?.let { supportVABookingDetailsResponse ->
                    if (supportVABookingDetailsResponse.bookingDetailsList.isNotEmpty()) {
                        // Converts each booking with the injected string provider and language
                        // facade, and keeps the list's order.
                        val appointmentModelList = supportVABookingDetailsResponse.bookingDetailsList.map {
                            it.toAppointmentModel(stringProvider, languageFacade)
                        }
                        AppointmentViewState.SUCCESS(appointmentModelList)
                    } else {
                        AppointmentViewState.EMPTY
                    } ?: AppointmentViewState.ERROR
                } ?: AppointmentViewState.ERROR
            }
        }
    }

    /**
     * These are the states of appointmentListState; SUCCESS carries the converted appointments in
     * offerList.
     */
    sealed class AppointmentViewState {
        data object LOADING : AppointmentViewState()
        data object ERROR : AppointmentViewState()
        data object EMPTY : AppointmentViewState()
        data class SUCCESS(val offerList: List<AppointmentModel>) : AppointmentViewState()
    }
}
