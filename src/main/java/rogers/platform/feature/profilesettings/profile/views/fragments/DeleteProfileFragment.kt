/*
 * Shows a screen that explains profile deletion and lets the user continue into a web flow. When
 * the view is created, it builds a fixed list of adapter view states and hands them to the
 * injected adapter. The list holds spacing, a header, a description with a bold lead-in, a
 * paragraph with a tappable link and a continue button. Tapping the button asks the view model for
 * an SSO URL for unlinking the profile. A coroutine tied to the view lifecycle collects that URL
 * and opens it in a custom tab, and onPause asks the view model to reset its SSO response.
 */
package rogers.platform.feature.profilesettings.profile.views.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilano.stylu.Stylu
import javax.inject.Inject
import kotlinx.coroutines.launch
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.SpannableBuilderFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.profilesettings.R
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate
import rogers.platform.feature.profilesettings.profile.viewmodels.ProfileSettingsViewModel
import rogers.platform.feature.profilesettings.profile.views.fragmentstyles.DeleteProfileFragmentStyle
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * A fragment for deleting the user's profile.
 */
class DeleteProfileFragment : BaseFragment(), ButtonViewHolder.Callback {

    /**
     * The ViewModelProvider.Factory to be used by this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The adapter to be used by this fragment.
     */
    @Inject
    override lateinit var adapter: ViewHolderAdapter

    /**
     * The toolbar view to be used by this fragment.
     */
    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    /**
     * The deep link handler to be used by this fragment.
     */
    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * The open web view facade to be used by this fragment.
     */
    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    /**
     * The SSO provider to be used by this fragment.
     */
    @Inject
    lateinit var ssoProvider: SsoProvider

    /**
     * The string provider to be used by this fragment.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * The SPannableFacade to be used by this fragment.
     */
    @Inject
    lateinit var spannableFacade: SpannableFacade
    /**
     * Supplies the drawable resource id used as the recycler view background.
     */
    @Inject
    lateinit var delegate: ProfileSettingsDelegate

    /**
     * The style to be used by this fragment.
     */
    private var viewStyle: Int = 0
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Resolved from viewStyle in onViewCreated, before the view state list is built, because every
     * view state reads its styles from it.
     */
    private lateinit var style: DeleteProfileFragmentStyle

    /**
     * Created lazily with the injected factory and owned by this fragment, so the first access
     * must come after injection.
     */
    private val profileSettingsViewModel: ProfileSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Receives the style resource id through injection; until this runs, viewStyle stays 0.
     */
    @Inject
    fun inject(viewStyle: Int) {
        this.viewStyle = viewStyle
    }

    /**
     * The inflated layout must contain delete_profile_recycler_view, which onViewCreated looks up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_delete_profile, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, such as when the custom tab opens on top of this screen.
        profileSettingsViewModel.resetSsoResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns the injected style id into typed style values for the header, messages, button and
        // spacing.
        style = Stylu
            .newInstance(requireContext())
            .adapter(DeleteProfileFragmentStyle::class.java)
            .fromStyle(viewStyle)
        recyclerView = view.findViewById(R.id.delete_profile_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Passes a null theme, so the drawable is loaded without theme attributes.
        recyclerView.background = ResourcesCompat.getDrawable(resources, delegate.backgroundColor, null)
        toolBarView.setTitle(stringProvider.getString(R.string.delete_profile_page_title))
        toolBarView.showBackButton()
        toolBarView.showProfileIcon(false)

        // The adapter is a field, not tied to one view, so its old states are removed first;
        // otherwise a second onViewCreated on the same fragment would append a duplicate list.
        ArrayList<AdapterViewState>()
            .apply {
                adapter.removeAllViewStates()
                clear()
                // listOfNotNull drops the bold description entry when the fragment has no
                // activity, and keeps the rest of the list.
                addAll(
                    listOfNotNull(
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        TextViewState(
                            stringProvider.getString(R.string.delete_profile_page_title),
                            style = style.deleteProfilePageHeaderStyle,
                            id = R.id.delete_profile_header_text
                        ),
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        activity?.applicationContext?.run {
                            // Builds the description from the application context: a bold lead-in
                            // followed by plain text.
                            TextViewState(
                                id = R.id.delete_profile_description_text,
                                text =
                                SpannableBuilderFacade(this)
                                    .apply {
                                        // Arguments are evaluated left to right, so the span start
                                        // is the length before the lead-in is appended and the end
                                        // is the length after it. For example, an empty builder
                                        // and a 12-character lead-in give a bold span from 0 to
                                        // 12.
                                        builder.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            builder.length,
                                            append(
                                                stringProvider.getString(
                                                    R.string.delete_profile_description_start_text
                                                )
                                            ).builder.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        // Appended after the span's end, so this text stays
                                        // regular weight; inclusive-exclusive spans do not grow at
                                        // their end.
                                        builder.append(
                                            stringProvider.getString(
                                                R.string.delete_profile_description_description_first
                                            )
                                        )
                                    }.builder,
                                style = style.deleteProfilePageMessageStyle
                            )
                        },
                        SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle),
                        TextViewState(
                            id = R.id.delete_profile_description_text,
                            text =
                            spannableFacade.addClickableColorTextSpan(
                                stringProvider.getString(R.string.delete_profile_description_description_second),
                                stringProvider.getString(R.string.delete_profile_description_hyperlink_text),
                                ContextCompat.getColor(requireContext(), rogers.platform.view.R.color.blue_2F6FA7),
                                true,
                            ) {
                                // Runs when the highlighted hyperlink text is tapped, opening the
                                // configured help URL directly rather than through SSO.
                                openWebPage(
                                    stringProvider.getString(R.string.delete_profile_description_hyperlink_url)
                                )
                            },
                            style = style.deleteProfilePageMessageStyle,
                            spanTextClickable = true,
                        ),
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        ButtonViewState(
                            title = stringProvider.getString(R.string.delete_profile_continue_cta_text),
                            style = style.deleteProfileButtonStyle,
                            contentDescription = "",
                            id = R.id.delete_profile_continue_cta,
                        ),
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle)
                    )
                )
            }
            .also { adapter.addViewStates(it) }

        // Collects in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with each new view. Null items, null URLs and empty URLs are ignored; any other
        // value opens a tab.
        viewLifecycleOwner.lifecycleScope.launch {
            profileSettingsViewModel
                .ssoUrlStateFlow
                .collect { item -> item?.let { it.url?.let { url -> if (url.isNotEmpty()) openWebPage(url) } } }
        }
    }
    /**
     * Launches a custom tab with the deep link query params and an error message string for when
     * the page cannot be opened.
     */
    private fun openWebPage(url: String) {
        customChromeTabFacade.launchChromeTab(
            requireActivity(),
            url,
            deeplinkHandler.deepLinkQueryParams,
            stringProvider.getString(R.string.profile_settings_error_open_web_page)
        )
    }

    /**
     * Only the continue button id is handled; clicks from other ids do nothing.
     */
    override fun onButtonClicked(viewId: Int) {
        when (viewId) {
            R.id.delete_profile_continue_cta -> {
                // Does not open anything itself; the generated URL arrives through ssoUrlStateFlow
                // and is opened by the collector in onViewCreated.
                profileSettingsViewModel.generateSsoUrl(ssoProvider.unlinkProfileTargetUrl)
            }
        }
    }

    companion object {

        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): DeleteProfileFragment {
            val fragment = DeleteProfileFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
