/*
 * Shows the profile settings screen as a RecyclerView list of view states held by an injected
 * ViewHolderAdapter, choosing a signed-in or signed-out list from whether the view model reports
 * EAS auth. The signed-out list offers a sign-in link that starts a login activity for a result,
 * and a successful result rebuilds the list in its signed-in form. Taps on cards and action rows
 * come back through the ProfileCardCallBack and PageActionViewHolder callbacks. These either ask
 * the view model for an SSO URL, show a dialog, or open the delete-profile screen. SSO URLs arrive
 * on a flow collected for the view's lifetime and open in a Chrome custom tab.
 */
package rogers.platform.feature.profilesettings.profile.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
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
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.profilesettings.R
import rogers.platform.feature.profilesettings.profile.common.Constants.LoginReason
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate
import rogers.platform.feature.profilesettings.profile.viewmodels.ProfileSettingsViewModel
import rogers.platform.feature.profilesettings.profile.views.fragmentstyles.ProfileSettingsFragmentStyle
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.PageActionViewHolder
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.adapter.common.profile.ProfileCardCallBack
import rogers.platform.view.adapter.common.profile.ProfileCardViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.extensions.showAlertDialog

class ProfileSettingsFragment : BaseFragment(), ProfileCardCallBack, PageActionViewHolder.PageActionViewHolderCallback {
    /**
     * Read only when profileSettingsViewModel is first accessed, through the viewModels
     * factoryProducer lambda, so it must be injected before any code touches the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val profileSettingsViewModel: ProfileSettingsViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Holds every row on this screen; both list builders clear it or append to it, and
     * onToggleSwitched looks rows up in it by id.
     */
    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var ssoProvider: SsoProvider

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var preferencesFacade: PreferenceFacade

    @Inject
    lateinit var schedulerFacade: SchedulerFacade

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var spannableFacade: SpannableFacade

    @Inject
    lateinit var delegate: ProfileSettingsDelegate

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var appSession: AppSession

    /**
     * Style resource id set by inject; it stays 0 until injection runs, and onViewCreated resolves
     * it into style.
     */
    private var viewStyleRes: Int = 0
    /**
     * Assigned only in onViewCreated, so buildSignedInViewStates and buildDataBytesViewStates must
     * not run before the view exists, or reading it throws.
     */
    private lateinit var style: ProfileSettingsFragmentStyle
    private lateinit var recyclerView: RecyclerView

    companion object

    /**
     * Method injection that passes in the style resource resolved later in onViewCreated; it has
     * to run before the view is created.
     */
    @Inject
    fun inject(viewStyle: Int) {
        viewStyleRes = viewStyle
    }

    /**
     * Binds the list, sets up the toolbar, fills the adapter from the auth state and starts
     * collecting SSO URLs, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stylu = Stylu.newInstance(requireContext())
        // Resolves the injected style resource into a typed style object whose fields supply every
        // row style and icon used below.
        style = stylu.adapter<ProfileSettingsFragmentStyle>(ProfileSettingsFragmentStyle::class.java).fromStyle(viewStyleRes) as ProfileSettingsFragmentStyle
        recyclerView = view.findViewById(R.id.profile_settings_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // delegate.backgroundColor is passed as a drawable resource id, not a colour int.
        recyclerView.background = ResourcesCompat.getDrawable(resources, delegate.backgroundColor, null)
        // Sets the toolbar title, shows back navigation and hides the profile icon on this screen.
        toolBarView.setTitle(stringProvider.getString(R.string.profile_settings_fragment_title))
        toolBarView.showBackButton()
        toolBarView.showProfileIcon(false)

        // EAS-authenticated users get the full signed-in list; everyone else gets the sign-in
        // banner followed by the data bytes rows.
        if (profileSettingsViewModel.isEasAuth()) {
            buildSignedInViewStates()
        } else {
            val viewStates: MutableList<AdapterViewState> = mutableListOf()
            // Clears any rows already in the adapter so the banner and data bytes rows are not
            // appended twice.
            adapter.removeAllViewStates()
            viewStates.clear()
            val accountName = profileSettingsViewModel.getAccountName()
            // The whole sign-in message is the clickable span; tapping it starts the login flow
            // and then records the sign-in analytics event.
            val message = spannableFacade.addClickableColorTextSpan(
                    actualText = stringProvider.getString(R.string.profile_settings_badge_ctn_auth_signin_message),
                    clickableText = stringProvider.getString(R.string.profile_settings_badge_ctn_auth_signin_message),
                    isClickableUnderlined = true,
                    clickableTextColorCode = ContextCompat.getColor(requireContext(), rogers.platform.view.R.color.platform_dark_teal),
                    onClickListener = {
                        onLoginRequested()
                        profileSettingsViewModel.onSignInPressedAnalytics()
                    }
                )

            // Signed-out layout: a large space, a banner titled with the account name that holds
            // the clickable sign-in message, and another large space. iconRightRes is -1, and
            // spanTextClickable is set so the span receives taps.
            viewStates.addAll(
                listOfNotNull(
                    SpaceViewState(
                        style.spaceViewStyleLarge,
                    ),
                    PageActionViewState(
                        title = accountName,
                        description = message,
                        iconLeftRes = style.profileSettingsProfileIconSrc,
                        iconRightRes = -1,
                        style = style.profileSettingsBannerViewStyle,
                        spanTextClickable = true,
                        id = R.id.contact_profile_info_header,
                    ),
                    SpaceViewState(
                        style.spaceViewStyleLarge,
                    )
                )
            )
            // The data bytes rows always appear when signed out, with no feature flag check,
            // unlike the signed-in path.
            viewStates.addAll(buildDataBytesViewStates())

            adapter.addViewStates(viewStates)

        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Null
        // results, null URLs and empty URLs are ignored, and any other URL opens in a custom tab.
        viewLifecycleOwner.lifecycleScope.launch {
            profileSettingsViewModel.ssoUrlStateFlow.collect { result ->
                result?.let { ssoUrl ->
                    ssoUrl.url?.let { url ->
                        if (url.isNotEmpty()) {
                            openWebPage(url)
                        }
                    }
                }
            }
        }
        // Records the landing analytics event each time the view is created.
        profileSettingsViewModel.onProfileSettingsFragmentLandingAnalytics()
    }

    /**
     * Uses the deprecated startActivityForResult API; the result comes back in onActivityResult.
     */
    @Suppress("DEPRECATION")
    private fun onLoginRequested() {
        // The delegate builds the login intent; the extra is added before launch, and the request
        // code comes from LoginReason.VIEW_PROFILE_SETTINGS.
        val loginIntent = delegate.getLoginIntent(requireActivity())
        loginIntent.putExtra("CTN", 11)
        startActivityForResult(loginIntent, LoginReason.VIEW_PROFILE_SETTINGS.activityRequestCode)
    }

    /**
     * Opens the URL in a Chrome custom tab with the deeplink handler's query params attached; the
     * facade is given the error text to show if the page can't be opened.
     */
    private fun openWebPage(url: String) {
        customChromeTabFacade.launchChromeTab(
            activity = requireActivity(),
            url = url,
            extraParams = deeplinkHandler.deepLinkQueryParams,
            errorMessage = stringProvider.getString(R.string.profile_settings_error_open_web_page)
        )
    }

    /**
     * Called from the switch's property-change listener with the new checked value. It swaps the
     * label between the on and off strings and then redraws only that row.
     */
    private fun onToggleSwitched(switchViewState: SwitchViewState, checked: Boolean) {
        switchViewState.title = (
            if (checked) {
                stringProvider.getString(R.string.profile_settings_databytes_on_text)
            } else {
                stringProvider.getString(R.string.profile_settings_databytes_off_text)
            })
        // Finds the switch row's index by id and passes Unit as a payload, which asks for a
        // partial rebind of that one row instead of a full redraw.
        adapter.notifyItemChanged(
            adapter.viewStateIndexById(R.id.profile_settings_data_bytes_switch),
            Unit
        )
        // The preference is written after the UI update, so the next build of these rows reads
        // this value for both the label and the checked state.
        preferencesFacade.isDataBytesShakeEnabled = checked
        profileSettingsViewModel.onDataBytesTogglePressedAnalytics(checked)
    }

    /**
     * Builds the data bytes rows without adding them to the adapter: a description card with a
     * clickable link, the on/off switch and a medium space. The caller decides where they go.
     */
    private fun buildDataBytesViewStates() : List<AdapterViewState> {
        // Only the hyperlink CTA text inside the description is clickable; it opens the data bytes
        // URL and then logs the link analytics event.
        val descriptionMessage: CharSequence =
            spannableFacade.addClickableColorTextSpan(
                actualText = stringProvider.getString(R.string.profile_settings_databytes_description),
                clickableText = stringProvider.getString(R.string.profile_settings_databytes_hyperlink_cta),
                isClickableUnderlined = true,
                clickableTextColorCode = ContextCompat.getColor(requireContext(), rogers.platform.view.R.color.platform_dark_teal),
                onClickListener = {
                    openWebPage(stringProvider.getString(R.string.profile_settings_databytes_url))
                    profileSettingsViewModel.onDataBytesLinkPressedAnalytics()
                }
            )

        val viewStates: MutableList<AdapterViewState> = mutableListOf()

        // The label and the initial checked state both come from the stored preference. For
        // example, if the preference is true, the row starts checked with the "on" text.
        val switchText: String = if (preferencesFacade.isDataBytesShakeEnabled) {
            stringProvider.getString(R.string.profile_settings_databytes_on_text)
        } else {
            stringProvider.getString(R.string.profile_settings_databytes_off_text)
        }

        viewStates.addAll(
            listOfNotNull(
                ProfileCardViewState(
                    style.profileCardViewStyleDataBytes,
                    stringProvider.getString(R.string.profile_settings_databytes_title),
                    descriptionMessage,
                    spanTextClickable = true,
                    descriptionVisible = true,
                    editVisible = false,
                    id = R.id.profile_settings_data_bytes_profile_card
                ),
                SwitchViewState(
                    title = switchText,
                    switchChecked = preferencesFacade.isDataBytesShakeEnabled,
                    style = style.profileSettingsSwitchStyle,
                    id = R.id.profile_settings_data_bytes_switch
                ).also { switchViewState ->
                    switchViewState.switchChecked.addOnPropertyChanged {
                        onToggleSwitched(switchViewState, it.get())
                    }
                },
                SpaceViewState(
                    style.spaceViewStyleMedium,
                ),
            )
        )
        return viewStates
    }

    /**
     * Replaces the adapter contents with the signed-in layout. It is called from onViewCreated and
     * again after a successful login, so clearing first keeps rows from doubling.
     */
    private fun buildSignedInViewStates() {
        val viewStates: MutableList<AdapterViewState> = mutableListOf()

        adapter.removeAllViewStates()
        viewStates.clear()

        // Fixed rows: sign-in card, username, password, MFA card, and notifications card with the
        // email row, separated by spaces. Both the username and email rows show the view model's
        // email address.
        viewStates.addAll(
            listOfNotNull(
                SpaceViewState(
                    style.spaceViewStyleLarge,
                ),
                ProfileCardViewState(
                    style.profileCardViewStyleNoBottomBorder,
                    stringProvider.getString(R.string.profile_settings_sign_in_title),
                    editText = stringProvider.getString(R.string.profile_settings_edit_text),
                    editIcon = style.profileSettingsEditIconSrc,
                    id = R.id.profile_settings_sign_in_profile_card
                ),
                PageActionViewState(
                    style = style.profileSettingsMiddlePageActionStyle,
                    title = stringProvider.getString(R.string.profile_settings_user_name_text),
                    description = profileSettingsViewModel.getEmailAddress(),
                    id = R.id.profile_settings_sign_in_user_name
                ),
                PageActionViewState(
                    style = style.profileSettingsEndPageActionStyle,
                    title = stringProvider.getString(R.string.profile_settings_password_text),
                    description = "*********",
                    id = R.id.profile_settings_sign_in_password
                ),
                SpaceViewState(style.spaceViewStyleMedium),
                ProfileCardViewState(
                    style.profileCardViewStyle,
                    stringProvider.getString(R.string.profile_settings_mfa_title),
                    stringProvider.getString(R.string.profile_settings_mfa_description),
                    descriptionVisible = true,
                    activeIndicatorText = stringProvider.getString(R.string.profile_settings_activate_text),
                    activeIndicatorVisible = true,
                    editText = stringProvider.getString(R.string.profile_settings_edit_text),
                    editIcon = style.profileSettingsEditIconSrc,
                    id = R.id.profile_settings_mfa_profile_card
                ),
                SpaceViewState(style.spaceViewStyleMedium),
                ProfileCardViewState(
                    style.profileCardViewStyleNoBottomBorder,
                    stringProvider.getString(R.string.profile_settings_notification_title),
                    stringProvider.getString(R.string.profile_settings_notification_description),
                    descriptionVisible = true,
                    editText = stringProvider.getString(R.string.profile_settings_edit_text),
                    editIcon = style.profileSettingsEditIconSrc,
                    id = R.id.profile_settings_notification_profile_card
                ),
                PageActionViewState(
                    style = style.profileSettingsEndPageActionStyle,
                    title = stringProvider.getString(R.string.profile_settings_email_text),
                    description = profileSettingsViewModel.getEmailAddress(),
                    iconRightRes = rogers.platform.view.R.drawable.ic_activate_checkmark,
                    id = R.id.profile_settings_notification_email
                ),
                SpaceViewState(style.spaceViewStyleMedium)
            )
        )
        // Passkey rows are added only for the Rogers brand with the "Show Passkey Info" flag on.
        // They sit after the notifications rows and before data bytes and delete.
        if (appSession.isRogersBrandName && configManager.featureEnabled("Show Passkey Info")) {
            viewStates.addAll(listOf(
                ProfileCardViewState(
                    style.profileCardViewStyleNoBottomBorder,
                    stringProvider.getString(R.string.profile_settings_pass_key_title),
                    stringProvider.getString(R.string.profile_settings_pass_key_description),
                    descriptionVisible = true,
                    editIcon = style.profileSettingsInfoIconSrc,
                    id = R.id.profile_settings_passkey_info
                ),
                PageActionViewState(
                    style = style.profileSettingsEndPageButtonActionStyle,
                    title = stringProvider.getString(R.string.profile_settings_update_pass_key_cta),
                    description = "",
                    iconRightRes = style.profileSettingsDeleteIconSrc,
                    id = R.id.profile_settings_update_passkey_cta
                ),
                SpaceViewState(style.spaceViewStyleMedium)
            ))
        }

        // In the signed-in list, data bytes needs both the config flag and the view model's
        // showDataBytes check.
        if (configManager.featureEnabled("Data Bytes Shakes Switch") && profileSettingsViewModel.showDataBytes()) {
            viewStates.addAll(buildDataBytesViewStates())
        }

        // The delete-profile card and its CTA always close the signed-in list.
        viewStates.addAll(
            listOfNotNull(
                ProfileCardViewState(
                    style.profileCardViewStyleDeleteProfile,
                    stringProvider.getString(R.string.profile_settings_delete_title),
                    stringProvider.getString(R.string.profile_settings_delete_description),
                    descriptionVisible = true,
                    editVisible = false,
                    id = R.id.profile_settings_delete_profile_card
                ),
                PageActionViewState(
                    style = style.profileSettingsEndPageButtonActionStyle,
                    title = stringProvider.getString(R.string.profile_settings_delete_cta),
                    description = "",
                    iconRightRes = style.profileSettingsDeleteIconSrc,
                    id = R.id.profile_settings_delete_cta
                ),
                SpaceViewState(style.spaceViewStyleLarge)
            )
        )
        adapter.addViewStates(viewStates)
    }


    /**
     * Card taps from ProfileCardCallBack. Every id except the passkey info card first requests the
     * edit-profile SSO URL, which later opens through the flow collector in onViewCreated.
     */
    override fun onActionClicked(id: Int) {
        if (id != R.id.profile_settings_passkey_info) {
            profileSettingsViewModel.generateSsoUrl(ssoProvider.editProfileSettingsTargetUrl)
        }
        when (id) {
            R.id.profile_settings_sign_in_profile_card -> {
                profileSettingsViewModel.onSignInDetailsPressedAnalytics()
            }
            R.id.profile_settings_mfa_profile_card -> {
                profileSettingsViewModel.onMFAPressedAnalytics()
            }
            R.id.profile_settings_notification_profile_card -> {
                profileSettingsViewModel.onNotificationsPressedAnalytics()
            }
            // The passkey info card opens a dialog that can't be cancelled instead of a web page.
            // It is skipped if fragmentManager is null.
            R.id.profile_settings_passkey_info -> {
                fragmentManager?.apply {
                    showAlertDialog(
                        stringProvider = stringProvider,
                        theme = themeProvider.theme,
                        style = themeProvider.newStyle,
                        cancelable = false,
                        titleRes = R.string.profile_settings_create_pass_key_info_title,
                        messageRes = R.string.profile_settings_create_pass_key_info_description,
                        positiveButtonRes = R.string.profile_settings_create_pass_key_info_dialog_ok_button
                    )
                }
            }
        }
    }

    /**
     * Action-row taps. The passkey CTA requests the passkey SSO URL, and the delete CTA navigates.
     * Other ids do nothing.
     */
    override fun onPageActionClicked(id: Int, buttonId: Int, metadata: Map<String, String>) {
        when (id) {
            R.id.profile_settings_update_passkey_cta -> {
                profileSettingsViewModel.generateSsoUrl(ssoProvider.easPasskeyTargetUrl)
            }
            // Replaces the main content container with DeleteProfileFragment and adds the change
            // to the back stack, so back returns here. The cast needs the host activity to be an
            // AppCompatActivity.
            R.id.profile_settings_delete_cta -> {
                (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .replace(rogers.platform.view.R.id.main_content, DeleteProfileFragment.newInstance())
                    .addToBackStack(DeleteProfileFragment::class.simpleName)
                    .commit()
                profileSettingsViewModel.onDeleteProfilePressedAnalytics()
            }
        }
    }

    /**
     * Handles the login result started by onLoginRequested. Other request codes go to super with
     * the original, unmapped resultCode.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result is replaced by EasCtnToJanrainResult.resultCode before matching. A
        // cancel therefore takes the success branch whenever that code equals
        // delegate.loginSuccessResultCode.
        val result: Int = if (resultCode == Activity.RESULT_CANCELED) {
            EasCtnToJanrainResult.resultCode
        } else {
            resultCode
        }
        when (requestCode) {
            // Only the login success code does anything for this request code. Any other result
            // leaves the signed-out list in place.
            10128 -> when (result) {
                delegate.loginSuccessResultCode -> {
                    // Rebuilds the list in signed-in form, forces a full redraw, and then has the
                    // view model record the EAS result code.
                    buildSignedInViewStates()
                    adapter.notifyDataSetChanged()
                    profileSettingsViewModel.setEasResultCode()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Resets the view model's SSO response when the fragment pauses. The collector in
     * onViewCreated opens any non-empty URL it receives.
     */
    override fun onPause() {
        super.onPause()
        profileSettingsViewModel.resetSsoResponse()
    }

    /**
     * Inflates the layout that holds profile_settings_recycler_view, which onViewCreated looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_settings, container, false)
    }
}
