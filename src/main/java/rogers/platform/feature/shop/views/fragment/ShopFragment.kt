/*
 * Renders the shop screen in Compose from the activity-scoped ShopViewModel's uiState. While
 * loading it shows ShopPageUI with no banner callback. Once loaded, it picks one layout for each
 * known account type and shows nothing for any other. Banner taps go to BrazeFacade, and offer
 * taps become ShopViewEvents that carry the host activity. The CTN sign-in offer launches a login
 * activity for result, and the returning result reloads the shop state.
 */
package rogers.platform.feature.shop.views.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import rogers.platform.common.callback.BrazeBannerCallback
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.shop.R
import rogers.platform.feature.shop.analytics.enums.ShopPageViewEnum
import rogers.platform.feature.shop.data.utils.AccountType
import rogers.platform.feature.shop.viewmodels.ShopViewEvent
import rogers.platform.feature.shop.viewmodels.ShopViewModel
import rogers.platform.feature.shop.views.components.CorporateAccountOfferUI
import rogers.platform.feature.shop.views.components.ShopInternetFeatureSection
import rogers.platform.feature.shop.views.components.ShopPageUI
import rogers.platform.feature.shop.views.components.SignInOfferUI
import rogers.platform.sdk.braze.BrazeFacade

/**
 * Passes itself as the BrazeBannerCallback to every loaded offer composable, so all banner taps
 * end in onBrazeBannerClick.
 */
class ShopFragment : BaseComposeFragment(), BrazeBannerCallback {

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var brazeFacade: BrazeFacade

    override val containerId: Int = -1

    override fun onBackStackResumed(arguments: Bundle?) {}

    /**
     * Scoped to the host activity, so fragments in the same activity share one ShopViewModel and
     * its state outlives this fragment. The factory comes from the base class and is read lazily
     * on first access.
     */
    private val viewModel: ShopViewModel by activityViewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though no keys are set.
         */
        fun newInstance(): ShopFragment {
            val args = Bundle()
            val fragment = ShopFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Composable
    override fun LoadComposeUI() {

        // Each new uiState emission recomposes this function and may switch between the loading
        // and loaded branches.
        val state by viewModel.uiState.collectAsState()

        if (state.isLoading) {
            // Passes null where the loaded EAS branch passes this fragment as the banner callback.
            ShopPageUI(
                viewModel,
                requireActivity(),
                null,
            )
        } else {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(CustomTheme.Fido.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Any account type not listed here falls to the empty else branch, which leaves
                // the column blank.
                when (state.accountType) {
                    AccountType.EAS_ACCOUNT -> {
                        ShopPageUI(
                            viewModel,
                            requireActivity(),
                            this@ShopFragment,
                        )
                        // Runs in the composable body rather than in an effect, so it fires again
                        // on every recomposition of this branch.
                        viewModel.analyticsPageViewEvent(
                            typeEnum = ShopPageViewEnum.SHOP,
                        )
                    }

                    AccountType.CORPORATE_ACCOUNT -> {
                        CorporateAccountOfferUI(
                            offerData = state.offerUIState,
                            brazeBannerCallback = this@ShopFragment,
                            onClick = {
                                viewModel.onTriggerEvent(
                                    ShopViewEvent.OnViewOffersClick(requireActivity())
                                )
                            }
                        )
                    }

                    AccountType.RESI_ACCOUNT -> {
                        ShopInternetFeatureSection(
                            state = state.resiOfferUIState,
                            brazeBannerCallback = this@ShopFragment,
                            onClick = {
                                viewModel.onTriggerEvent(
                                    ShopViewEvent.OnResiOffersClick(requireActivity(), it)
                                )
                            }
                        )
                        // Like the SHOP page view, this runs again each time this branch
                        // recomposes.
                        viewModel.analyticsPageViewEvent(
                            typeEnum = ShopPageViewEnum.INTERNET,
                        )
                    }

                    AccountType.CTN_ACCOUNT -> {
                        SignInOfferUI(
                            offerData = state.offerUIState,
                            brazeBannerCallback = this@ShopFragment,
                            onClick = {
                                // The shop state is reloaded in onActivityResult after sign-in
                                startActivityForResult(viewModel.getEasLoginIntent(requireContext()).apply {
                                    putExtra("CTN", 11)
                                }, 10127)
                            }
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    @Composable
    override fun Toolbar() {
        toolBarView.apply {
            // Sets the title on the base class's toolbar view from the view model's string
            // provider instead of drawing a Compose toolbar.
            setTitle(viewModel.stringProvider().getString(R.string.shop_appbar_title))
            hideCloseButton()
            hideBackButton()
        }
    }

    override fun onResume() {
        // Refreshes add-ons before super.onResume(), so this also runs when the user returns from
        // the login activity.
        viewModel.refreshAddOns()
        super.onResume()
    }

    override fun onBrazeBannerClick(url: Uri) {
        // Hands the tapped banner's Uri straight to BrazeFacade without checking it here.
        brazeFacade.handleBannerClickUri(url)
    }

    /**
     * requestCode and resultCode are ignored, so every returning result reloads the shop state,
     * including a cancelled login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.loadShopState()
        super.onActivityResult(requestCode, resultCode, data)
    }
}
