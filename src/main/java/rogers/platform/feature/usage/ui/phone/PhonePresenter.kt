/*
 * Turns account, plan and device data into the ordered list of adapter view states for the phone
 * tab, and handles that tab's actions: upgrade, voicemail password, SIM install or transfer,
 * financing details and session expiry. onInitializeRequested zips three Singles, passes them
 * through PhoneViewStatesMapper, puts a Braze banner in front of the result, shows it and then
 * calls showUpFrontEdgeDialog. That dialog reads the preference key and message that a
 * setupPhoneView call stored in pendingUpfrontEdgePopup, so one must be stored before a dialog can
 * appear. checkEsimEligibilty sets hasPendingUpgradeAction, which the second setupPhoneView reads
 * to hide the upgrade and voicemail buttons. Every dependency is a nullable var that
 * onCleanUpRequested nulls, and each method first copies the ones it needs into locals and stops
 * early if any is null.
 */
package rogers.platform.feature.usage.ui.phone

import androidx.annotation.StyleRes
import com.prilano.stylu.Stylu
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.BrowserExternalLinkEvent
import rogers.platform.common.extensions.convertMonthToSubScript
import rogers.platform.common.extensions.convertToBold
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.resources.TrademarkFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.analytics.events.PhoneInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.sdk.braze.banners.BrazeBanners
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.service.response.FinanceType
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DataRowViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PhoneHeaderViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewState
import rogers.platform.view.adapter.common.banner.BrazeBannerViewStyle

/**
 * Every collaborator is held as a nullable var so that onCleanUpRequested can release it; only
 * viewStyle, preferenceFacade and appSession are vals and stay set after cleanup. viewStyle is the
 * style resource that Stylu turns into a PhoneFragmentStyle. Subscriptions go to the io scheduler
 * and results come back on the ui scheduler, so view and router calls in the success handlers run
 * on the ui scheduler.
 */
@Suppress("StaticFieldLeak", "TooManyFunctions")
class PhonePresenter @Inject constructor(
    private var view: PhoneContract.View?,
    private var interactor: PhoneContract.Interactor?,
    internal var router: PhoneContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var spannableFacade: SpannableFacade?,
    private var languageFacade: LanguageFacade?,
    private var configManager: ConfigManager?,
    private var featuresManager: FeaturesManager?,
    private var delegate: PhoneContract.PresenterDelegate?,
    private var stylu: Stylu?,
    private var analytics: Analytics?,
    private var usageAnalyticsProvider: UsageAnalytics.Provider?,
    private var logger: Logger?,
    private var trademarkFacade: TrademarkFacade?,
    private var ssoDeepLinkProvider: SsoProvider?,
    private var usageSession: UsageSession?,
    @param:StyleRes private val viewStyle: Int,
    private var simProvider: SimProvider?,
    private var loadingHandler: LoadingHandler?,
    private val preferenceFacade: PreferenceFacade,
    private val appSession: AppSession
) : PhoneContract.Presenter {

    /**
     * Set to the isCtnAuth result each time checkEsimEligibilty succeeds. While it is true, the
     * second setupPhoneView leaves out the upgrade and voicemail password buttons. A failed check
     * leaves it unchanged.
     */
    internal var hasPendingUpgradeAction: Boolean = false
    internal var hasLoadedPhoneStates = false
    /**
     * Passed to the router as isGenericSim when manageSim opens the manage SIM page directly.
     */
    internal var hasVoicemailPassword = false
    /**
     * Holds the loads and requests started here. onInitializeRequested clears it before each load,
     * which also cancels an eSIM check or voicemail lookup still in flight. onCleanUpRequested
     * nulls it, and after that the calls made through disposables?. are skipped entirely.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Preference key paired with the warning message shown in the call-out, or null to null when
     * there is nothing to show. showUpFrontEdgeDialog reads it after the view states are displayed
     * and never resets it.
     */
    private var pendingUpfrontEdgePopup: Pair<String?, String?> = null to null

    /**
     * Builds the phone details rows, the upfront edge call-out and the action buttons.
     */
    @Suppress("ComplexMethod")
    internal fun setupPhoneView(
        activationDate: String?,
        assignedTo: String?,
        upgradeDate: String?,
        deviceBalance: String?,
        upfrontEdgeAmount: String?,
        hasVoicemail: Boolean,
        hideUpgrade: Boolean,
        daysRemaining: Long?,
        deviceViewStates: List<AdapterViewState>?
    ): List<AdapterViewState> {
        // When any of the five dependencies below is null, for example after onCleanUpRequested,
        // the method returns this list empty.
        val viewStates = ArrayList<AdapterViewState>()
        val stringProvider = stringProvider
        val stylu = stylu
        val configManager = configManager
        val trademarkFacade = trademarkFacade
        val featuresManager = featuresManager
        if (stringProvider != null && stylu != null && configManager != null && trademarkFacade != null
            && featuresManager != null
        ) {
            // The style is resolved from viewStyle on every call, whereas the second overload
            // receives it as a parameter.
            val style: PhoneFragmentStyle = stylu.adapter(PhoneFragmentStyle::class.java).fromStyle(viewStyle)
            // A call-out needs both an upfront edge amount and a day count. The amount row further
            // down needs only the amount.
            if (!upfrontEdgeAmount.isNullOrEmpty() && daysRemaining != null) {
                val airStream = featuresManager.airStream
                // A missing airStream config or a missing day count becomes 0, and a 0 in either
                // value turns the call-out off.
                var firstWarningDays = airStream?.daysToFirstWarning?.toInt() ?: 0
                var secondWarningDays = airStream?.daysToSecondWarning?.toInt() ?: 0
                if (firstWarningDays != 0 && secondWarningDays != 0) {
                    // The first warning is always the one with the larger number of days
                    if (firstWarningDays < secondWarningDays) {
                        val smallerDays = firstWarningDays
                        firstWarningDays = secondWarningDays
                        secondWarningDays = smallerDays
                    }
                    val callOutStyle: PageActionViewStyle?
                    val messageRes: Int?
                    val iconSrc: Int?
                    val preferenceKey: String?
                    if (daysRemaining <= secondWarningDays) {
                        callOutStyle = style.upfrontEdgeLastCallOutStyle
                        messageRes = R.string.phone_upfront_edge_second_warning
                        iconSrc = style.secondWarningIconStyle.iconSrc
                        preferenceKey = PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS
                    } else if (daysRemaining <= firstWarningDays) {
                        callOutStyle = style.upfrontEdgeFirstCallOutStyle
                        messageRes = R.string.phone_upfront_edge_first_warning
                        iconSrc = style.firstWarningIconStyle.iconSrc
                        preferenceKey = PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS
                    } else {
                        callOutStyle = null
                        messageRes = null
                        iconSrc = null
                        preferenceKey = null
                    }
                    // When no period matches, no call-out is built and any pair already in
                    // pendingUpfrontEdgePopup is left as it is.
                    if (callOutStyle != null && messageRes != null && iconSrc != null) {
                        // The upgrade date and amount are placed into the text and then made bold.
                        // A missing upgrade date is replaced by an empty string in both calls.
                        val message = stringProvider
                            .getString(messageRes, upgradeDate ?: "", upfrontEdgeAmount)
                            .convertToBold(upgradeDate ?: "", upfrontEdgeAmount)
                        viewStates.add(
                            PageActionViewState(
                                title = message,
                                description = null,
                                iconLeftRes = iconSrc,
                                style = callOutStyle,
                                id = R.id.view_phone_upfront_edge_banner_text
                            )
                        )
                        // The popup keeps only plain text via toString, while the call-out row
                        // uses the bold version.
                        pendingUpfrontEdgePopup = preferenceKey to message.toString()
                    }
                }
            }
            // From here the rows come in a fixed order, and each row that is shown is followed by
            // its own divider.
            viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
            viewStates.add(DividerViewState(style.phoneDividerViewStyle))
            if (!activationDate.isNullOrEmpty()) {
                viewStates.add(
                    DataRowViewState(
                        leftText = stringProvider.getString(R.string.phone_activated),
                        rightText = activationDate,
                        style = style.phoneDataRowViewStyle,
                        id = R.id.view_phone_activated_date_label
                    )
                )
                viewStates.add(DividerViewState(style.phoneDividerViewStyle))
            }
            if (!assignedTo.isNullOrEmpty()) {
                viewStates.add(
                    DataRowViewState(
                        leftText = stringProvider.getString(R.string.phone_name),
                        rightText = assignedTo,
                        style = style.phoneDataRowViewStyle,
                        id = R.id.view_phone_assigned_to_label
                    )
                )
                viewStates.add(DividerViewState(style.phoneDividerViewStyle))
            }
            if (!upgradeDate.isNullOrEmpty()) {
                viewStates.add(
                    DataRowViewState(
                        leftText = stringProvider.getString(R.string.phone_phone_upgrade),
                        rightText = upgradeDate,
                        style = style.phoneDataRowViewStyle,
                        id = R.id.view_phone_financing_next_upgrade_label
                    )
                )
                viewStates.add(DividerViewState(style.phoneDividerViewStyle))
            }
            // Because && binds tighter than ||, the balance row appears when the delegate asks for
            // a zero balance, or when both a balance and an upgrade date are present. In the first
            // case a missing balance is shown as an empty string.
            if (delegate!!.showZeroDeviceBalance()
                || !deviceBalance.isNullOrEmpty() && !upgradeDate.isNullOrEmpty()
            ) {
                viewStates.add(
                    DataRowViewState(
                        leftText = stringProvider.getString(R.string.phone_device_balance),
                        rightText = deviceBalance ?: "",
                        style = style.phoneDataRowViewStyle,
                        id = R.id.view_phone_financing_upgrade_today_label
                    )
                )
                viewStates.add(DividerViewState(style.phoneDividerViewStyle))
            }
            // The amount row and the plan label below it appear whenever an amount is present,
            // even when no call-out was built.
            if (!upfrontEdgeAmount.isNullOrEmpty()) {
                viewStates.add(
                    DataRowViewState(
                        leftText = stringProvider.getString(R.string.phone_upfront_edge_amount),
                        rightText = upfrontEdgeAmount,
                        style = style.phoneDataRowViewStyle,
                        id = R.id.view_phone_upfront_edge_amount_label
                    )
                )
                viewStates.add(DividerViewState(style.phoneDividerViewStyle))
                // The plan type string is placed inside the plan label and then passed through
                // trademarkFacade together with the true flag.
                val planName = trademarkFacade.formatPlanName(
                    stringProvider.getString(
                        R.string.phone_label_airstream_plan,
                        stringProvider.getString(R.string.phone_label_airstream_plan_type)
                    ),
                    true
                )
                viewStates.add(
                    TextViewState(
                        text = planName,
                        style = style.phoneTextViewStyle,
                        id = R.id.view_phone_airstream_label_text
                    )
                )
                viewStates.add(DividerViewState(style.phoneDividerViewStyle))
            }
            // The upgrade button depends on the "Device Upgrade" flag here, while the second
            // overload uses "Show Hup Tabview" and more conditions.
            if (!hideUpgrade && configManager.featureEnabled("Device Upgrade")) {
                viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
                viewStates.add(
                    ButtonViewState(
                        stringProvider.getString(R.string.phone_upgrade_my_phone_button),
                        style.primaryButtonStyle,
                        true,
                        id = R.id.button_upgrade_my_phone
                    )
                )
            }
            // Only the feature flag and the hasVoicemail argument decide this button.
            // hasPendingUpgradeAction plays no part in this overload.
            if (configManager.featureEnabled("Voice Mail Password") && hasVoicemail) {
                viewStates.add(
                    ButtonViewState(
                        stringProvider.getString(R.string.phone_update_voicemail_password_button),
                        style.secondaryButtonStyle,
                        id = R.id.button_update_voicemail_password
                    )
                )
            }
        }
        // When every dependency is present, the list holds at least the leading space and the
        // divider.
        return viewStates
    }

    /**
     * Builds the financing or BYOD phone details, the upfront edge call-out and the action buttons.
     */
    @Suppress("ComplexMethod", "LongParameterList")
    internal fun setupPhoneView(
        style: PhoneFragmentStyle,
        activationDate: String?,
        assignedTo: String?,
        deviceName: String,
        financeType: FinanceType?,
        startDate: String,
        endDate: String,
        saveAndReturnCredit: String?,
        financedAmount: CharSequence?,
        monthlyAmount: CharSequence?,
        daysRemaining: Long?,
        hasVoicemail: Boolean,
        hideUpgrade: Boolean,
        hideUpfrontEdgeWarning: Boolean,
        canInstallSim: Boolean,
        monthsRemaining: String?
    ): List<AdapterViewState> {
        // An empty list comes back when stringProvider, configManager or featuresManager is null.
        // appSession and delegate are read further down regardless of this check.
        val viewStates = ArrayList<AdapterViewState>()
        val stringProvider = stringProvider
        val configManager = configManager
        val featuresManager = featuresManager
        if (stringProvider != null && configManager != null && featuresManager != null) {
            val airStream = featuresManager.airStream
            var firstWarningDays = airStream?.daysToFirstWarning?.toInt() ?: 0
            var secondWarningDays = airStream?.daysToSecondWarning?.toInt() ?: 0
            // The call-out depends on the save and return credit rather than an upfront edge
            // amount. endDate is placed into its message.
            if (!saveAndReturnCredit.isNullOrEmpty() && daysRemaining != null) {
                val iconSrc: Int?
                val callOutStyle: PageActionViewStyle?
                val message: String
                // When warnings are off or hideUpfrontEdgeWarning is true, pendingUpfrontEdgePopup
                // is not touched.
                if (firstWarningDays != 0 && secondWarningDays != 0 && !hideUpfrontEdgeWarning) {
                    // The first warning is always the one with the larger number of days
                    if (firstWarningDays < secondWarningDays) {
                        val smallerDays = firstWarningDays
                        firstWarningDays = secondWarningDays
                        secondWarningDays = smallerDays
                    }
                    // With 90 and 30: 1 to 30 days picks the last warning, and a count of exactly
                    // 30 matches this first range before the second. 31 to 90 picks the first
                    // warning. 0, negative numbers and 91 or more pick neither.
                    val preferenceKey: String?
                    if (daysRemaining in 1..secondWarningDays) {
                        callOutStyle = style.upfrontEdgeLastCallOutStyle
                        message = stringProvider
                            .getString(R.string.phone_upfront_edge_second_warning, endDate, saveAndReturnCredit)
                            .convertToBold(endDate, saveAndReturnCredit)
                            .toString()
                        iconSrc = style.secondWarningIconStyle.iconSrc
                        preferenceKey = PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS
                    } else if (daysRemaining in secondWarningDays..firstWarningDays) {
                        callOutStyle = style.upfrontEdgeFirstCallOutStyle
                        message = stringProvider
                            .getString(R.string.phone_upfront_edge_first_warning, endDate, saveAndReturnCredit)
                            .convertToBold(endDate, saveAndReturnCredit)
                            .toString()
                        iconSrc = style.firstWarningIconStyle.iconSrc
                        preferenceKey = PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS
                    } else {
                        // In this overload a day count with no matching period still writes null
                        // to "" into pendingUpfrontEdgePopup, which clears any pair stored
                        // earlier.
                        message = ""
                        callOutStyle = null
                        iconSrc = null
                        preferenceKey = null
                    }
                    pendingUpfrontEdgePopup = preferenceKey to message
                } else {
                    // No message, icon or style is set, so the check below adds no call-out.
                    message = ""
                    iconSrc = null
                    callOutStyle = null
                }
                // Both the style and the icon come only from a matched period, so one check covers
                // every case where a call-out should appear.
                if (callOutStyle != null && iconSrc != null) {
                    viewStates.addAll(
                        listOf(
                            PageActionViewState(
                                title = message,
                                description = null,
                                iconLeftRes = iconSrc,
                                style = callOutStyle,
                                id = R.id.view_phone_upfront_edge_banner_text
                            )
                        )
                    )
                }
            }
            // Both subscription modes are read once and then used for the upgrade, voicemail and
            // SIM conditions below.
            val subscriptionSoloMode = appSession.isSubscriptionSoloMode
            val subscriptionCompanionMode = appSession.isSubscriptionCompanionMode
            // Financing is shown only when the finance type is FINANCE and the financed amount is
            // not null, blank or "0". Any other finance type, including null, falls through to the
            // BYOD layout. listOfNotNull drops each optional row whose value is missing.
            if (financeType == FinanceType.FINANCE && !isNullOrBlankOrZero(financedAmount)) {
                viewStates.addAll(
                    listOfNotNull(
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        PhoneHeaderViewState(
                            style.financingPhoneHeaderViewStyle,
                            deviceName,
                            style.financingPhoneIconSrc,
                            R.id.view_phone_financing_header
                        ),
                        DataRowViewState(
                            leftText = "",
                            rightText = monthlyAmount ?: "",
                            style = style.financingDataRowViewStyle,
                            id = R.id.view_phone_financing_monthly_amount
                        ),
                        if (isNullOrBlankOrZero(startDate)) null else PageActionViewState(
                            title = stringProvider.getString(R.string.usage_phone_details_finance_term_start_date_title),
                            description = startDate,
                            style = style.financingMiddlePageActionStyle,
                            id = R.id.view_phone_financing_agreement_start
                        ),
                        if (isNullOrBlankOrZero(endDate)) null else PageActionViewState(
                            title = stringProvider.getString(R.string.usage_phone_details_finance_term_end_date_title),
                            description = endDate,
                            style = style.financingMiddlePageActionStyle,
                            id = R.id.view_phone_financing_agreement_end
                        ),
                        if (isNullOrBlankOrZero(saveAndReturnCredit)) null else PageActionViewState(
                            title = stringProvider.getString(
                                R.string.usage_phone_details_phone_info_device_save_and_return_credit
                            ),
                            description = stringProvider.getString(
                                R.string.usage_phone_financing_details_price_format,
                                saveAndReturnCredit ?: ""
                            ),
                            style = style.financingMiddlePageActionStyle,
                            id = R.id.view_phone_financing_agreement_end
                        ),
                        if (isNullOrBlankOrZero(monthsRemaining)) null else PageActionViewState(
                            title = stringProvider.getString(R.string.usage_phone_details_finance_months_remaining_title),
                            description = monthsRemaining,
                            style = style.financingMiddlePageActionStyle,
                            id = R.id.view_phone_financing_agreement_end
                        ),
                        PageActionViewState(
                            title = stringProvider.getString(R.string.usage_phone_details_view_financing_details_cta),
                            description = "",
                            iconRightRes = style.financingChevronIconSrc,
                            style = style.financingEndPageActionStyle,
                            id = R.id.button_view_financing_details
                        )
                    )
                )
            } else {
                // The BYOD activation row shows startDate, or activationDate when startDate is
                // missing, and is left out when both are missing. Each of the two rows uses the
                // single item style when the other row is absent. Otherwise the activation row
                // takes the start style and the assigned row takes the end style.
                viewStates.addAll(
                    listOfNotNull(
                        SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle),
                        PhoneHeaderViewState(
                            style.financingPhoneHeaderViewStyle,
                            stringProvider.getString(R.string.usage_phone_details_byod_title),
                            style.financingPhoneIconSrc,
                            R.id.view_phone_BYOD_header
                        ),
                        if (isNullOrBlankOrZero(startDate) && isNullOrBlankOrZero(activationDate)) null
                        else PageActionViewState(
                            title = stringProvider.getString(R.string.phone_activated),
                            description = if (isNullOrBlankOrZero(startDate)) activationDate.toString() else startDate,
                            style = if (isNullOrBlankOrZero(assignedTo)) style.financingBYODSingleItemPageActionStyle
                            else style.financingPageActionStyle,
                            id = R.id.view_phone_activated_date_label
                        ),
                        if (isNullOrBlankOrZero(assignedTo)) null else PageActionViewState(
                            title = stringProvider.getString(R.string.phone_name),
                            description = assignedTo.toString(),
                            style = if (isNullOrBlankOrZero(startDate) && isNullOrBlankOrZero(activationDate)) {
                                // No activation row is shown, so the assigned row stands alone.
                                style.financingBYODSingleItemPageActionStyle
                            } else {
                                // The assigned row comes after an activation row, so it takes the
                                // end style.
                                style.financingBYODEndPageActionStyle
                            },
                            id = R.id.view_phone_assigned_to_label
                        )
                    )
                )
            }
            if (!hideUpgrade) {
                val delegate = delegate
                // Every condition must hold: a delegate that asks for the upgrade, the "Show Hup
                // Tabview" flag, no companion mode and no pending upgrade action.
                if (delegate != null && delegate.showUpgradeMyDevice() && configManager.featureEnabled("Show Hup Tabview")
                    && !subscriptionCompanionMode && !hasPendingUpgradeAction
                ) {
                    viewStates.addAll(
                        listOf<AdapterViewState>(
                            SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
                            ButtonViewState(
                                stringProvider.getString(R.string.phone_upgrade_my_phone_button),
                                style.primaryButtonStyle,
                                true,
                                id = R.id.button_upgrade_my_phone
                            )
                        )
                    )
                }
            }
            // Companion mode or a pending upgrade action hides the voicemail button even when the
            // plan has the reset link.
            if (!subscriptionCompanionMode && hasVoicemail && !hasPendingUpgradeAction
                && configManager.featureEnabled("Voice Mail Password")
            ) {
                viewStates.add(
                    ButtonViewState(
                        stringProvider.getString(R.string.phone_update_voicemail_password_button),
                        style.secondaryButtonStyle,
                        id = R.id.button_update_voicemail_password
                    )
                )
            }
            // The SIM buttons are hidden in both solo and companion mode. Install also needs the
            // canInstallSim argument, and each button runs its own canManageSim check, so the
            // session is read up to two times.
            if (!subscriptionCompanionMode && !subscriptionSoloMode && configManager.featureEnabled("Show Install Sim")
                && canManageSim() && canInstallSim
            ) {
                viewStates.add(
                    ButtonViewState(
                        stringProvider.getString(R.string.phone_install_sim_button),
                        style.manageSimButtonStyle,
                        id = R.id.button_install_sim
                    )
                )
            }
            // Transfer uses the same checks as install but does not need canInstallSim.
            if (!subscriptionCompanionMode && !subscriptionSoloMode && configManager.featureEnabled("Show Transfer Sim")
                && canManageSim()
            ) {
                viewStates.add(
                    ButtonViewState(
                        stringProvider.getString(R.string.phone_transfer_sim_button),
                        style.manageSimButtonStyle,
                        id = R.id.button_transfer_sim
                    )
                )
            }
            // A large space always closes the list when the three dependencies are present.
            viewStates.add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
        }
        return viewStates
    }

    /**
     * An amount that is null, blank or exactly "0" is returned unchanged. Any other amount has the
     * month text applied through convertMonthToSubScript with the two sizes. This method uses the
     * SpannableFacade passed in, not the field.
     */
    internal fun getMonthlyAmount(
        amount: String,
        monthText: String,
        amountSize: Int,
        monthSize: Int,
        spannableFacade: SpannableFacade
    ): CharSequence {
        return if (!isNullOrBlankOrZero(amount)) {
            amount.convertMonthToSubScript(monthText, amountSize, monthSize, spannableFacade)
        } else {
            amount
        }
    }

    /**
     * Used as the error handler for the OTP request in manageSim. An expired session opens the
     * session expired dialog, and any other error still opens the manage SIM page with these fixed
     * arguments.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable.isSessionExpiredApiException()) {
            router?.openSessionExpiredErrorDialog()
        } else {
            router?.openManageSimPage(false, "", false, false)
        }
    }

    /**
     * True when at least one plan link has the reset voicemail password rel. Null links and an
     * empty link list both give false.
     */
    internal fun hasVoicemail(planDetails: PlanDetails): Boolean {
        return planDetails.links?.any { link -> link.rel == RESET_VOICEMAIL_PASSWORD_REL } ?: false
    }

    /**
     * Shows the pending upfront edge dialog once per warning period.
     */
    private fun showUpFrontEdgeDialog() {
        // Nothing happens when the delegate is null or no key and message are pending.
        val delegate = delegate
        val upfrontEdgeDialogId = pendingUpfrontEdgePopup.first
        val upfrontEdgeDialogMessage = pendingUpfrontEdgePopup.second
        if (delegate != null && upfrontEdgeDialogId != null && upfrontEdgeDialogMessage != null) {
            // Each key reads its own flag first and then sets it to true, so each warning period's
            // dialog is shown at most once for as long as the preference lasts. The flag is set
            // even when the dialog was already shown.
            val alreadyDisplayed: Boolean
            when (upfrontEdgeDialogId) {
                PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS -> {
                    alreadyDisplayed = preferenceFacade.isAlreadyDisplayedUpfrontEdgePopup30Days
                    preferenceFacade.isAlreadyDisplayedUpfrontEdgePopup30Days = true
                }

                PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS -> {
                    alreadyDisplayed = preferenceFacade.isAlreadyDisplayedUpfrontEdgePopup90Days
                    preferenceFacade.isAlreadyDisplayedUpfrontEdgePopup90Days = true
                }

                else -> return
            }
            // A pending pair is never cleared, so later loads reach this point again, but the
            // stored flag keeps the dialog from showing a second time.
            if (!alreadyDisplayed) {
                delegate.showUpFrontEdgeDialog(upfrontEdgeDialogMessage)
            }
        }
    }

    /**
     * Whether the account is allowed to manage its SIM card.
     */
    private fun canManageSim(): Boolean {
        // When the delegate is missing or reports that the account is not eligible, the session is
        // not read at all and the result is false.
        return if (delegate?.isEligibleAccountForManageSim() == true) {
            // The session as it stands, without waiting (a cleared session has no value until the
            // next sign-in). A null session or a null flag counts as not allowed.
            usageSession?.sessionData?.firstElement()?.ambWith(Maybe.empty())?.blockingGet()?.isJanrainAuthenticated ?: return false
        } else false
    }

    /**
     * Does nothing when any of its four dependencies is null. The result is stored in
     * hasPendingUpgradeAction before EsimEligibilityHandler is called, so anything that handler
     * triggers sees the new value. A failed check is only logged.
     */
    override fun checkEsimEligibilty() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val disposables = disposables
        val view = view
        if (interactor == null || schedulerFacade == null || disposables == null || view == null) {
            return
        }

        disposables.add(
            interactor.isCtnAuth()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ isCtnAuth ->
                    hasPendingUpgradeAction = isCtnAuth
                    EsimEligibilityHandler(this, disposables, interactor, schedulerFacade, view)(isCtnAuth)
                }, { throwable ->
                    logger?.e { "Failed to check authentication: ${throwable.message}" }
                })
        )
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable, so later calls can
     * still add to it.
     */
    override fun clearDisposables() {
        disposables?.clear()
    }

    /**
     * Tags a Tap event first, using the manage SIM name for the install flow and the transfer SIM
     * name otherwise. The event is tagged before either path below, so it is recorded even when
     * the OTP request later fails.
     */
    override fun manageSim(installFlow: Boolean) {
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        val router = router
        val simProvider = simProvider
        val disposables = disposables
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val loadingHandler = loadingHandler
        if (analytics == null || usageAnalyticsProvider == null || router == null || simProvider == null
            || disposables == null || interactor == null || schedulerFacade == null || loadingHandler == null
        ) return

        val manageSimEventPhone = usageAnalyticsProvider.phone
        val eventName =
            if (installFlow) manageSimEventPhone.phoneManageSim
            else manageSimEventPhone.phoneTransferSim
        analytics.tagEvent(PhoneInteractionEvent(usageAnalyticsProvider, eventName, "Tap"))
        // A transfer on an account that is not multiline first sends an OTP through
        // loadingHandler. Success goes to ManageSimHandler and failure to handleError. Install
        // flows and multiline transfers skip the OTP and open the page straight away.
        if (!installFlow && !simProvider.isMultilineAccount) {
            disposables.add(
                loadingHandler.add(interactor.getSendOtpResponse(SendOtpRequest("")))
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(ManageSimHandler(router), { handleError(it) })
            )
        } else {
            router.openManageSimPage(
                installFlow = installFlow,
                exceeded = false,
                isGenericSim = hasVoicemailPassword
            )
        }
    }

    /**
     * Releases everything in a fixed order. Subscriptions are cleared before the interactor and
     * router clean up, and only then are the references nulled. The three flags and the pending
     * popup pair are not reset.
     */
    @Suppress("ComplexMethod")
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        spannableFacade = null
        languageFacade = null
        trademarkFacade = null
        configManager = null
        featuresManager = null
        delegate = null
        stylu = null
        analytics = null
        usageAnalyticsProvider = null
        logger = null
        ssoDeepLinkProvider = null
        usageSession = null
        simProvider = null
        loadingHandler = null
    }

    @Suppress("ComplexMethod")
    override fun onInitializeRequested() {
        val interactor = interactor
        val schedulerFacade = schedulerFacade
        val languageFacade = languageFacade
        val stringProvider = stringProvider
        val spannableFacade = spannableFacade
        val stylu = stylu
        val configManager = configManager
        if (interactor == null || schedulerFacade == null || languageFacade == null
            || stringProvider == null || spannableFacade == null || stylu == null || configManager == null) {
            return
        }

        val style: PhoneFragmentStyle = stylu.adapter(PhoneFragmentStyle::class.java).fromStyle(viewStyle)
        // When there is no delegate, the device source is an empty list, so the zip can still
        // emit.
        val deviceViewStates = delegate?.addDeviceViewStates() ?: Single.just(emptyList())
        // zip emits only when all three sources succeed. If any one fails, nothing is shown and
        // the error is only logged. The mapper reads the account details, the plan and the device.
        val phoneViewStates = Single.zip(
            interactor.getAccountAndSubscriptionDetails(),
            interactor.getPlanDetails(),
            deviceViewStates,
            Function3(PhoneViewStatesMapper)
        ).flatMap(PhoneViewStatesMapper(this, languageFacade, configManager, interactor, schedulerFacade, style, stringProvider, spannableFacade))

        // Clearing first means that repeated initialisations never deliver two sets of states to
        // the view.
        disposables?.clear()
        disposables?.add(
            phoneViewStates.subscribe(
                { phoneStates ->
                    view?.clearView()
                    // The Braze phone tab banner always comes first, ahead of the mapped states.
                    val allPhoneView = mutableListOf<AdapterViewState>().apply {
                        add(
                            BrazeBannerViewState(
                                BrazeBanners.banners.phoneTabBanner,
                                BrazeBannerViewStyle(16)
                            )
                        )
                        addAll(phoneStates)
                    }
                    view?.showViewStates(allPhoneView)
                    // Runs only after the states are shown, so it sees the pending pair stored
                    // while the states were built.
                    showUpFrontEdgeDialog()
                }, { throwable ->
                    logger?.e { "Failed to load phone view states: ${throwable.message}" }
                }
            )
        )
    }

    override fun onSessionExpiredConfirmed() {
        val interactor = interactor
        val disposables = disposables
        val router = router
        val schedulerFacade = schedulerFacade
        if (interactor == null || disposables == null || router == null || schedulerFacade == null) return

        // The session is removed first, and the router goes to the splash screen only after that
        // completes. It stays out of disposables: the page's next refresh (the pager's, the eSIM
        // check's) clears those, and would drop the user's confirmation.
        interactor.removeSession()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe(router::goToSplashPage)
    }

    /**
     * Opens the upgrade phone web page through an SSO link.
     */
    override fun openFidoWebUpgradePhonePageRequested() {
        // Does nothing when any of these six dependencies is null. The external link event is
        // tagged before the SSO link is requested, so it is recorded even when the request fails.
        val router = router
        val schedulerFacade = schedulerFacade
        val interactor = interactor
        val ssoDeepLinkProvider = ssoDeepLinkProvider
        val analytics = analytics
        val usageAnalyticsProvider = usageAnalyticsProvider
        if (router == null || schedulerFacade == null || interactor == null || ssoDeepLinkProvider == null
            || analytics == null || usageAnalyticsProvider == null) return

        analytics.tagEvent(
            BrowserExternalLinkEvent(
                usageAnalyticsProvider.appName,
                usageAnalyticsProvider.phone.phonePageLevel2,
                usageAnalyticsProvider.phone.phoneUpgradeOkEventName,
                usageAnalyticsProvider.pageLevel1,
                ""
            )
        )
        // The SSO link for the upgrade target is passed to FidoVisitorInfoMapper with the
        // interactor, and FidoUpgradePageOpener opens the result. Errors go to FidoErrorIgnorer.
        // When disposables is null the request is never made, because the argument of a safe call
        // is not evaluated.
        disposables?.add(
            interactor.getSsoLink(ssoDeepLinkProvider.upgradePhoneTargetUrl)
                .flatMap(FidoVisitorInfoMapper(interactor))
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(FidoUpgradePageOpener(router), FidoErrorIgnorer)
        )
    }

    /**
     * Forwards to the router. After cleanup the router is null and nothing happens.
     */
    override fun openFinancingDetailsPageRequested() { router?.openFinancingDetailsPage() }

    /**
     * Opens the upgrade phone page; the analytics event is tagged on the way.
     */
    override fun openGoToUpgradePhonePage() {
        // The same path as openFidoWebUpgradePhonePageRequested, but it also stops when
        // configManager is null, even though configManager is not used afterwards.
        if (analytics == null || usageAnalyticsProvider == null || configManager == null) return
        openFidoWebUpgradePhonePageRequested()
    }

    override fun openUpdateVoiceMailPasswordPageRequested() {
        val router = router
        val schedulerFacade = schedulerFacade
        val interactor = interactor
        if (router == null || schedulerFacade == null || interactor == null) return
        // Plan details are fetched again at tap time rather than reused. Without the reset link
        // nothing happens, and a failed fetch is only logged.
        disposables?.add(
            interactor.getPlanDetails()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ planDetails ->
                    if (hasVoicemail(planDetails)) {
                        router.openUpdateVoiceMailPasswordPage()
                    }
                }, { throwable ->
                    logger?.e { "Failed to load plan details: ${throwable.message}" }
                })
        )
    }

    companion object {
        /**
         * The two preference keys are both tags in pendingUpfrontEdgePopup and the cases in
         * showUpFrontEdgeDialog. Any other value makes that method return without showing a
         * dialog.
         */
        private const val PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS = "PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS"
        private const val PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS = "PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS"
        private const val RESET_VOICEMAIL_PASSWORD_REL = "reset/voicemail-password"

        /**
         * Whether the value is missing, blank or "0".
         */
        @JvmStatic
        private fun isNullOrBlankOrZero(value: CharSequence?): Boolean {
            // Only a value equal to the String "0" counts as zero. "0.00" and " 0 " count as
            // present, while an empty or whitespace value counts as missing.
            return value == null || value.isBlank() || value == "0"
        }
    }
}
