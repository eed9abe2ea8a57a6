/*
 * Rebuilds the payment details screen once an account number and its billing details arrive as a
 * pair. It picks either the installment plan balance or the regular balance, based on a feature
 * flag and the plan status. It stores the amount, balance and ceiling on the presenter's payment
 * amount. It then refills the shared view state list with titles, the amount editor, card entry
 * fields, the continue button and merchant text. Listeners on the amount, expiry and security code
 * fields feed edits back to the presenter, and the finished list goes to the view.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import com.squareup.moshi.Moshi

import kotlin.Pair

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewState
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.IPPStatus
import rogers.platform.service.api.microservices.service.response.balanceAmount
import rogers.platform.service.api.microservices.service.response.balanceAmountIPP
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PaymentAmountViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged

/**
 * The view state list comes from the caller and is changed in place, so anyone else holding it
 * sees the rebuilt contents; the other parameters are only read.
 */
internal class PaymentDetailsPresenterOnInitializeRequested3(
    private val viewStates: MutableList<AdapterViewState>,
    private val configManager: ConfigManager,
    private val presenter: PaymentDetailsPresenter,
    private val style: PaymentDetailsFragmentStyle,
    private val stringProvider: StringProvider,
    private val languageFacade: LanguageFacade,
    private val akamaiPathsProvider: AkamaiPathsProvider,
    private val moshi: Moshi,
    private val view: PaymentDetailsContract.View
) : Function1<Pair<String, AccountBillingDetailsResponse>, Unit> {
    /**
     * Each call throws away the previous items, so the screen shows only the latest billing
     * details passed in.
     */
    override fun invoke(pair: Pair<String, AccountBillingDetailsResponse>) {
        // The first element of the pair is the account number, shown after the account label; the
        // second element carries the balances.
        val accountNumber: String = pair.first
        val details: AccountBillingDetailsResponse = pair.second
        val viewStates = this@PaymentDetailsPresenterOnInitializeRequested3.viewStates
        // The list is cleared before new items are appended, so a repeat call does not add a
        // second copy of every item after the first.
        viewStates.clear()

        val balanceAmount: Float
        // The installment balance is used only when the feature flag is on and the plan exists
        // with ACTIVE status; a null plan makes the safe call yield null, which fails the
        // comparison and falls through to the regular balance.
        if (
            configManager.featureEnabled("Show Installment Payback Plan") &&
            details.installmentPaybackPlan?.status == IPPStatus.ACTIVE
        ) {
            balanceAmount = details.balanceAmountIPP()
        } else {
            balanceAmount = details.balanceAmount()
        }
        // The prefilled amount never goes below zero: a balance of -25.5 (a credit) prefills 0,
        // while a balance of 120 prefills 120.
        presenter.paymentAmount.amount = balanceAmount.coerceAtLeast(0f)
        // The raw balance is kept as it is, negative or not, and passed to the amount view as its
        // balance.
        presenter.paymentAmount.balance = balanceAmount
        // The ceiling allows paying up to 1000 over the balance: a balance of 120 gives 1120, and
        // -25.5 gives 974.5.
        presenter.paymentAmount.max = balanceAmount + 1_000f
        // The amount view reads presenter.paymentAmount here, so the three assignments above must
        // run first. Each listener is registered through presenter.disposables?., and a Kotlin
        // safe call skips evaluating its argument, so when disposables is null the listener is
        // never attached at all.
        viewStates += listOf<AdapterViewState>(
            SpaceViewState(style = style.baseFragmentStyle.smallSpaceViewStyle),
            TextViewState(
                text = stringProvider.getString(R.string.billing_payment_details_secure_payment_title),
                style = style.paymentDetailsLargeTitleTextViewStyle,
                id = R.id.payment_details_secure_payments_title_text
            ),
            TextViewState(
                text = stringProvider.getString(R.string.billing_payment_details_secure_payment_sub_title),
                style = style.paymentDetailsLargeSubTitleTextViewStyle,
                id = R.id.payment_details_secure_payments_sub_title_text
            ),
            TextViewState(
                text = stringProvider.getString(R.string.account_lbl) + " " + accountNumber,
                style = style.accountNumberStyle,
                id = R.id.preauth_details_account_number_text
            ),
            PaymentAmountViewState(
                title = stringProvider.getString(R.string.billing_payment_details_payment_amount),
                paymentAmount = presenter.paymentAmount.amount,
                balanceAmount = presenter.paymentAmount.balance,
                maxAmount = presenter.paymentAmount.max,
                isFrench = languageFacade.isFrench,
                style = style.paymentDetailsPaymentAmountStyle,
                id = R.id.payment_details_amount
            ).also { state ->
                presenter.disposables?.add(
                    state.paymentAmount.addOnPropertyChanged {
                        // The typed dollars are written to the presenter model before
                        // onAmountChanged runs, so that callback sees the new amount.
                        presenter.paymentAmount.amount = state.paymentAmount.dollars; presenter.onAmountChanged()
                    }
                )
            },
            DividerViewState(style = style.paymentDetailsDividerViewStyle),
            CardInfoViewState(
                title = stringProvider.getString(R.string.billing_payment_carddetails_lbl),
                description = stringProvider.getString(R.string.billing_payment_carddetails_msg),
                cardTypeIconResIds = mapOf(
                    R.drawable.img_logo_mastercard to R.string.alt_mc_logo_icon,
                    R.drawable.img_logo_amex to R.string.alt_amex_logo_icon,
                    R.drawable.img_logo_visa to R.string.alt_visa_logo_icon
                ),
                style = style.paymentDetailsCardInfoViewStyle,
                id = R.id.payment_details_card_info,
            ),
            TextViewState(
                text = stringProvider.getString(R.string.billing_payment_details_card_number),
                style = style.paymentDetailsCardNumberTextViewStyle,
                id = R.id.payment_details_card_number_text
            ),
            CreditCardNumberViewState(
                url = akamaiPathsProvider.getSemafonePath(),
                environment = akamaiPathsProvider.semafoneEnv,
                cardErrorMessage = stringProvider.getString(R.string.billing_payment_card_error_msg),
                callback = presenter,
                moshi = moshi,
                style = style.paymentDetailsCreditCardStyle,
                id = R.id.payment_details_card_number
            ),
            ExpiryDateViewState(
                title = stringProvider.getString(R.string.billing_payment_details_expiry_date),
                monthHint = stringProvider.getString(R.string.billing_payment_details_month_hint),
                yearHint = stringProvider.getString(R.string.billing_payment_details_year_hint),
                style = style.paymentDetailsExpiryDateStyle,
                id = R.id.payment_details_cc_expiry_date
            ).also { state ->
                presenter.disposables?.addAll(
                    state.month.addOnPropertyChanged {
                        // Both the month and year listeners report the full current pair, so the
                        // presenter always gets the latest value of the other field too.
                        presenter.onExpiryDateChanged(state.month.get(), state.year.get())
                    },
                    state.year.addOnPropertyChanged {
                        // This is the same call as the month listener, reading both fields at the
                        // moment the year changes.
                        presenter.onExpiryDateChanged(state.month.get(), state.year.get())
                    }
                )
            },
            SecurityCodeViewState(
                title = stringProvider.getString(R.string.billing_payment_details_security_code),
                description = stringProvider.getString(
                    R.string.billing_payment_details_security_code_details,
                    3
                ),
                null,
                3,
                style = style.paymentDetailsSecurityCodeStyle,
                id = R.id.payment_details_cc_code
            ).also { state ->
                presenter.disposables?.add(
                    state.code.addOnPropertyChanged {
                        // Only a notification is sent here; the presenter is not handed the code
                        // text.
                        presenter.onSecurityCodeChanged()
                    }
                )
            },
            SpaceViewState(style = style.baseFragmentStyle.xLargeSpaceViewStyle),
            ButtonViewState(
                title = stringProvider.getString(R.string.billing_payment_details_continue_button),
                style = style.paymentDetailsPrimaryButtonStyle,
                false,
                id = R.id.payment_details_continue_button
            ),
            SpaceViewState(style = style.baseFragmentStyle.xLargeSpaceViewStyle),
            TextViewState(
                text = stringProvider.getString(R.string.billing_payment_details_merchant_address_title),
                style = style.paymentDetailsSmallTitleTextViewStyle,
                id = R.id.payment_details_merchant_address_title_text
            ),
            TextViewState(
                text = stringProvider
                    .getString(R.string.billing_payment_details_merchant_address_sub_title),
                style = style.paymentDetailsSmallSubTitleTextViewStyle,
                id = R.id.payment_details_merchant_address_sub_title_text
            ),
            SpaceViewState(style = style.baseFragmentStyle.xLargeSpaceViewStyle),
        )
        // The view receives the list only after every item and listener above is in place.
        view.showViewStates(viewStates)
    }
}
