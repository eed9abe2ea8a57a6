/*
 * Renders an appointments screen in Compose, and the view model's appointment list state decides
 * what it shows: a shimmer while loading, a header and list on success, a no-appointment note with
 * a help action when empty, and a generic error otherwise. Screen text comes from the view model's
 * uiState, and the toolbar is set up separately once the view exists. The success and empty views
 * send a page-view analytics event when shown, and a tapped list item sends an interaction event.
 * Both the item tap and the help action end in openVirtualAssistant, which posts a fragment result
 * and leaves the screen.
 */
package rogers.platform.feature.support.presentation.fragment.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.GenericErrorView
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.support.R
import rogers.platform.feature.support.common.analytics.events.enums.MyAppointmentInteractionEnum
import rogers.platform.feature.support.common.analytics.events.enums.MyAppointmentPageViewEnum
import rogers.platform.feature.support.common.analytics.events.interaction.MyAppointmentInteractionEvent
import rogers.platform.feature.support.common.analytics.events.interaction.MyAppointmentPageViewEvent
import rogers.platform.feature.support.presentation.fragment.appointment.components.HeaderView
import rogers.platform.feature.support.presentation.fragment.appointment.components.MyAppointmentUI
import rogers.platform.feature.support.presentation.fragment.appointment.components.NeedHelpView
import rogers.platform.feature.support.presentation.fragment.appointment.components.NoCallbackView
import rogers.platform.feature.support.presentation.fragment.appointment.components.ShimmerView
import rogers.platform.feature.support.presentation.fragment.appointment.enums.AccessibilityIdentifiers
import rogers.platform.feature.support.presentation.fragment.appointment.models.MyAppointmentUiState
import rogers.platform.feature.support.presentation.provider.SupportAnalytics
import rogers.platform.feature.support.presentation.viewmodel.AppointmentViewModel

class MyAppointmentFragment : BaseFragment() {

    /**
     * All five injected fields are lateinit, so reading any of them before injection has run
     * throws UninitializedPropertyAccessException; the view model and every render path depend on
     * them.
     */
    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsProvider: SupportAnalytics.Provider

    @Inject
    lateinit var androidAnalytics: Analytics

    /**
     * The delegate is lazy, so the factory is read only when viewModel is first used, which must
     * come after injection; the instance is scoped to this fragment and survives configuration
     * changes.
     */
    private val viewModel: AppointmentViewModel by viewModels { viewModelFactory }
    /**
     * This is a getter, not a stored copy, so each read goes back to the view model's current
     * uiState.
     */
    val uiState: MyAppointmentUiState get() = viewModel.uiState

    /**
     * The returned ComposeView hosts LoadUI as this fragment's whole view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content { LoadUI() }

    @Composable
    private fun LoadUI() {
        Column(
            modifier = Modifier.fillMaxSize().padding(defaultSpacings.small10),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(dimen.dp20))
            // collectAsState turns the view model's state flow into Compose state, so each new
            // value recomposes this block and switches the branch shown.
            when (val state =
                viewModel.appointmentListState.collectAsState().value) {
                is AppointmentViewModel.AppointmentViewState.LOADING -> {
                    ShimmerView()
                }

                is AppointmentViewModel.AppointmentViewState.SUCCESS -> {
                    HeaderView(
                        image = R.drawable.ic_calander_outline,
                        title = uiState.upComingAppointments,
                        imageAccessId = AccessibilityIdentifiers.APPOINTMENT_CALENDER_IMAGE,
                        titleAccessId = AccessibilityIdentifiers.UPCOMING_APPOINTMENT_TEXT
                    )
                    // The list's count feeds the page-view event as notificationId; for example,
                    // three appointments send notificationId 3.
                    val size = state.offerList.size
                    // This is tagged once when this branch is shown, and again only if the number
                    // of appointments changes.
                    LaunchedEffect(size) {
                        androidAnalytics.tagEvent(MyAppointmentPageViewEvent(
                            provider = analyticsProvider,
                            notificationId = size,
                            myAppointmentPageViewEnum = MyAppointmentPageViewEnum.UPCOMING_APPOINTMENT
                        ))
                    }
                    // The event is tagged before openVirtualAssistant runs because that call
                    // leaves the screen; the tapped item's queryParam is passed along as the
                    // query.
                    MyAppointmentUI(state.offerList) {
                        androidAnalytics.tagEvent(MyAppointmentInteractionEvent(
                            provider = analyticsProvider,
                            myAppointmentInteractionEnum = MyAppointmentInteractionEnum.MODIFY_OR_CANCEL_APPOINTMENTS
                        ))
                        openVirtualAssistant(it.queryParam)
                    }
                }

                is AppointmentViewModel.AppointmentViewState.EMPTY -> {
                    // This is sent once each time this branch is shown.
                    LaunchedEffect(Unit) {
                        androidAnalytics.tagEvent(MyAppointmentPageViewEvent(
                            provider = analyticsProvider,
                            myAppointmentPageViewEnum = MyAppointmentPageViewEnum.NO_UPCOMING_APPOINTMENT
                        ))
                    }
                    NoCallbackView(
                        description = uiState.noCallbackAvailable,
                        accessId = AccessibilityIdentifiers.NO_APPOINTMENT_FOUND
                    )
                    // The help action passes null, so the result bundle gets no QUERY entry.
                    NeedHelpView(
                        title = uiState.needHelpUiState.needHelpTitle,
                        description = uiState.needHelpUiState.virtualAssistant,
                        actionText = uiState.needHelpUiState.askJackTitle,
                        actionImage = R.drawable.ic_message_outline,
                        testTag = AccessibilityIdentifiers.ASK_JACK.value
                    ) { openVirtualAssistant(null) }
                }

                is AppointmentViewModel.AppointmentViewState.ERROR -> {
                    // The error strings are fetched through stringProvider here rather than taken
                    // from uiState.
                    GenericErrorView(
                        title = stringProvider.getString(rogers.platform.feature.support.R.string.va_error_dialog_generic_title),
                        message = stringProvider.getString(rogers.platform.feature.support.R.string.va_error_dialog_generic_message),
                        titleIdentifier = AccessibilityIdentifiers.VA_APPOINTMENT_ERROR_TITLE,
                        bodyIdentifier = AccessibilityIdentifiers.VA_APPOINTMENT_ERROR_MESSAGE,
                        iconIdentifier = AccessibilityIdentifiers.VA_APPOINTMENT_ERROR_ICON
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimen.dp20))
        }
    }

    /**
     * Toolbar setup runs after super, and reading appointmentTitle here creates the view model if
     * nothing has used it yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarView.setTitle(uiState.appointmentTitle)
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

    // Hands the request over to the virtual assistant through a fragment result and leaves this screen.
    fun openVirtualAssistant(query: String?) {
        // The mode is set on the activity's window, so it stays in effect after this fragment is
        // gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val bundle = Bundle()
        // The flag uses the same key as the result's request key.
        bundle.putBoolean("ACTION_OPEN_VA", true)
        query?.let { bundle.putString("QUERY", it) }
        // The result is posted before the back press, while this fragment is still attached to its
        // fragment manager, and it goes to whatever listener is registered there for
        // "ACTION_OPEN_VA".
        setFragmentResult("ACTION_OPEN_VA", bundle)
        // With no activity attached nothing navigates back, though the result has already been
        // set.
        activity?.onBackPressed()
    }

    companion object {
        /**
         * Takes no arguments and puts nothing into the fragment's arguments.
         */
        fun newInstance(): MyAppointmentFragment {
            return MyAppointmentFragment()
        }
    }

}
