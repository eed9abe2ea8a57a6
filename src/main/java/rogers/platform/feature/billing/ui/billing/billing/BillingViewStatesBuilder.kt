/*
 * Turns one snapshot of billing data into the ordered list of adapter view states for the billing
 * overview screen, and tags page analytics along the way. The builder is a function object. Each
 * invoke call destructures a seven-part tuple, then clears and refills the shared viewStates list
 * in a fixed order: account error banner, installment plan banner, bank or autopay banner,
 * balance, payment method, promise-to-pay banner, action buttons, bank payment id rows, spacing
 * and finally sticky widgets. Most branches are gated by named feature flags, read from both the
 * constructor's configManager and the presenter's akamaiConfig, and by session data such as
 * account type and holder status. The builder also writes isNormalPTP, pendingInfo and
 * bankEligibility back onto the presenter, so later presenter code sees the values from the latest
 * build.
 */
package rogers.platform.feature.billing.ui.billing.billing

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.billing.BillingContract.InstallmentPaymentPlanStatus
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewState
import rogers.platform.feature.billing.ui.common.adapter.PaymentMethodViewState
import rogers.platform.feature.billing.ui.common.adapter.PtpViewState
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.common.extensions.CurrencyFormatter
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.PTPEligibility
import rogers.platform.service.api.microservices.service.response.PromiseToPayDetailsResponse
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.api.microservices.service.response.balanceAmount
import rogers.platform.service.api.microservices.service.response.balanceAmountIPP
import rogers.platform.service.api.microservices.service.response.getPTPEligibility
import rogers.platform.service.api.microservices.service.response.toLegacy
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment as LegacyMethodOfPayment
import rogers.platform.service.contentful.data.BannerWrapper.BannerType
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.Tuple7 as SevenTuple
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.analytics.events.BillingInteractionEvent
import rogers.platform.feature.billing.analytics.events.BillingPageEvent
import rogers.platform.service.db.account.data.AccountData as AccountWithSubscriptions

/**
 * The viewStates list is injected rather than created per call, so every invocation clears and
 * refills the same list instance. Any holder of that list sees it change on the next build.
 */
internal class BillingViewStatesBuilder(
    private val presenter: BillingPresenter,
    private val viewStates: MutableList<AdapterViewState>,
    private val delegate: BillingContract.PresenterDelegate,
    private val configManager: ConfigManager,
    private val style: BillingFragmentStyle,
    private val stringProvider: StringProvider,
    private val sessionData: BillingSession.SessionData
) : (
    SevenTuple<AccountWithSubscriptions, AccountBillingDetailsResponse, Boolean, InstallmentPaymentPlanStatus, PromiseToPayDetailsResponse, Triple<Boolean, BannerType?, RogerBankEligibility?>, List<AdapterViewState>>
) -> List<AdapterViewState> {
    /**
     * Builds the screen top-down by appending to viewStates. The order of the appends below is the
     * on-screen order, so moving a block moves it on screen. The method reads many nullable
     * presenter collaborators and skips the sections whose collaborators are null instead of
     * failing.
     */
    override fun invoke(
        values: SevenTuple<AccountWithSubscriptions, AccountBillingDetailsResponse, Boolean, InstallmentPaymentPlanStatus, PromiseToPayDetailsResponse, Triple<Boolean, BannerType?, RogerBankEligibility?>, List<AdapterViewState>>
    ): List<AdapterViewState> {
        // The tuple components are positional: account with subscriptions, billing details,
        // bank-autopay eligibility by credit rating, installment plan status, promise-to-pay
        // details, the banner triple, and the sticky widgets that always end the list.
        val (
            accountWithSubscriptions,
            billingDetailsResponse,
            isBankAutopayEligibleByCreditRating,
            installmentPaymentPlanStatus,
            promiseToPayResponse,
            contentfulData,
            stickyWidgets
        ) = values
        // Everything below reads status, line of business and account number from this entity, not
        // from the subscription data around it.
        val account = accountWithSubscriptions.accountEntity

        presenter.isNormalPTP = promiseToPayResponse.content?.ptpNType ?: false

        // The page view is tagged on every build, and only when both analytics and tracker are
        // present. It runs before viewStates is cleared, so it does not depend on the list
        // contents.
        presenter.analytics?.let { analytics ->
            presenter.tracker?.let { tracker ->
                tracker.billingPageName
                // Maps the eligibility from the billing details to a fixed status string. Any
                // value other than the three named ones, including an unreadable result, is
                // reported as an error retrieving PTP information.
                val state = when (billingDetailsResponse.getPTPEligibility()) {
                    PTPEligibility.ELIGIBLE -> tracker.ptpEligibleMiscellaneousName.let { "eligible for PTP Setup" }
                    PTPEligibility.PENDING -> tracker.ptpPendingMiscellaneousName.let { "pending PTP" }
                    PTPEligibility.NOT_ELIGIBLE -> tracker.ptpIneligibleMiscellaneousName.let { "ineligible for PTP Setup" }
                    else -> tracker.ptpErrorRetrievingMiscellaneousName.let { "error retrieving PTP information" }
                }
                tracker.ptpMiscellaneousType
                // The pageName and miscellaneousType are literals here, so each build reports the
                // same page and only the status string varies.
                analytics.tagView(
                    BillingPageEvent(
                        provider = tracker,
                        pageName = "overview",
                        miscellaneousName = state,
                        miscellaneousType = "promise to pay status"
                    )
                )
            }
        }

        // Clearing first makes each build replace the previous screen rather than append to it. It
        // must come before any add below.
        viewStates.clear()
        // The presenter's pendingInfo holds the account number from the previous build. On the
        // first build it is null, so no switch event fires. If the previous value was "A" and this
        // build shows "B", the event fires once; a rebuild for "B" then finds the two equal and
        // stays silent.
        presenter.pendingInfo?.let { pendingInfo ->
            presenter.analytics?.let { analytics ->
                presenter.tracker?.let { tracker ->
                    if (pendingInfo != accountWithSubscriptions.accountEntity.accountNumber) {
                        tracker.billingPageName
                        tracker.billingSwitchAccountEvent
                        analytics.tagEvent(
                            BillingInteractionEvent(
                                provider = tracker,
                                viewName = "overview",
                                interactionName = "Billing|Switch Account",
                                interactionType = "Tap"
                            )
                        )
                    }
                }
            }
        }

        // Stored after the comparison above, so the next build compares against this account.
        presenter.pendingInfo = accountWithSubscriptions.accountEntity.accountNumber

        // True only when promise-to-pay content exists and all four conditions hold: consumer
        // session, wireless postpaid line, eligible by billing details, and createEligibility
        // exactly true. Null content gives false.
        val isInternetOnly = promiseToPayResponse.content?.let {
            sessionData.accountType == BillingSession.BillingAccountType.CONSUMER &&
                    account.lineOfBusiness == Account.LineOfBusiness.WIRELESS_POSTPAID &&
                    billingDetailsResponse.getPTPEligibility() == PTPEligibility.ELIGIBLE &&
                    promiseToPayResponse.content?.createEligibility == true
        } ?: false

        // The boolean passed is whether the line of business is CABLE. The result comes from the
        // delegate and decides both the early return below and which button set is built later.
        val isLocalCableAccount =
            delegate.isInternetAccount(Account.LineOfBusiness.CABLE == account.lineOfBusiness)

        // When the flag is off for such an account, the screen is only the delegate's
        // not-available states, a space and the sticky widgets. None of the banners, balance or
        // buttons below are built.
        if (isLocalCableAccount && !configManager.featureEnabled("Internet One Time Payment")) {
            return viewStates.addAll(delegate.getBillingNotAvailableViewStates(style, true)).run {
                viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
                viewStates.addAll(stickyWidgets)
                viewStates
            }
        }

        // Collected in a separate list and added in one step, so the error banner, when present,
        // sits directly under anything already in viewStates, which is nothing after the clear.
        val accountErrorViewState = mutableListOf<AdapterViewState>()
        val errorStringProvider = presenter.stringResolver
        // With no repository or no string resolver the account error banner is skipped entirely,
        // even for a cancelled or suspended account.
        if (presenter.repository != null && errorStringProvider != null) {
            var errorTitle: String? = null
            var errorMessage: String? = null
            // Only CANCELLED and SUSPENDED produce a title and message. Every other status leaves
            // both null, so the check below adds nothing.
            when (account.accountStatus) {
                Account.AccountStatus.CANCELLED -> {
                    errorTitle = errorStringProvider.getString(R.string.billing_error_cancelled_title)
                    errorMessage = errorStringProvider.getString(R.string.billing_error_cancelled_message)
                }
                Account.AccountStatus.SUSPENDED -> {
                    errorTitle = errorStringProvider.getString(R.string.billing_error_suspended_title)
                    errorMessage = errorStringProvider.getString(R.string.billing_error_suspended_message)
                }
                else -> {}
            }
            if (errorTitle != null && errorMessage != null) {
                // A medium space goes before the banner. Both are added only together.
                accountErrorViewState.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
                accountErrorViewState.add(
                    PageActionViewState(
                        title = errorTitle,
                        description = errorMessage,
                        iconLeftRes = style.billingAlertPageActionIcon,
                        iconRightRes = -1,
                        style = style.billingAlertPageActionViewStyle,
                        id = R.id.page_action_subscription
                    )
                )
            }
        }

        viewStates.addAll(accountErrorViewState)

        // First check IPP status
        if (configManager.featureEnabled("Show Installment Payback Plan")) {
            // Each status has its own banner, and each banner is shown only when more than 30 days
            // have passed since the matching dismissal. At 30 days the banner stays hidden; at 31
            // it appears.
            when (installmentPaymentPlanStatus) {
                // All three opt-in variants read the dismissal age stored under OPT_IN. Dismissing
                // the banner in one variant therefore hides it for the other two as well.
                InstallmentPaymentPlanStatus.OPT_IN,
                InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE,
                InstallmentPaymentPlanStatus.OPT_IN_NO_BILL -> {
                    // Check if enough time has passed
                    val daysSinceLastDismissal =
                        presenter.daysFromLastDismissed(InstallmentPaymentPlanStatus.OPT_IN)
                    if (daysSinceLastDismissal > 30) {
                        // OPT_IN_NO_BILL falls to the else branch and uses the current-balance
                        // description. The title stays the same for all three variants.
                        val bannerMessageResId = when (installmentPaymentPlanStatus) {
                            InstallmentPaymentPlanStatus.OPT_IN -> R.string.ipp_enrolled_message
                            InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE -> R.string.ipp_enrolled_negative_balance

                            else -> R.string.ipp_current_balance_description
                        }
                        val bannerMessage = stringProvider.getString(bannerMessageResId)
                        viewStates.add(
                            PageActionViewState(
                                title = stringProvider.getString(R.string.ipp_enrolled_title),
                                description = bannerMessage,
                                iconLeftRes = R.drawable.fido_ic_error,
                                iconRightRes = R.drawable.ic_close,
                                style = style.billingIPPOptInBanner,
                                id = R.id.billing_ipp_opt_in_banner
                            )
                        )

                        // The status is tracked only when the banner is actually added, not when
                        // it is suppressed by a recent dismissal.
                        presenter.trackInstallmentStatus(installmentPaymentPlanStatus)
                    }
                }

                InstallmentPaymentPlanStatus.OPT_OUT -> {
                    // Check if enough time has passed
                    val daysSinceLastDismissal =
                        presenter.daysFromLastDismissed(InstallmentPaymentPlanStatus.OPT_OUT)
                    if (daysSinceLastDismissal > 30) {
                        viewStates.add(
                            PageActionViewState(
                                title = stringProvider.getString(R.string.ipp_deferred_title),
                                description = stringProvider.getString(R.string.ipp_deferred_message),
                                iconLeftRes = R.drawable.fido_ic_error,
                                iconRightRes = R.drawable.ic_close,
                                style = style.billingIPPOptOutBanner,
                                id = R.id.billing_ipp_opt_out_banner
                            )
                        )

                        presenter.trackInstallmentStatus(installmentPaymentPlanStatus)
                    }
                }

                // Uses the opt-out banner style, but has its own id and its own dismissal
                // timestamp under DUE_BALANCE.
                InstallmentPaymentPlanStatus.DUE_BALANCE -> {
                    // Check if enough time has passed
                    val daysSinceLastDismissal =
                        presenter.daysFromLastDismissed(InstallmentPaymentPlanStatus.DUE_BALANCE)
                    if (daysSinceLastDismissal > 30) {
                        viewStates.add(
                            PageActionViewState(
                                title = stringProvider.getString(R.string.ipp_past_due_title),
                                description = stringProvider.getString(R.string.ipp_past_due_message),
                                iconLeftRes = R.drawable.fido_ic_error,
                                iconRightRes = R.drawable.ic_close,
                                style = style.billingIPPOptOutBanner,
                                id = R.id.billing_ipp_due_balance_banner
                            )
                        )

                        presenter.trackInstallmentStatus(installmentPaymentPlanStatus)
                    }
                }

                else -> {}
            }
        }

        // The bank and autopay promotional banners are considered only for the account holder.
        if (sessionData.isAccountHolder) {
            val (_, contentfulBannerType, bankEligibility) = contentfulData
            val preferences = presenter.preferences
            val daysSinceLastBannerDismissed =
                if (preferences == null) {
                    // With no preferences the age is treated as unlimited, so the banner is shown
                    // as though it had never been dismissed.
                    Long.MAX_VALUE
                } else {
                    val currentTS = Date().time
                    // BANK_BANNER and NON_PREAPPROVED_BANK_BANNER have no timestamp of their own
                    // and take the else value Long.MAX_VALUE. The distance computed below is then
                    // very large, so those two banners always pass the day check.
                    val lastDismissedTS: Long = when (contentfulBannerType) {
                        BannerType.VISA_AUTO_PAY_PROMO_BANNER ->
                            preferences.getLastVisaAutoPayPromoBannerDismissedTimestamp()
                        BannerType.AUTO_PAY_PROMO_BANNER ->
                            preferences.getLastAutoPayPromoBannerDismissedTimestamp()
                        BannerType.AUTO_PAY_NON_PROMO_BANNER ->
                            preferences.getLastAutoPayNonPromoBannerDismissedTimestamp()
                        BannerType.MASTER_BANK_BANNER ->
                            preferences.getLastMasterBankBannerDismissedTimestamp()
                        BannerType.VISA_BANK_BANNER ->
                            preferences.getLastVisaBankBannerDismissedTimestamp()
                        else -> Long.MAX_VALUE
                    }
                    // abs makes a timestamp later than now count as elapsed time too. For example,
                    // a dismissal exactly 3 days in the past or in the future both give 3. Because
                    // the current time is positive, subtracting Long.MAX_VALUE does not overflow.
                    TimeUnit.MILLISECONDS.toDays(abs(currentTS - lastDismissedTS))
                }

            // The threshold is read from a string resource. It must hold a plain integer, or
            // parseInt throws and the build fails. The comparison is strictly greater, so an age
            // equal to the threshold keeps the banner hidden.
            if (daysSinceLastBannerDismissed > Integer.parseInt(stringProvider.getString(R.string.autopay_bank_banner_re_appear_days))) {
                when (contentfulBannerType) {
                    BannerType.BANK_BANNER -> {
                        if (configManager.featureEnabled("Show Bank Banner")) {
                            // A null eligibility from the banner data is replaced with PreApproved
                            // before the banner is shown. The presenter keeps this value for later
                            // use.
                            presenter.bankEligibility = bankEligibility
                                ?: RogerBankEligibility.PreApproved()
                            presenter.billingContentfulDataViewModel.showBankBanner(
                                viewStates,
                                style,
                                BannerType.BANK_BANNER
                            )
                            presenter.billingContentfulDataViewModel.notificationAnalyticsForRogersBankBanner()
                        }
                    }
                    BannerType.NON_PREAPPROVED_BANK_BANNER -> {
                        if (configManager.featureEnabled("Show Non Pre Approved Bank Banner")) {
                            presenter.bankEligibility = bankEligibility
                                ?: RogerBankEligibility.PreApproved()
                            presenter.billingContentfulDataViewModel.showBankBanner(
                                viewStates,
                                style,
                                BannerType.NON_PREAPPROVED_BANK_BANNER
                            )
                            presenter.billingContentfulDataViewModel.notificationAnalyticsForRogersBankBanner()
                        }
                    }
                    // The five card and autopay types share one flag and pass their own type
                    // through, so the view model decides which of them to render.
                    BannerType.VISA_BANK_BANNER,
                    BannerType.MASTER_BANK_BANNER,
                    BannerType.AUTO_PAY_PROMO_BANNER,
                    BannerType.AUTO_PAY_NON_PROMO_BANNER,
                    BannerType.VISA_AUTO_PAY_PROMO_BANNER -> {
                        if (configManager.featureEnabled("Show Autopay Bank Banner")) {
                            presenter.billingContentfulDataViewModel.showBankBanner(
                                viewStates,
                                style,
                                contentfulBannerType
                            )
                            presenter.billingContentfulDataViewModel.notificationAnalyticsForRogersBankBanner()
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        // With the autopay bank banner feature on, eligibility also needs the first element of the
        // banner triple to be false. With it off, only the credit-rating result counts.
        val isAutopayEligible =
            if (configManager.featureEnabled("Show Autopay Bank Banner")) {
                isBankAutopayEligibleByCreditRating && !contentfulData.first
            } else {
                isBankAutopayEligibleByCreditRating
            }

        // Computed up front because the payment-method row below depends on it.
        val isAccountCancelled = account.accountStatus == Account.AccountStatus.CANCELLED
        val billingStringProvider = presenter.stringResolver
        val languageFacade = presenter.resourceProvider
        val billingConfigManager = presenter.akamaiConfig
        val linkSpanBuilder = presenter.dataCache
        val billingDelegate = presenter.interactor
        // All five presenter collaborators must be present. If any is null, the balance, payment
        // method, promise-to-pay and button sections are all skipped, and only the trailing
        // spacing and sticky widgets follow the banners.
        if (billingStringProvider != null && languageFacade != null && billingConfigManager != null &&
            linkSpanBuilder != null && billingDelegate != null
        ) {
            // Without a current billing cycle there is no balance to show, so the delegate's
            // not-available states stand in for the whole section.
            if (billingDetailsResponse.currentBillingCycle == null) {
                viewStates.addAll(billingDelegate.getBillingNotAvailableViewStates(style, false))
            } else {
                // This starts as the regular balance. With installment plans enabled, the statuses
                // below swap in the plan balance or the no-bill marker.
                var balanceAmount = billingDetailsResponse.balanceAmount()
                val bankPaymentId = billingDetailsResponse.bankPaymentId
                if (billingConfigManager.featureEnabled("Show Installment Payback Plan")) {
                    when (installmentPaymentPlanStatus) {
                        InstallmentPaymentPlanStatus.OPT_IN,
                        InstallmentPaymentPlanStatus.DUE_BALANCE,
                        InstallmentPaymentPlanStatus.OPT_IN_NEGATIVE ->
                            balanceAmount = billingDetailsResponse.balanceAmountIPP()
                        // Marks a plan without a bill; the balance is then shown as zero
                        InstallmentPaymentPlanStatus.OPT_IN_NO_BILL -> balanceAmount = Float.MAX_VALUE
                        else -> {}
                    }
                }
                val accountNumber = sessionData.accountNumber
                // An empty session account number yields an empty label rather than a formatted
                // string with a blank number.
                val accountNumberText = if (accountNumber.isNotEmpty()) {
                    billingStringProvider.getString(R.string.billing_account_number, accountNumber)
                } else {
                    ""
                }
                val currentBalanceText = billingStringProvider.getString(R.string.billing_current_balance)
                val dueDate = billingDetailsResponse.bill?.dueDate
                // Without a bill or due date, the payment-required line is an empty string. The
                // date is formatted through languageFacade, so it follows the presenter's language
                // setting.
                val paymentRequiredText = if (dueDate != null) {
                    billingStringProvider.getString(
                        R.string.billing_payment_required_by,
                        DateTimeUtils.getFormattedDate(languageFacade, dueDate)
                    )
                } else {
                    ""
                }
                // Reverses the no-bill marker set above. Every other value, including a negative
                // plan balance, is shown as it is.
                val shownBalance = if (balanceAmount == Float.MAX_VALUE) 0.0f else balanceAmount
                viewStates.add(
                    BalanceViewState(
                        accountNumberText,
                        currentBalanceText,
                        paymentRequiredText,
                        style.billingBalanceViewStyle,
                        BalanceViewState.PaymentAmount(shownBalance, true, true, languageFacade.isFrench()),
                        R.id.view_billing_balance
                    )
                )
                viewStates.add(DividerViewState(style.billingBalanceDividerViewStyle))

                val isAccountHolder = sessionData.isAccountHolder
                val accountType = sessionData.accountType
                // Only consumer sessions get a payment-method row and its divider. SMB sessions go
                // straight to the promise-to-pay and button sections.
                if (accountType == BillingSession.BillingAccountType.CONSUMER) {
                    // The new-style payment method is converted to the legacy type that
                    // PaymentMethodViewState expects. The conversion is called on a nullable
                    // value, because paymentInfo may be missing.
                    val paymentType = billingDetailsResponse.paymentInfo?.methodOfPayment.toLegacy()
                    viewStates.add(
                        PaymentMethodViewState(
                            R.string.billing_balance_method_lbl,
                            LegacyMethodOfPayment(paymentType),
                            "",
                            false,
                            !isAccountCancelled && isAccountHolder && !isLocalCableAccount,
                            style.paymentMethodViewStyle,
                            R.id.view_billing_payment_method
                        )
                    )
                    viewStates.add(DividerViewState(style.billingBalanceDividerViewStyle))
                }

                // The last cycle's balance arrives as a string. "123.45" gives 123.45f, while a
                // missing or unparseable value gives 0.0f. It is used only in the pending banner
                // text below.
                val lastBillingBalance =
                    billingDetailsResponse.lastBillingCycle?.balance?.value?.toFloatOrNull() ?: 0.0f

                // Promise-to-pay banners need the flag, a holder session and an account that is
                // not local cable. The pending banner takes priority over the past-due banner.
                if (billingConfigManager.featureEnabled("Promise To Pay") && !isLocalCableAccount && isAccountHolder) {
                    val installments = promiseToPayResponse.content?.installments
                    // The pending branch needs at least one installment and createEligibility
                    // exactly false. A null createEligibility fails this test and falls through to
                    // the past-due check.
                    if (!installments.isNullOrEmpty() && promiseToPayResponse.content?.createEligibility == false) {
                        val pendingInstallments = promiseToPayResponse.content?.installments
                        if (pendingInstallments != null && pendingInstallments.size >= 1) {
                            // Reads resourceProvider from the presenter again rather than using
                            // languageFacade, and picks Canadian French or Canadian English
                            // currency formatting.
                            val locale = if (presenter.resourceProvider?.isFrench() == true) {
                                Locale.CANADA_FRENCH
                            } else {
                                Locale.CANADA
                            }
                            val formattedBalance =
                                CurrencyFormatter.formatCurrency(lastBillingBalance, true, true, locale)
                            val ptpStringProvider = presenter.stringResolver
                            if (ptpStringProvider != null) {
                                val pendingTitle = ptpStringProvider.getString(R.string.billing_ptp_pending_title)
                                val pendingDescription = ptpStringProvider.getString(
                                    R.string.billing_multi_ptp_pending_description_text,
                                    formattedBalance
                                )
                                // The accessibility text joins the icon alt text, title and
                                // description, as "<alt> <title>, <description>", so a screen
                                // reader announces them as one item.
                                val pendingContentDescription =
                                    ptpStringProvider.getString(R.string.billing_ptp_warning_icon_alt_text) +
                                            " " + pendingTitle + ", " + pendingDescription
                                viewStates.add(
                                    PtpViewState(
                                        pendingTitle,
                                        pendingDescription,
                                        pendingContentDescription,
                                        style.billingPtpViewStylePendingBanner,
                                        true,
                                        promiseToPayInfoIcon = R.drawable.ic_icon_functional_info,
                                        id = R.id.view_billing_ptp
                                    )
                                )
                            }
                        }
                    } else if (isInternetOnly) {
                        val pastDueTitle = billingStringProvider.getString(R.string.billing_ptp_past_due_title)
                        var pastDueMessage = billingStringProvider.getString(R.string.billing_ptp_past_due_message)
                        // An N-type promise replaces the standard past-due message. The title
                        // stays the same.
                        if (promiseToPayResponse.content?.ptpNType == true) {
                            pastDueMessage = billingStringProvider.getString(R.string.billing_ptp_ntype_due_message)
                        }
                        val pastDueContentDescription =
                            billingStringProvider.getString(R.string.billing_ptp_warning_icon_alt_text) +
                                    " " + pastDueTitle + ", " + pastDueMessage
                        viewStates.add(
                            PtpViewState(
                                pastDueTitle,
                                pastDueMessage,
                                pastDueContentDescription,
                                style.billingPtpViewStyle,
                                promiseToPayImage = billingDelegate.getPromiseToPayImage(),
                                id = R.id.view_billing_ptp
                            )
                        )
                    }
                }

                val baseStyle = style.baseFragmentStyle
                if (!isLocalCableAccount) {
                    // The buttons are appended in a fixed order, each behind its own flag: make
                    // payment, view bill, promise to pay, then automatic payment.
                    if (billingConfigManager.featureEnabled("One Time Payment")) {
                        viewStates.add(
                            ButtonViewState(
                                billingStringProvider.getString(R.string.billing_make_payment_btn),
                                style.billingPrimaryButtonStyle,
                                id = R.id.button_make_payment
                            )
                        )
                        viewStates.add(SpaceViewState(baseStyle.smallSpaceViewStyle))
                    }
                    if (billingConfigManager.featureEnabled("View Bill")) {
                        // SMB sessions get the secondary style for View Bill. Every other session
                        // gets the primary style.
                        viewStates.add(
                            ButtonViewState(
                                billingStringProvider.getString(R.string.billing_view_bill_btn),
                                if (accountType == BillingSession.BillingAccountType.SMB) style.billingSecondaryButtonStyle else style.billingPrimaryButtonStyle,
                                id = R.id.button_view_bill
                            )
                        )
                        viewStates.add(SpaceViewState(baseStyle.mediumSpaceViewStyle))
                    }
                    // The promise-to-pay button uses the same conditions as the past-due banner,
                    // apart from the promise-to-pay content checks.
                    if (billingConfigManager.featureEnabled("Promise To Pay") && isInternetOnly && isAccountHolder) {
                        viewStates.add(
                            ButtonViewState(
                                billingStringProvider.getString(R.string.billing_ptp_button_text),
                                style.billingPtpButtonStyle,
                                id = R.id.view_billing_ptp_button
                            )
                        )
                        viewStates.add(SpaceViewState(baseStyle.mediumSpaceViewStyle))
                    }
                    // Automatic payment is offered only when eligible and never to SMB sessions.
                    // The discount banner below is nested inside this check, so it can only appear
                    // alongside the button.
                    if (billingConfigManager.featureEnabled("Auto Pay") && isAutopayEligible &&
                        accountType != BillingSession.BillingAccountType.SMB
                    ) {
                        viewStates.add(
                            ButtonViewState(
                                billingStringProvider.getString(R.string.billing_set_up_automatic_payment),
                                style.billingAutoPaymentViewStyle,
                                id = R.id.billing_automatic_payment
                            )
                        )
                        viewStates.add(SpaceViewState(baseStyle.mediumSpaceViewStyle))
                        val autopayPreferences = presenter.preferences
                        // Unlike the bank banner age, this age has no abs, so a stored timestamp
                        // later than now gives a negative age and the banner stays hidden. Missing
                        // preferences count as unlimited age, so the banner is shown.
                        val daysSinceAutopayBannerDismissed = if (autopayPreferences != null) {
                            TimeUnit.MILLISECONDS.toDays(
                                Date().time - autopayPreferences.getLastAutoPayBannerDismissedTimestamp()
                            )
                        } else {
                            Long.MAX_VALUE
                        }
                        // For example, a dismissal 31 days ago gives 31, and the banner is shown
                        // with a trailing space; at 30 days it is hidden.
                        if (daysSinceAutopayBannerDismissed > 30) {
                            viewStates.add(
                                PageActionViewState(
                                    title = billingStringProvider.getString(R.string.billing_discount_banner_title),
                                    description = "",
                                    iconLeftRes = billingDelegate.getInfoIcon(),
                                    iconRightRes = R.drawable.ic_close,
                                    style = style.billingDiscountBanner,
                                    id = R.id.billing_discount_banner
                                )
                            )
                            viewStates.add(SpaceViewState(baseStyle.mediumSpaceViewStyle))
                            // Both outcomes are reported, so analytics records whether the
                            // discount banner was shown or suppressed on each build.
                            presenter.trackAutopayDiscountShown(true)
                        } else {
                            presenter.trackAutopayDiscountShown(false)
                        }
                    }
                    // Both account paths end with the presenter's bank payment id rows, appended
                    // after the buttons.
                    presenter.addBankPaymentIdViewStates(
                        billingConfigManager,
                        sessionData,
                        bankPaymentId,
                        viewStates,
                        billingStringProvider,
                        style
                    )
                } else {
                    if (billingConfigManager.featureEnabled("Internet One Time Payment")) {
                        viewStates.add(
                            ButtonViewState(
                                billingStringProvider.getString(R.string.billing_make_payment_btn),
                                style.billingPrimaryButtonStyle,
                                id = R.id.button_make_payment
                            )
                        )
                        viewStates.add(SpaceViewState(baseStyle.xxLargeSpaceViewStyle))
                        viewStates.add(
                            TextViewState(
                                billingStringProvider.getString(R.string.billing_internet_only_title),
                                style = style.billingInternetTextViewStyle,
                                id = R.id.view_billing_internet_text_header
                            )
                        )
                        viewStates.add(SpaceViewState(baseStyle.smallSpaceViewStyle))
                        viewStates.add(DividerViewState(style.billingSmallDividerViewStyle))
                        viewStates.add(SpaceViewState(baseStyle.smallSpaceViewStyle))
                        // The URL string is used twice: it is inserted into the message text and
                        // passed separately as the link target.
                        val internetOnlyUrl =
                            billingStringProvider.getString(R.string.billing_internet_only_message_url)
                        val internetOnlyMessage = billingStringProvider.getString(
                            R.string.billing_internet_only_message,
                            internetOnlyUrl
                        )
                        // Turns the message into styled text with a clickable colored link.
                        // Tapping the link invokes the link-out action built with this presenter.
                        val internetOnlySpan = linkSpanBuilder.addClickableColorTextSpan(
                            internetOnlyMessage,
                            internetOnlyUrl,
                            style.billingInternetUrlColorCode,
                            false,
                            InternetOnlyLinkOutAction(presenter)
                        )
                        // spanTextClickable lets the text view pass taps through to the clickable
                        // span built above.
                        viewStates.add(
                            TextViewState(
                                internetOnlySpan,
                                style = style.billingInternetTextViewStyle,
                                id = R.id.view_billing_internet_text_message,
                                spanTextClickable = true
                            )
                        )
                        viewStates.add(SpaceViewState(baseStyle.xLargeSpaceViewStyle))
                    }
                    presenter.addBankPaymentIdViewStates(
                        billingConfigManager,
                        sessionData,
                        bankPaymentId,
                        viewStates,
                        billingStringProvider,
                        style
                    )
                }
            }
        }
        // These two spaces and the sticky widgets end every screen that reaches this point,
        // whether or not the billing sections were built.
        viewStates.add(SpaceViewState(style.baseFragmentStyle.xLargeSpaceViewStyle))
        viewStates.add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
        viewStates.addAll(stickyWidgets)
        // Returns a snapshot, so the caller's list does not change when the next build clears
        // viewStates.
        return viewStates.toList()
    }
}
