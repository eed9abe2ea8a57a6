/*
 * Shows the address-search screen in Compose inside the converged internet content container. The
 * view model comes from the base fragment's factory and is passed, with its UI state, into the
 * search view. Back presses from the view go through the toolbar's back button.
 */
package com.prilano.platform.feature.convergedinternet.views.fragments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prilano.platform.feature.convergedinternet.viewModels.AlgoliaAddressSearchViewModel
import com.prilano.platform.feature.convergedinternet.views.components.AlgoliaAddressSearchView
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.convergedinternet.R
import rogers.platform.feature.designsystem.base.BaseComposeFragment
import rogers.platform.feature.designsystem.theme.ThemeManager

class AlgoliaAddressSearchFragment : BaseComposeFragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Set by the injected inject method, not by field injection, so it must not be read before
     * injection runs.
     */
    lateinit var themeProvider: ThemeProvider

    /**
     * Created lazily on first access from the base fragment's viewModelFactory and scoped to this
     * fragment.
     */
    private val algoliaAddressSearchViewModel: AlgoliaAddressSearchViewModel by viewModels {
        viewModelFactory
    }

    override val containerId: Int = R.id.converged_internet_content

    init {
        // Reads the current theme on creation; the result is not kept.
        ThemeManager.theme
    }

    @Inject
    fun inject(eventBus: EventBusFacade, themeProvider: ThemeProvider) {
        this.themeProvider = themeProvider
    }

    @Composable
    override fun LoadComposeUI() {
        AlgoliaAddressSearchView(
            viewState = algoliaAddressSearchViewModel.uiState,
            viewModel = algoliaAddressSearchViewModel,
            goToBack = { toolBarView.clickBackButton() }
        )
    }

    @Composable
    override fun Toolbar() {
        toolBarView.run {
            setTitle(stringProvider.getString(R.string.converged_internet_update_address))
            hideCloseButton()
            showBackButton()
        }
    }

    override fun onBackStackResumed(arguments: Bundle?) {
    }

    companion object {
        fun newInstance(): AlgoliaAddressSearchFragment {
            val fragment =
                AlgoliaAddressSearchFragment()
            // An empty Bundle keeps arguments non-null for any code that reads it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
