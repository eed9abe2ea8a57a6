/*
 * Shows a Compose error screen in one of two modes, chosen by a boolean stored under the
 * IS_PROMO_EXPIRED argument key. newInstance writes that flag, onViewCreated copies it into
 * promoExpired and sends a page-view analytics event, and LoadComposeUI reads promoExpired to get
 * the error state from the view model and to pick what the positive button does. The key string
 * must match in both places, or the screen falls back to the non-expired mode.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels

import rogers.platform.common.extensions.dialNumber
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.commonviews.NoPlanAvailableUI
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.presentation.viewmodel.MainLineErrorEvent
import rogers.platform.feature.ppc.presentation.viewmodel.MainLineErrorViewModel

class MainLineErrorFragment : BaseComposeFragment() {
    private val viewModel: MainLineErrorViewModel by viewModels { viewModelFactory }
    var promoExpired = false

    override val containerId: Int
        get() = R.id.ppc_content

    /**
     * Returning to this fragment from the back stack does nothing.
     */
    override fun onBackStackResumed(arguments: Bundle?) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or null argument counts as not expired.
        promoExpired = argBoolean("IS_PROMO_EXPIRED") ?: false

        // The else branch yields null so the elvis supplies the default: true gives the
        // promo-expired page, false gives the main-line dependency page.
        val pageViewEnum = if (promoExpired) {
            PPCPageViewEnum.PPC_PROMO_CODE_EXPIRED_PAGE
        } else {
            null
        }?: PPCPageViewEnum.PPC_MAIN_LINE_DEPENDENCY_PAGE

        viewModel.onTriggerEvent(
            MainLineErrorEvent.PageViewAnalyticsEvent(

                pageLevel1 = "ppc",
                pageLevel2 = "plan-builder",
                pageLevel3 = "select a plan type",
                pageLevel4 = "",
                ppcPageViewEnum = pageViewEnum
            )
        )
    }

    @Composable
    override fun Toolbar() {
        val toolbarView = toolBarView

        // Only the back button is shown on this screen.
        toolbarView.hideCloseButton()
        toolbarView.showBackButton()
    }

    @Composable
    override fun LoadComposeUI() {
        // The error state is fetched again on each recomposition, using the flag set in
        // onViewCreated.
        val errorState = viewModel.getErrorState(promoExpired)
        Column(modifier = Modifier.fillMaxSize().background(theme.colors.whiteColor)) {
            // Expired mode sends an SSO-URL event; otherwise the phone number from resources is
            // dialed. The trailing empty lambda makes the second action a no-op.
            NoPlanAvailableUI(errorUIState = errorState,
                positiveButtonClick = {
                    if (promoExpired) {
                        viewModel.onTriggerEvent(MainLineErrorEvent.OpenSsoUrlEvent(requireActivity()))
                    } else {
                        requireActivity().dialNumber(
                            stringProvider.getString(
                                R.string.ppc_credit_limit_exceed_phone_number
                            )
                        )
                    }
                },
                {})
        }
    }

    companion object {
        /**
         * Stores the flag under the same key onViewCreated reads.
         */
        fun newInstance(isPromoExpired: Boolean): MainLineErrorFragment =
            MainLineErrorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_PROMO_EXPIRED", isPromoExpired)
                }
            }
    }
}
