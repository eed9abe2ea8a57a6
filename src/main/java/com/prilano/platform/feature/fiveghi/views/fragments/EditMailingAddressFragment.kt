/*
 * Hosts a Compose screen for editing a mailing address inside a fragment with an injected toolbar.
 * onCreateView builds the Compose content from EditMailingAddressViewModel and tags a page-view
 * event. onViewCreated then sets the toolbar title and back button and watches the view model's
 * retrieved-address stream. The Compose view and that collector share one view model, and both
 * leave the screen through the toolbar's back click.
 */
package com.prilano.platform.feature.fiveghi.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIPageViewEnum
import com.prilano.platform.feature.fiveghi.analytics.events.FiveGHIPageViewEvent
import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics
import com.prilano.platform.feature.fiveghi.viewModels.EditMailingAddressViewModel
import com.prilano.platform.feature.fiveghi.views.components.EditMailingAddressView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.fiveghi.R

class EditMailingAddressFragment : BaseFragment() {

    @Inject
    lateinit var stringProvider: StringProvider
    @Inject
    lateinit var toolBarView: BaseToolbarContract.View
    @Inject
    lateinit var themeProvider: ThemeProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var analyticsProvider: FiveGHIAnalytics.Provider

    companion object {
        /**
         * The arguments are an empty Bundle, so the fragment takes no parameters.
         */
        fun newInstance() = EditMailingAddressFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * The view model is created on first access with the injected factory, so injection must
     * finish before it is first read.
     */
    private val editMailingAddressViewModel: EditMailingAddressViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarView.setTitle(stringProvider.getString(R.string.five_navigation_title))
        toolBarView.showBackButton()

        // Once an address is retrieved, select it and leave the screen
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view exists and null emissions are skipped;
            // collectLatest cancels an unfinished handler when a newer address arrives.
            editMailingAddressViewModel.retrieveAddressState.collectLatest { address ->
                if (address != null) {
                    editMailingAddressViewModel.selectAddress(address)
                    toolBarView.clickBackButton()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            // The event is tagged from inside the content lambda, so it is sent whenever this
            // content is composed.
            analyticsPageViewEvent(FiveGHIPageViewEnum.EDIT_MAILING_ADDRESS_PAGE_VIEW)
            // The second argument is the screen's back action, routed through the toolbar's back
            // click.
            EditMailingAddressView(editMailingAddressViewModel, { toolBarView.clickBackButton() })
        }
    }

    private fun analyticsPageViewEvent(pageViewEnum: FiveGHIPageViewEnum) {
        analytics.tagEvent(
            FiveGHIPageViewEvent(
                provider = analyticsProvider,
                fiveGHIPageViewEnum = pageViewEnum
            )
        )
    }
}
