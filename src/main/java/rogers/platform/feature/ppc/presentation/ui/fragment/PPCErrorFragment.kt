/*
 * Shows a Compose error screen for an error type passed in the fragment arguments, and maps the
 * screen's two buttons to actions that depend on that type. newInstance stores the type's name in
 * the arguments, and errorType reads it back on first use, using GENERIC when the name is missing
 * or unrecognised. The view model supplies the screen state for the type.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import rogers.platform.common.extensions.dialNumber
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.presentation.ui.components.error.PPCErrorScreen
import rogers.platform.feature.ppc.presentation.utils.ErrorType
import rogers.platform.feature.ppc.presentation.viewmodel.ErrorViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.ErrorViewModelEvents

class PPCErrorFragment : BaseComposeFragment() {

    override val containerId = R.id.ppc_content

    /**
     * Lazy, so the arguments are only read once the fragment is in use.
     */
    private val errorType: ErrorType by lazy {
        ErrorType.getByName(arguments?.getString(ERROR_NAME_KEY)) ?: ErrorType.GENERIC
    }

    private val viewModel by viewModels<ErrorViewModel> { viewModelFactory }
    override fun onBackStackResumed(arguments: Bundle?) {
    }

    @Composable
    override fun Toolbar() {
        toolBarView.hideCloseButton()
        toolBarView.showBackButton()
    }

    @Composable
    override fun LoadComposeUI() {
        // The boolean argument is true only for CREDIT_LIMIT_EXCEED.
        PPCErrorScreen(
            viewModel.getErrorUiState(errorType),
            theme,
            errorType == ErrorType.CREDIT_LIMIT_EXCEED,
            ::handlePositiveButtonClick,
            ::handleNegativeButtonClick
        )
    }

    private fun handlePositiveButtonClick() {
        // Types without a branch here leave the positive button with no effect.
        when (errorType) {
            ErrorType.GENERIC -> viewModel.onTriggerEvent(ErrorViewModelEvents.OpenSsoUrlEvent(requireActivity()))
            ErrorType.CREDIT_LIMIT_EXCEED -> {
                // requireActivity throws if the fragment is not attached when clicked.
                requireActivity().dialNumber(
                    stringProvider.getString(R.string.ppc_credit_limit_exceed_phone_number)
                )
            }
            ErrorType.NO_PLANS_DATA -> backClick()
            else -> {
            }
        }
    }

    private fun handleNegativeButtonClick() {
        // Credit-limit steps back one screen, while NO_PLANS_DATA closes the whole activity;
        // activity is null-checked, so a detached fragment does nothing.
        when (errorType) {
            ErrorType.CREDIT_LIMIT_EXCEED -> backClick()
            ErrorType.NO_PLANS_DATA -> activity?.finish()
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the credit-limit error sends a page-view analytics event.
        if (errorType == ErrorType.CREDIT_LIMIT_EXCEED) {
            viewModel.onTriggerEvent(
                ErrorViewModelEvents.PageViewAnalyticsEvent(
                    "ppc",
                    "plan-builder",
                    "select a plan type",
                    PPCPageViewEnum.PPC_CREDIT_LIMIT_EXCEED_ERROR_PAGE
                )
            )
        }
    }

    companion object {
        private const val ERROR_NAME_KEY = "errorType"

        fun newInstance(errorType: ErrorType) = PPCErrorFragment().apply {
            arguments = Bundle().apply {
                // The enum name is stored so ErrorType.getByName can rebuild the type.
                putString(ERROR_NAME_KEY, errorType.name)
            }
        }
    }
}
