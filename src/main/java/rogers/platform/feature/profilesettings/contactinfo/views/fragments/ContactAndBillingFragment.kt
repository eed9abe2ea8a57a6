/*
 * Shows the account's contact and billing details as a list of view states in a RecyclerView, and
 * opens an edit web page when a card's edit action is tapped. onViewCreated resolves the style,
 * wires the list, adds the badge child fragment and starts collecting ssoUrlStateFlow, which
 * launches a custom tab for each non-empty url. onResume sets up the toolbar and builds the header
 * and contact rows from the view model's current account data. It then collects
 * accountBillingStateFlow and rebuilds the adapter with billing rows appended on each emission,
 * showing a loading dialog while the flow reports Loading. onActionClicked asks the view model for
 * the url and logs analytics.
 */
package rogers.platform.feature.profilesettings.contactinfo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilano.stylu.Stylu

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asMaskedNewPhoneNumber
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.profilesettings.R
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingFragmentDelegate
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.ContactAndBillingViewModel
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.model.ContactBillingResult
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.model.SsoUrl
import rogers.platform.feature.profilesettings.contactinfo.views.fragmentstyles.ContactBillingFragmentStyle
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.profile.ProfileCardCallBack
import rogers.platform.view.adapter.common.profile.ProfileCardViewState
import rogers.platform.view.dialog.LoadingDialogFragment

/**
 * Acts as the ProfileCardCallBack; onActionClicked compares the view id it receives with the ids
 * given to the contact and billing cards built below.
 */
class ContactAndBillingFragment : BaseFragment(), ProfileCardCallBack {

    /**
     * Read lazily by the viewModels delegate, so it must be injected before viewModel is first
     * accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var adapter: ViewHolderAdapter

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View

    @Inject
    lateinit var contactAndBillingFragmentDelegate: ContactAndBillingFragmentDelegate

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var customChromeTabFacade: CustomChromeTabFacade

    @Inject
    lateinit var ssoProvider: SsoProvider

    @Inject
    lateinit var schedulerFacade: SchedulerFacade

    /**
     * Holds the toolbar subscription made in each onResume; it is cleared only in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * An AsyncSubject emits only its last value, and only once it completes. The first onResume
     * pushes true and completes it. Later onResume calls subscribe to an already completed
     * subject, which replays true at once, and their onNext and onComplete calls are ignored.
     * Either way, each subscription's toolbar setup runs once.
     */
    private val subject = AsyncSubject.create<Boolean>()
    /**
     * Holds the dialog created by the Loading branch until dismissLoadingDialog resets it; a new
     * dialog is created only while this is null.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    lateinit var recyclerView: RecyclerView
    lateinit var stylu: Stylu
    private lateinit var style: ContactBillingFragmentStyle

    /**
     * Created on first access through viewModelFactory and scoped to this fragment.
     */
    private val viewModel: ContactAndBillingViewModel by viewModels { viewModelFactory }

    /**
     * Style resource resolved through Stylu in onViewCreated; it stays 0 until inject runs.
     */
    private var viewStyle: Int = 0

    /**
     * Method injection: the injector calls this after construction, supplying the style id, the
     * fragment placed into R.id.content_badge and the string source. badgeFragment and
     * stringProvider are lateinit, so reading them in onViewCreated or onResume before this runs
     * throws.
     */
    @Inject
    fun inject(viewStyle: Int, badgeFragment: Fragment, stringProvider: StringProvider) {
        this.viewStyle = viewStyle
        this.badgeFragment = badgeFragment
        this.stringProvider = stringProvider
    }

    private lateinit var badgeFragment: Fragment
    private lateinit var stringProvider: StringProvider

    /**
     * Requests the edit url for every card action, whatever the id. The result comes back through
     * ssoUrlStateFlow, collected in onViewCreated, which opens it in a custom tab. Analytics fire
     * only for the contact and billing card ids.
     */
    override fun onActionClicked(viewId: Int) {
        viewModel.generateSsoUrl(ssoProvider.editContactBillingTargerUrl)
        if (viewId == R.id.profile_settings_contact_information) viewModel.onContactInformationPressedAnalytics()
        else if (viewId == R.id.profile_settings_billing_information) viewModel.onBillingInformationPressedAnalytics()
    }

    fun onContactBillingFragmentLandingAnalytics() {
        viewModel.onContactBillingFragmentLandingAnalytics()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_info, container, false)
    }

    /**
     * Hides the profile icon the onResume subscription may have shown and drops the toolbar
     * subscriptions. The loading dialog is dismissed after super.onDestroy, and
     * dismissLoadingDialog skips the dismiss call once the fragment manager has saved its state.
     */
    override fun onDestroy() {
        toolBarView.showProfileIcon(false)
        disposables.clear()
        super.onDestroy()
        dismissLoadingDialog()
    }

    /**
     * Calls resetSsoResponse on every pause, including when the custom tab opened by the
     * ssoUrlStateFlow collector comes to the front.
     */
    override fun onPause() {
        super.onPause()
        viewModel.resetSsoResponse()
    }

    /**
     * Rebuilds the screen on every resume: the toolbar, the header, the contact rows and a new
     * billing collector. Header and contact rows come from the view model's account data as it is
     * at this moment; only the billing part waits on accountBillingStateFlow.
     */
    override fun onResume() {
        super.onResume()
        toolBarView.setTitle(stringProvider.getString(R.string.contact_and_billing_title))
        toolBarView.showBackButton()
        // Toolbar changes run on the UI scheduler; the subscription fires once per resume, as
        // described at subject.
        disposables.add(
            subject
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe {
                    toolBarView.showProfileIcon(viewModel.isMultiAccount())
                    toolBarView.setProfileButtonCallback(object : BaseToolbarContract.ProfileCallBack {
                        override fun onProfileButtonClicked() {
                            contactAndBillingFragmentDelegate.openBottomSheetAccountSelector(this@ContactAndBillingFragment)
                        }
                    })
                }
        )
        // On the first resume the order matters: subscribe, then emit, then complete. The
        // subscriber receives true only when the subject completes.
        subject.onNext(true)
        subject.onComplete()
        viewModel.getAccountDetails()

        val adapterList: MutableList<AdapterViewState> = mutableListOf()

        // Subscriber accounts get the number in the title. For example, account name "A" with
        // current CTN "123" gives the title "A: 123", while other accounts get just "A". The
        // description always shows the account number label followed by the same CTN.
        val isSubscriberAccount = viewModel.isSubscriberAccount()
        val accountHeaderName =
            if (isSubscriberAccount)
                "${viewModel.getAccountName()}: ${viewModel.getCurrentCTN()}"
            else
                viewModel.getAccountName()

        val showAccountIcon = !isSubscriberAccount
        val accountHeaderNumber = "${stringProvider.getString(R.string.profile_header_account_number)}: ${viewModel.getCurrentCTN()}"

        adapterList.addAll(listOf(
            SpaceViewState(style.spaceViewStyleLarge),
            PageActionViewState(
                title = accountHeaderName,
                description = accountHeaderNumber,
                iconLeftRes = style.contactProfileIconSrc,
                iconRightRes = -1,
                style = style.contactBillingBannerViewStyle,
                id = R.id.contact_profile_info_header
            )
        ))

        // ======= contact information
        val contactEntity = viewModel.getCurrentAccountData()?.contactEntity
        // emailAddress may stay null and is passed as is, so the email row is always listed. The
        // phone values fall back to empty strings, so the checks below can skip their rows.
        val emailAddress = contactEntity?.emailAddress
        val mobilePhoneNumber = contactEntity?.mobilePhone.orEmpty()
        val homePhoneNumber = contactEntity?.homePhone.orEmpty()
        val businessPhoneNumber = contactEntity?.businessPhone.orEmpty()
        // A null language code gives an empty description; otherwise the delegate maps the code to
        // display text.
        val language = contactEntity?.language?.let { contactAndBillingFragmentDelegate.getLanguage(it) }.orEmpty()

        val contactInformationList: MutableList<AdapterViewState> = mutableListOf()
        contactInformationList.clear()

        contactInformationList.addAll(listOfNotNull(
            ProfileCardViewState(
                style.contactBillingCardViewStyleNoBottomBorder,
                stringProvider.getString(R.string.contact_billing_contact_information_title),
                stringProvider.getString(R.string.contact_billing_information_description),
                editVisible = true,
                editText = stringProvider.getString(R.string.contact_billing_edit),
                descriptionVisible = true,
                id = R.id.profile_settings_contact_information
            ),
            PageActionViewState(
                title = stringProvider.getString(R.string.contact_billing_email),
                description = emailAddress,
                style = style.contactBillingMiddlePageActionStyle,
                id = R.id.profile_settings_contact_email_address
            )
        ))

        // Each phone row appears only when its number is non-empty, in the order mobile, home,
        // business. Each number is shown through asMaskedNewPhoneNumber with endIndex 5.
        if (mobilePhoneNumber.isNotEmpty())
            contactInformationList.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.contact_billing_mobile_phone_title),
                    description = mobilePhoneNumber.asMaskedNewPhoneNumber(endIndex = 5),
                    style = style.contactBillingMiddlePageActionStyle,
                    id = R.id.profile_settings_contact_mobile_phone
                )
            )

        if (homePhoneNumber.isNotEmpty())
            contactInformationList.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.contact_billing_home_phone_title),
                    description = homePhoneNumber.asMaskedNewPhoneNumber(endIndex = 5),
                    style = style.contactBillingMiddlePageActionStyle,
                    id = R.id.profile_settings_contact_home_phone
                )
            )

        if (businessPhoneNumber.isNotEmpty())
            contactInformationList.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.contact_billing_business_phone_title),
                    description = businessPhoneNumber.asMaskedNewPhoneNumber(endIndex = 5),
                    style = style.contactBillingMiddlePageActionStyle,
                    id = R.id.profile_settings_contact_business_phone
                )
            )

        // Closes the contact section with a divider, the language row in the end style, and medium
        // space.
        contactInformationList.addAll(listOfNotNull(
            DividerViewState(style.contactDividerViewStyle),
            PageActionViewState(
                title = stringProvider.getString(R.string.contact_billing_language_title),
                description = language,
                style = style.contactBillingEndPageActionStyle,
                id = R.id.profile_settings_contact_language
            ),
            SpaceViewState(style.spaceViewStyleMedium)
        ))

        adapterList.addAll(contactInformationList)

        // Collects in the view lifecycle's scope, so the collector stops when the view is
        // destroyed. collectLatest cancels a handler that is still running when a newer value
        // arrives. Each resume launches another collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accountBillingStateFlow.collectLatest { resource: ContactBillingResult? ->
                adapter.removeAllViewStates()
                // The adapter is emptied on every emission, including Loading, so the list is
                // blank while loading. Success appends billing rows built from the emitted bill
                // type and auto pay flag to adapterList and shows the result. Loading creates a
                // dialog only if none is stored and an activity is attached, and shows it only if
                // that activity's fragment manager has not saved its state.
                when (resource) {
                    is ContactBillingResult.Success -> {
                        adapterList.addAll(buildBillingInformationViewStates(resource.billType, resource.isEnabled))
                        dismissLoadingDialog()
                        adapter.addViewStates(adapterList)
                    }

                    is ContactBillingResult.Error -> {
                        // An empty bill type with auto pay off drops the bill type row and the
                        // billing mobile row.
                        adapterList.addAll(buildBillingInformationViewStates("", false))
                        dismissLoadingDialog()
                        adapter.addViewStates(adapterList)
                    }

                    is ContactBillingResult.Loading -> {
                        // Show the spinner if none is showing yet and the fragment is attached to an activity
                        if (loadingDialog == null) activity?.let { it.supportFragmentManager.let { fm ->
                            loadingDialog = LoadingDialogFragment.newInstance(rogers.platform.view.R.style.PlatformProgressDialog)
                                .also { f -> if (!fm.isStateSaved) f.show(fm, f.tag) }
                        } }
                        else Unit
                    }

                    else -> {
                        // Handles null and any other result the same way as Error. The second
                        // dismiss call finds loadingDialog already null and does nothing.
                        dismissLoadingDialog()
                        adapterList.addAll(buildBillingInformationViewStates("", false))
                        dismissLoadingDialog()
                        adapter.addViewStates(adapterList)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // style must be ready before onResume reads it to build rows; onViewCreated runs before
        // onResume, which keeps that order.
        stylu = Stylu.newInstance(requireContext())
        style = stylu.adapter(ContactBillingFragmentStyle::class.java)
            .fromStyle(viewStyle)

        recyclerView = view.findViewById(R.id.recyclerview_contact)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Places badgeFragment into R.id.content_badge through the child fragment manager on each
        // view creation; replace swaps out any fragment already there.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content_badge, badgeFragment)
            .commit()

        // Opens each non-empty url in a custom tab with the deeplink query params and an error
        // message string. Null values, null urls and empty urls are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ssoUrlStateFlow.collect { ssoUrl: SsoUrl? ->
                ssoUrl?.url?.let {
                    if (it.isNotEmpty()) {
                        customChromeTabFacade.launchChromeTab(
                            requireActivity(),
                            it,
                            deeplinkHandler.deepLinkQueryParams,
                            stringProvider.getString(R.string.profile_settings_error_open_web_page)
                        )
                    }
                }
            }
        }

        // Landing analytics fire once per view creation, not on every resume.
        onContactBillingFragmentLandingAnalytics()
    }

    /**
     * Dismisses the currently shown [LoadingDialogFragment], if it exists, and clears
     * the stored dialog when done.
     */
    private fun dismissLoadingDialog() {
        // If fragmentManager is null or has saved its state, the dialog is not dismissed. The
        // reference is still cleared below, so a later Loading emission can create another dialog.
        loadingDialog?.let { // Only dismiss while the fragment manager has not saved its state
            (this as? Fragment)?.fragmentManager?.let { f -> if(!f.isStateSaved) it.dismiss() }
            loadingDialog = null
        }
    }


    /**
     * Builds the billing section from the view model's current account data plus the two values
     * from the billing state. It produces the billing card, the address, an optional bill type
     * row, the notification subtitle, the email row, an optional mobile row and closing space.
     */
    private fun buildBillingInformationViewStates(
        billingAccountType: String,
        isAutoPayEnabled: Boolean
    ): MutableList<AdapterViewState> {
        val currentAccountData = viewModel.getCurrentAccountData()
        val contactEntity = currentAccountData?.contactEntity
        val addressEntity = currentAccountData?.addressEntity

        val emailAddress = contactEntity?.emailAddress
        val mobilePhoneNumber = contactEntity?.mobilePhone.orEmpty()
        var billingAddress: String

        // A null or empty unit selects the house format with six values; otherwise the apartment
        // format takes the unit first, then the same six. Missing address fields become empty
        // strings, so with no address entity the house format is filled with empty values.
        if (addressEntity?.unit.isNullOrEmpty())
            billingAddress = String.format(
                stringProvider.getString(R.string.profile_settings_house_address_format),
                addressEntity?.streetNumber.orEmpty(),
                addressEntity?.streetName.orEmpty(),
                addressEntity?.streetType.orEmpty(),
                addressEntity?.city.orEmpty(),
                addressEntity?.province.orEmpty(),
                addressEntity?.postalCode.orEmpty()
            )
        else
            billingAddress = String.format(
                stringProvider.getString(R.string.profile_settings_apartment_address_format),
                addressEntity?.unit,
                addressEntity?.streetNumber.orEmpty(),
                addressEntity?.streetName.orEmpty(),
                addressEntity?.streetType.orEmpty(),
                addressEntity?.city.orEmpty(),
                addressEntity?.province.orEmpty(),
                addressEntity?.postalCode.orEmpty()
            )

        val billingInformationList: MutableList<AdapterViewState> = mutableListOf()
        billingInformationList.clear()

        billingInformationList.addAll(listOfNotNull(
            ProfileCardViewState(
                style.contactBillingCardViewStyleNoBottomBorder,
                stringProvider.getString(R.string.contact_billing_information_title),
                stringProvider.getString(R.string.contact_billing_billing_information_description),
                editVisible = true,
                editText = stringProvider.getString(R.string.contact_billing_edit),
                descriptionVisible = true,
                id = R.id.profile_settings_billing_information
            ),
            PageActionViewState(
                title = stringProvider.getString(R.string.contact_billing_address_title),
                description = billingAddress,
                style = style.contactBillingMiddlePageActionStyle,
                id = R.id.profile_settings_billing_address
            )
        ))

        // An empty bill type, as passed for Error and other non-Success results, omits this row.
        if (billingAccountType.isNotEmpty())
            billingInformationList.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.contact_billing_bill_type_title),
                    description = billingAccountType,
                    style = style.contactBillingMiddlePageActionStyle,
                    id = R.id.profile_settings_billing_type
                )
            )

        // The email row takes the middle style when the mobile row follows it, and the end style
        // when it is the last row of the section.
        billingInformationList.addAll(listOfNotNull(
            ProfileCardViewState(
                style.contactBillingMiddleSubTitleStyle,
                stringProvider.getString(R.string.contact_billing_notification_title),
                editVisible = false,
                id = R.id.profile_settings_billing_notification,
            ),
            PageActionViewState(
                title = stringProvider.getString(R.string.contact_billing_email),
                description = emailAddress,
                style = if (isAutoPayEnabled && mobilePhoneNumber.isNotEmpty()) style.contactBillingMiddlePageActionStyle else style.contactBillingEndPageActionStyle,
                iconRightRes = rogers.platform.view.R.drawable.ic_success_green,
                id = R.id.profile_settings_billing_email_address
            )
        ))

        // The mobile phone is only listed when auto pay is on and a number is known
        if (isAutoPayEnabled && mobilePhoneNumber.isNotEmpty()) {
            // Takes the end style, since it follows the email row that was given the middle style
            // above.
            billingInformationList.add(
                PageActionViewState(
                    title = stringProvider.getString(R.string.contact_billing_mobile_phone_title),
                    description = mobilePhoneNumber.asMaskedNewPhoneNumber(endIndex = 5),
                    style = style.contactBillingEndPageActionStyle,
                    iconRightRes = rogers.platform.view.R.drawable.ic_success_green,
                    id = R.id.profile_settings_billing_mobile_phone
                )
            )
        }

        // Medium space closes the section; it is the last item appended to adapterList.
        billingInformationList.addAll(listOfNotNull(
            SpaceViewState(style.spaceViewStyleMedium)
        ))

        return billingInformationList
    }

    companion object {
        fun newInstance(): ContactAndBillingFragment {
            val fragment = ContactAndBillingFragment()
            // Sets an empty arguments bundle; the fragment's dependencies arrive through
            // injection.
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
