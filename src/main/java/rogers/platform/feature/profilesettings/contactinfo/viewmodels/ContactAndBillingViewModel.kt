/*
 * Backs the contact and billing screen by exposing two state flows: one for billing details with
 * the SMS notification flag, and one for a generated SSO URL. getAccountDetails collects the
 * billing use case, turns the bill type into a label, and only after billing data arrives starts
 * the SMS notification use case. The SMS result and the billing label are then combined into one
 * ContactBillingResult. The name, CTN and subscriber helpers read the nullable AppSession directly
 * with blocking Rx calls. Analytics methods tag events only when both the analytics instance and
 * its provider were injected.
 */
package rogers.platform.feature.profilesettings.contactinfo.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.extensions.toTitleCaseEachWord
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.profilesettings.R
import rogers.platform.feature.profilesettings.contactinfo.analytics.events.ContactBillingInteractionEvent
import rogers.platform.feature.profilesettings.contactinfo.analytics.events.ContactBillingPageEvent
import rogers.platform.feature.profilesettings.contactinfo.analytics.providers.ContactBillingAnalytics
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingViewModelDelegate
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.model.ContactBillingResult
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.model.SsoUrl
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.AccountBillingUseCase
import rogers.platform.feature.profilesettings.contactinfo.viewmodels.usecases.SMSNotificationUseCase
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.service.response.BillType
import rogers.platform.service.api.microservices.service.response.getBillType
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase

internal class ContactAndBillingViewModel @Inject constructor(
    private val appSession: AppSession?,
    private val stringProvider: StringProvider,
    private val accountBillingUseCase: AccountBillingUseCase,
    private val smsNotificationUseCase: SMSNotificationUseCase,
    private val ssoTokenUseCase: SsoTokenUseCase,
    private val contactAndBillingViewModelDelegate: ContactAndBillingViewModelDelegate,
    private val analyticsProvider: ContactBillingAnalytics.Provider?,
    private val analytics: Analytics?
) : ViewModel() {
    /**
     * Starts as null, before any load; afterwards it holds Loading, Error or Success, and only
     * this class writes to it.
     */
    private val mutableAccountBillingState: MutableStateFlow<ContactBillingResult?> =
        MutableStateFlow(null)
    private val accountBillingState: StateFlow<ContactBillingResult?> = mutableAccountBillingState
    private val mutableSsoUrl: MutableStateFlow<SsoUrl?> = MutableStateFlow(null)
    private val ssoUrl: StateFlow<SsoUrl?> = mutableSsoUrl

    val accountBillingStateFlow: StateFlow<ContactBillingResult?>
        get() = accountBillingState
    val ssoUrlStateFlow: StateFlow<SsoUrl?>
        get() = ssoUrl

    /**
     * Each call starts a new collection in viewModelScope without stopping earlier ones, and every
     * emitted result replaces the URL, with missing data becoming an empty string.
     */
    fun generateSsoUrl(url: String) {
        ssoTokenUseCase(url)
            .onEach { result ->
                mutableSsoUrl.value = SsoUrl(result.data ?: "")
            }
            .launchIn(viewModelScope)
    }

    /**
     * The outer collectLatest maps billing results, but the nested launch uses viewModelScope, so
     * it is not cancelled by a newer billing result. Each Success with data starts its own SMS
     * collection.
     */
    fun getAccountDetails() {
        viewModelScope.launch {
            accountBillingUseCase().collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        // A Success carrying null data leaves the state as it was.
                        result.data?.let { accountBillingData ->
                            val billType = accountBillingData.getBillType(
                                contactAndBillingViewModelDelegate.isFidoInternetAccount()
                            )
                            // EBILL and PAPER map to localized labels; any other bill type shows
                            // its enum name unchanged.
                            val billingType = when (billType) {
                                BillType.EBILL -> stringProvider.getString(R.string.profile_settings_billing_type_online)
                                BillType.PAPER -> stringProvider.getString(R.string.profile_settings_billing_type_paper)
                                else -> billType.name
                            }

                            // SMS notification state is loaded only once the billing details are known
                            viewModelScope.launch {
                                smsNotificationUseCase().collectLatest { resultSNO ->
                                    when (resultSNO) {
                                        is Result.Success -> {
                                            // A Success with null SMS data sets the state back to
                                            // null; a null sms flag counts as false, so
                                            // Success(false, label) is published.
                                            mutableAccountBillingState.value =
                                                resultSNO.data?.let {
                                                    ContactBillingResult.Success(
                                                        it.content.sms
                                                            ?: false,
                                                        billingType
                                                    )
                                                }
                                        }

                                        is Result.Error -> {
                                            // A missing throwable is replaced with an
                                            // IllegalStateException, so Error always carries a
                                            // cause.
                                            mutableAccountBillingState.value =
                                                ContactBillingResult.Error(
                                                    resultSNO.throwable ?: IllegalStateException()
                                                )
                                        }

                                        is Result.Loading -> {
                                            // SMS loading overwrites the whole state, so the
                                            // screen shows loading again even though billing data
                                            // already arrived.
                                            mutableAccountBillingState.value =
                                                ContactBillingResult.Loading(true)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is Result.Error -> {
                        // Uses the same fallback as the SMS branch when the billing error has no
                        // throwable.
                        mutableAccountBillingState.value = ContactBillingResult.Error(
                            result.throwable ?: IllegalStateException()
                        )
                    }

                    is Result.Loading -> {
                        mutableAccountBillingState.value = ContactBillingResult.Loading(true)
                    }
                }
            }
        }
    }

    /**
     * blockingFirst blocks the calling thread until the current account emits. Subscribers get
     * "first last" from the first subscription; everyone else gets the contact's name.
     */
    fun getAccountName(): String {
        return when {
            appSession?.currentAccountNew?.blockingFirst()?.accountEntity?.isSubscriber == true -> {
                // For subscribers the name comes from the first subscription, or an empty string
                // when no account data or no subscription is present.
                appSession.curentAccountDataMvvm?.subscriptionList?.firstOrNull()?.let { subscription ->
                    String.format("%s %s", subscription.firstName, subscription.lastName)
                } ?: ""
            }

            else -> {
                // A blank nickname falls back to firstName, for example nickname "" and firstName
                // "ann" uses the first name. A null part is printed as the text null by %s.
                val contactEntity = appSession?.currentContactEntity
                String.format(
                    "%s %s",
                    (contactEntity?.nickname.takeIf { it.isNotBlankOrNull() } ?: contactEntity?.firstName)
                        ?.toTitleCaseEachWord(),
                    contactEntity?.lastName?.toTitleCaseEachWord()
                )
            }
        }
    }

    fun getCurrentAccountData() = appSession?.curentAccountDataMvvm

    /**
     * Subscribers get the current subscription number formatted as a phone number. Other accounts
     * get the displayed account number from a blocking Single read.
     */
    fun getCurrentCTN(): String {
        // Both branches overwrite this, and orEmpty turns a null from either one into "".
        var ctn: String? = ""
        when {
            appSession?.currentAccountNew?.blockingFirst()?.accountEntity?.isSubscriber == true -> {
                ctn = appSession.currentSubscription?.blockingFirst()?.subscriptionNumber?.asPhoneNumber()
            }

            else -> {
                ctn = appSession?.currentAccountNumberDisplay?.blockingGet()
            }
        }
        return ctn.orEmpty()
    }

    /**
     * The multi-account decision is left entirely to the delegate.
     */
    fun isMultiAccount() = contactAndBillingViewModelDelegate.checkMultiAccounts()

    /**
     * True only when authentication type is exactly "JANRAIN", the brand flag is explicitly false,
     * and the current account is a subscriber. A null session, a null brand flag or a missing
     * account gives false.
     */
    fun isSubscriberAccount(): Boolean =
        appSession?.authenticationTypeMvvm == "JANRAIN" &&
                appSession.isRogersBrandName == false &&
                appSession.currentAccountNew?.blockingFirst()?.accountEntity?.isSubscriber ?: false

    /**
     * Silently does nothing when either analytics or its provider is absent; the interaction name
     * comes from the provider.
     */
    fun onBillingInformationPressedAnalytics() {
        if (analytics != null && analyticsProvider != null) {
            analytics.tagEvent(
                ContactBillingInteractionEvent(
                    analyticsProvider,
                    analyticsProvider.billingInformationInteractionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * Tags the page view under the same null guard as the interaction events.
     */
    fun onContactBillingFragmentLandingAnalytics() {
        if (analytics != null && analyticsProvider != null) {
            analytics.tagEvent(ContactBillingPageEvent(analyticsProvider))
        }
    }

    /**
     * Same as the billing tap but uses the contact information interaction name.
     */
    fun onContactInformationPressedAnalytics() {
        if (analytics != null && analyticsProvider != null) {
            analytics.tagEvent(
                ContactBillingInteractionEvent(
                    analyticsProvider,
                    analyticsProvider.contactInformationInteractionName,
                    "Tap"
                )
            )
        }
    }

    /**
     * Returns the SSO flow to its initial null state until generateSsoUrl emits again.
     */
    fun resetSsoResponse() {
        mutableSsoUrl.value = null
    }
}
