/*
 * Shows the order confirmation screen in a Compose-based fragment and connects the view's
 * callbacks to the view model's analytics events, an event-bus message and closing of the host
 * activity. The toolbar shows a confirmation title and a back button, with no close button.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.presentation.ui.components.statuspage.OrderConfirmationView
import rogers.platform.feature.ppc.presentation.viewmodel.OrderConfirmationEvents
import rogers.platform.feature.ppc.presentation.viewmodel.OrderConfirmationViewModel

class OrderConfirmationFragment : BaseComposeFragment() {
    /**
     * Must be injected before the autopay callback runs, or the lateinit access throws.
     */
    @Inject
    lateinit var eventBusFacade: EventBusFacade
    override fun onBackStackResumed(arguments: Bundle?) {
    }

    companion object {
        fun newInstance(): OrderConfirmationFragment {
            val fragment = OrderConfirmationFragment()
            val args = Bundle()
            // An empty bundle gives the fragment non-null arguments without passing any values.
            fragment.arguments = args
            return fragment
        }
    }
    override val containerId = R.id.ppc_content

    /**
     * Built on first access with viewModelFactory and scoped to this fragment.
     */
    private val viewModel: OrderConfirmationViewModel by viewModels { viewModelFactory }

    @Composable
    override fun LoadComposeUI() {
        // On autopay, the analytics event and bus message are sent before the activity finishes.
        // If the fragment is detached, activity is null and finish is skipped.
        OrderConfirmationView(
            orderConfirmationUIState = viewModel.uiState,
            onTrackOrderClick = {
            },
            onSetupAutoPayClicked = {
                viewModel.onTriggerEvent(
                    OrderConfirmationEvents.AutoPayClickAnalyticsEvent
                )
                eventBusFacade.postEvent(Event("ACTION_AUTOPAY_PAGE_OPEN_FROM_PPC"))
                this.activity?.finish()
            },
            onBackClick = { this.activity?.finish() },
            onAnalytics = {
                viewModel.onTriggerEvent(
                    OrderConfirmationEvents.OpenOrderConfirmationScreenAnalytics
                )
            }
        )
    }

    @Composable
    override fun Toolbar() {
        toolBarView.setTitle(getString(R.string.ppc_toolbar_confirmation_title))
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

}
