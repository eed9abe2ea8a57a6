/*
 * Builds the order summary screen and places the order. postOrderSummary assembles a request from
 * the current account in AppSession, the address selected in ConvergedInternetService and the
 * chosen offer. It collects the use case's result flow in viewModelScope and turns a successful
 * response into an OrderSummaryUIState made of six sections, each built by a private helper. The
 * response's barId is kept in a field for a later submitSaiOrder call, which sends an empty barId
 * if no summary has set one. Each result step copies the current SummaryViewState, and loading
 * steps set api to the request that started.
 */
package com.prilano.platform.feature.convergedinternet.viewModels

import androidx.lifecycle.viewModelScope
import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.AddToCartModel
import com.prilano.platform.feature.convergedinternet.helpers.DeliveryAddressModel
import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.helpers.OrderSummaryModel
import com.prilano.platform.feature.convergedinternet.helpers.SavingsModel
import com.prilano.platform.feature.convergedinternet.helpers.accessidentifiers.AddressUIAccessIdModel
import com.prilano.platform.feature.convergedinternet.models.data.dto.OrderSummaryApiDto
import com.prilano.platform.feature.convergedinternet.models.data.dto.SubmitSaiOrderApiDto
import com.prilano.platform.feature.convergedinternet.models.data.request.api.OrderSummaryRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.SubmitSaiOrderRequest
import com.prilano.platform.feature.convergedinternet.models.data.response.Hit
import com.prilano.platform.feature.convergedinternet.models.data.response.toOrderSummaryModel
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.OrderSummaryUseCase
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.SubmitSaiOrderUseCase
import com.prilano.platform.feature.convergedinternet.views.uistates.AccessibilityServiceState
import com.prilano.platform.feature.convergedinternet.views.uistates.AccountDetailsUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.AddressDetailsUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.MonthlyFeesUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.OneTimeFeesUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.OrderSummaryUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.SavingsUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.ServiceAgreementUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.TermsAndConditionUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.common.base.BaseViewModel
import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Result
import rogers.platform.feature.convergedinternet.R
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.exception.ApiErrorException
import unnamed.UiEvent as SummaryEvent

/**
 * Strings come from a nullable StringProvider, and most texts fall back to an empty string when it
 * is absent, so every section can still be built without one.
 */
class OrderSummaryViewModel @Inject constructor(
    private val orderSummaryUseCase: OrderSummaryUseCase,
    private val submitSaiOrderUseCase: SubmitSaiOrderUseCase,
    private val convergedInternetService: ConvergedInternetService,
    private val appSession: AppSession,
    private val stringProvider: StringProvider?,
    private val languageFacade: LanguageFacade
) :
    BaseViewModel<SummaryViewState, SummaryEvent>() {


    /**
     * Overwritten on every successful summary result before the null check, and read by
     * submitSaiOrder, which sends an empty string while it is null.
     */
    private var barId: String? = null
    /**
     * Initial state: not loading, with no error, summary, submit response or api tag.
     */
    override fun createState() = SummaryViewState()
    /**
     * Returns the same nullable provider, so callers must handle null.
     */
    fun getStringProvider(): StringProvider? {
        return stringProvider
    }


    /**
     * Builds the account section from fixed resource titles, a phone line, the account number and
     * the model's accountDetailsModel. The phone line shows the CTN when it is non-blank,
     * otherwise the first non-blank contact number, otherwise an empty string. For example, two
     * subscriptions with no primary CTN give an empty ctnNumber, so a mobile phone on file is
     * shown instead.
     */
    private fun accountDetailsData(orderSummaryModel: OrderSummaryModel): AccountDetailsUIState {
        var ctnNumber = ""
        // With several subscriptions, the primary CTN is shown; otherwise the first one
        appSession.currentSubscriptionList?.let {
            // A null subscription list skips this block, and an empty list yields no first
            // element, so both leave ctnNumber empty.
            ctnNumber = if (it.size > 1) {
                it.firstOrNull {
                    ((it.subscriptionType == Subscription.SubscriptionType.CTN) && it.isPrimaryCtn == true)
                }?.subscriptionNumber ?: ""
            } else {
                it.firstOrNull()?.subscriptionNumber ?: ""
            }
        }
        // Contact and account number are read from curentAccountDataMvvm, a different session
        // property from the currentAccountValue that postOrderSummary uses for the request.
        val contactEntity = appSession.curentAccountDataMvvm?.contactEntity
        // First non-blank of mobile, home and business phone
        val contactNumber =
            listOf(
                contactEntity?.mobilePhone,
                contactEntity?.homePhone,
                contactEntity?.businessPhone
            )
                .firstOrNull {
                    !it.isNullOrBlank()
                }

        // Most texts are passed positionally, so their order must match the AccountDetailsUIState
        // constructor.
        return AccountDetailsUIState(
            TextUIState(
                stringProvider?.getString(R.string.order_summary_account_details_text)
                    ?: "",
                AccessibilityIdentifiers.ACCOUNT_DETAILS_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_contact_text) ?: "",
                AccessibilityIdentifiers.ACCOUNT_DETAILS_CONTACT_TITLE_TEXT
            ),
            TextUIState(
                text = if (ctnNumber.isNotBlankOrNull()) ctnNumber else contactNumber
                    ?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.ACCOUNT_DETAILS_CTN_NUMBER_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_account_number_text) + " ",
                AccessibilityIdentifiers.ACCOUNT_DETAILS_ACCOUNT_NUMBER_TITLE_TEXT
            ),
            TextUIState(
                text = appSession.curentAccountDataMvvm?.accountEntity?.accountNumber ?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.ACCOUNT_DETAILS_BAN_NUMBER_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_billing_address_text) ?: "",
                AccessibilityIdentifiers.ACCOUNT_DETAILS_BILLING_ADDRESS_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_payment_method_text) ?: "",
                AccessibilityIdentifiers.ACCOUNT_DETAILS_PAYMENT_METHOD_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_bill_type_text) ?: "",
                AccessibilityIdentifiers.ACCOUNT_DETAILS_BILL_TYPE_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_installation_address_text) ?: "",
                AccessibilityIdentifiers.ACCOUNT_DETAILS_INSTALLATION_ADDRESS_TITLE_TEXT
            ),
            orderSummaryModel.accountDetailsModel
        )
    }

    /**
     * Wraps the given delivery address with its title, description and edit-link text; the caller
     * substitutes an empty DeliveryAddressModel when the summary has none.
     */
    private fun addressDetailsData(deliveryAddressModel: DeliveryAddressModel): AddressDetailsUIState {
        return AddressDetailsUIState(
            stringProvider?.getString(R.string.order_summary_address_details_text) ?: "",
            stringProvider?.getString(R.string.order_summary_address_description_text) ?: "",
            stringProvider?.getString(R.string.tv_edit_address) ?: "",
            deliveryAddressModel,
            AddressUIAccessIdModel.addressUIAccessId
        )
    }

    /**
     * Monthly fees section. Only the offer name comes from the chosen card details, and the fee
     * figures come from the model's monthlyFeesModel. The total title gets ": " appended, so with
     * no provider it reads ": ".
     */
    private fun monthlyDataData(
        orderSummaryModel: OrderSummaryModel,
        internetCardDetailsModel: InternetCardDetailsModel?
    ): MonthlyFeesUIState {
        return MonthlyFeesUIState(
            TextUIState(
                stringProvider?.getString(R.string.internet_order_summary_monthly_fees_title) ?: "",
                AccessibilityIdentifiers.MONTHLY_FEE_TITLE_TEXT
            ),
            TextUIState(
                internetCardDetailsModel?.title ?: "",
                AccessibilityIdentifiers.MONTHLY_FEE_OFFER_NAME_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_monthly_savings_title) ?: "",
                AccessibilityIdentifiers.MONTHLY_FEE_MONTHLY_SAVINGS_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_hst_title) ?: "",
                AccessibilityIdentifiers.MONTHLY_FEE_HST_TITLE_TEXT
            ),
            TextUIState(
                (stringProvider?.getString(R.string.order_summary_monthly_total_title)
                    ?: "") + ": ",
                AccessibilityIdentifiers.MONTHLY_FEE_TOTAL_AMOUNT_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_monthly_ui_disclaimer_text_line1)
                    ?: "",
                AccessibilityIdentifiers.MONTHLY_FEE_AFTER_SAVINGS_DISCLAIMER_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_monthly_ui_disclaimer_text_line2)
                    ?: "",
                AccessibilityIdentifiers.MONTHLY_FEE_MONTH_TO_MONTH_DISCLAIMER_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_monthly_ui_disclaimer_text_line3)
                    ?: "",
                AccessibilityIdentifiers.MONTHLY_FEE_TERM_PRICE_DISCLAIMER_TEXT
            ),
            orderSummaryModel.monthlyFeesModel
        )
    }

    /**
     * One-time fees section. The express setup title comes from oneTimeFeesModel and is empty when
     * that model is null; the same model is passed through as the section's data.
     */
    private fun oneTimeFeesData(orderSummaryModel: OrderSummaryModel): OneTimeFeesUIState {
        return OneTimeFeesUIState(
            TextUIState(
                stringProvider?.getString(R.string.order_summary_one_time_fees_title) ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_TITLE_TEXT
            ),
            TextUIState(
                orderSummaryModel.oneTimeFeesModel?.expressSetUpTitle ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_EXPRESS_SETUP_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_credits_title) ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_CREDIT_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_one_time_subtotal_title) ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_ONE_TIME_SUBTOTAL_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_before_taxes_title) ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_BEFORE_SAVINGS_TITLE_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_hst_title) ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_HST_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_online_only_title) ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_ONLINE_BILL_CREDIT_TITLE_TEXT
            ),
            TextUIState(
                (stringProvider?.getString(R.string.order_summary_one_time_total_title)
                    ?: "") + ": ",
                AccessibilityIdentifiers.ONE_TIME_FEE_ONE_TIME_TOTAL_TEXT
            ),
            TextUIState(
                stringProvider?.getString(R.string.order_summary_one_time_disclaimer_text)
                    ?: "",
                AccessibilityIdentifiers.ONE_TIME_FEE_AFTER_CREDIT_AND_TAX_TEXT
            ),
            orderSummaryModel.oneTimeFeesModel
        )
    }

    /**
     * Savings section. The card's savingAmount is first formatted as a per-month price, and that
     * text is then formatted together with the promo code string into the offer line. The final
     * flag is true only when oneTimeFees is non-empty: "50" has length 2 and gives true, while
     * null or "" gives 0 and false.
     */
    private fun savingsData(
        internetCardDetailsModel: InternetCardDetailsModel?,
        orderSummaryModel: OrderSummaryModel
    ): SavingsUIState {
        // A missing savingAmount is formatted as an empty amount, and with no provider the whole
        // amount text is empty.
        val amount = stringProvider?.getString(
            R.string.internet_offer_per_month_price,
            internetCardDetailsModel?.savingAmount ?: ""
        ) ?: ""
        // Unlike most texts here, this stays null when there is no provider and is defaulted to an
        // empty string below.
        val savingAmount = stringProvider?.getString(
            R.string.order_summary_savings_offer, amount,
            stringProvider.getString(R.string.internet_offer_promo_code)
        )
        // The savings title stands alone; the offer line, the credit line and its visibility flag
        // are grouped into SavingsModel.
        return SavingsUIState(
            TextUIState(
                stringProvider?.getString(R.string.order_summary_savings_title) ?: "",
                AccessibilityIdentifiers.SAVINGS_TITLE_TEXT
            ),
            savingsModel = SavingsModel(
                TextUIState(
                    savingAmount ?: "",
                    AccessibilityIdentifiers.SAVINGS_AMOUNT_WITH_COUPON_TEXT
                ),
                TextUIState(
                    stringProvider?.getString(
                        R.string.order_summary_savings_credit,
                        orderSummaryModel.savingsFeesModel?.oneTimeFees ?: ""
                    ) ?: "", AccessibilityIdentifiers.SAVINGS_ONE_TIME_CREDIT_TEXT
                ),
                (orderSummaryModel.savingsFeesModel?.oneTimeFees?.length
                    ?: 0) > 0
            )
        )
    }

    /**
     * Service agreement section: titles, the email and mail options in that order, the
     * accessibility link, the terms link, the consent text and the place and cancel buttons. The
     * link title resource is both formatted into the sentence text and passed alone as
     * hyperlinkText, so the two show the same words.
     */
    private fun serviceAgreementUIState(): ServiceAgreementUIState {
        return ServiceAgreementUIState(
            title = TextUIState(
                stringProvider?.getString(R.string.service_agreement_title)
                    ?: "",
                AccessibilityIdentifiers.SERVICE_AGREEMENT_TITLE_TEXT,
            ),
            radioButtonTitle = TextUIState(
                stringProvider?.getString(R.string.service_agreement_received_title)
                    ?: "",
                AccessibilityIdentifiers.SERVICE_AGREEMENT_RECEIVE_TITLE_TEXT,
            ),
            radioButtonOptions = listOf(
                stringProvider?.getString(R.string.service_agreement_option_email)
                    ?: "",
                stringProvider?.getString(R.string.service_agreement_option_mail)
                    ?: ""
            ),
            accessibilityServiceState = AccessibilityServiceState(
                TextUIState(
                    stringProvider?.getString(R.string.service_agreement_accessibility_service)
                        ?: "",
                    AccessibilityIdentifiers.SERVICE_AGREEMENT_ACCESSIBILITY_SERVICE,
                ), TextUIState(
                    stringProvider?.getString(
                        R.string.service_agreement_format_title,
                        stringProvider.getString(
                            R.string.internet_offer_review_acc_url_title
                        )
                    )
                        ?: "",
                    AccessibilityIdentifiers.SERVICE_AGREEMENT_GO_TO_ROGERS_TEXT,
                ),
                hyperlinkText = stringProvider?.getString(R.string.internet_offer_review_acc_url_title)
                    ?: "",
                hyperLinkURL = stringProvider?.getString(R.string.internet_offer_review_acc_url)
                    ?: ""
            ),
            termsAndConditionUIState = TermsAndConditionUIState(
                termsAndConditionText = TextUIState(
                    stringProvider?.getString(R.string.service_agreement_view_terms_and_condition)
                        ?: "",
                    AccessibilityIdentifiers.SERVICE_AGREEMENT_VIEW_TERMS_AND_CONDITION_TEXT,
                ),
                termsAndConditionUrl = stringProvider?.getString(
                    R.string.internet_offer_review_terms_and_conditions_url
                )
                    ?: "",
                consentText = TextUIState(
                    stringProvider?.getString(R.string.service_agreement_agree_terms_and_condition)
                        ?: "",
                    AccessibilityIdentifiers.SERVICE_AGREEMENT_CONSENT_TEXT,
                )
            ),
            placeOrderButtonState = ButtonUIState(
                stringProvider?.getString(R.string.service_agreement_place_order)
                    ?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.SERVICE_AGREEMENT_PLACE_ORDER_BUTTON
            ),
            cancelOrderButtonState = ButtonUIState(
                stringProvider?.getString(R.string.service_agreement_cancel_order)
                    ?: "",
                accessibilityIdentifiers = AccessibilityIdentifiers.SERVICE_AGREEMENT_CANCEL_ORDER_BUTTON
            ),
        )
    }

    /**
     * Starts the summary request. The account's email fills three fields and the preferred
     * language fills two. The province near the start comes from the account address, while the
     * service address fields come from the selected Hit. Each call launches a new collection in
     * viewModelScope, which is cancelled when the view model is cleared.
     */
    fun postOrderSummary(
        internetCardDetailsModel: InternetCardDetailsModel?,
        addToCartModel: AddToCartModel?, samKey: String
    ) {
        val emailAddress = appSession.currentAccountValue?.contactEntity?.emailAddress ?: ""
        val preferredLanguage = appSession.currentAccountValue?.contactEntity?.language ?: ""
        // Reads the current value once, so a later selection does not change this request; with no
        // selection every address field is sent empty.
        val selectedAddress: Hit? = convergedInternetService.selctedAddressState.value
        // OrderSummaryApiDto receives its values positionally, so the order here must match its
        // constructor.
        val orderSummaryRequest = OrderSummaryRequest(
            orderSummaryApiDto = OrderSummaryApiDto(
                samKey,
                appSession.currentAccountValue?.addressEntity?.province ?: "",
                addToCartModel?.userId ?: "",
                addToCartModel?.hashKey ?: "",
                internetCardDetailsModel?.productId ?: "",
                emailAddress,
                appSession.currentAccountValue?.contactEntity?.firstName ?: "",
                preferredLanguage,
                appSession.currentAccountValue?.contactEntity?.lastName ?: "",
                emailAddress,
                selectedAddress?.city ?: "",
                selectedAddress?.postalCode ?: "",
                selectedAddress?.province ?: "",
                "",
                selectedAddress?.streetName ?: "",
                selectedAddress?.streetNumber ?: "",
                selectedAddress?.streetType ?: "",
                selectedAddress?.unitNumber ?: "",
                appSession.currentAccountValue?.contactEntity?.homePhone ?: "",
                internetCardDetailsModel?.termContractCode ?: "",
                internetCardDetailsModel?.bundleOfferId ?: "",
                "online",
                internetCardDetailsModel?.mopType ?: "",
                appSession.currentAccountAlias,
                preferredLanguage,
                emailAddress
            )
        )
        // Loading clears any old summary and error, Success builds the UI state, and Error maps
        // the failure to errorMsg; any other result type changes nothing.
        orderSummaryUseCase(orderSummaryRequest).onEach { result ->
            if (result is Result.Success) {
                // Success is mapped only when a provider is present, because toOrderSummaryModel
                // needs one; without it the state is left unchanged.
                stringProvider?.let {
                    // The mapping also receives the card's one-time credit amount and the address
                    // and payment model built from the session account.
                    val orderSummaryModel =
                        result.data?.toOrderSummaryModel(
                            it,
                            languageFacade,
                            internetCardDetailsModel?.oneTimeCreditAmount,
                            getAddressPaymentDetails(
                                internetCardDetailsModel?.mopType,
                                appSession
                            )
                        )
                    // Assigned before the null check, so a response that maps to null clears any
                    // earlier barId.
                    barId = orderSummaryModel?.barId
                    // Null data or a null mapping ends in the generic error, and
                    // orderSummaryUiState stays null as Loading left it.
                    if (orderSummaryModel == null) {
                        updateState {
                            getCurrentState().copy(
                                isLoading = false,
                                errorMsg = stringProvider.getString(R.string.generic_error_message)
                            )
                        }
                        return@onEach
                    }

                    // The sections are built after the null check, so each helper receives a
                    // non-null model.
                    val orderSummaryData = OrderSummaryUIState(
                        savingsUIState = savingsData(
                            internetCardDetailsModel,
                            orderSummaryModel
                        ),
                        monthlyFeesUIState = monthlyDataData(
                            orderSummaryModel,
                            internetCardDetailsModel
                        ),
                        oneTimeFeesUIState = oneTimeFeesData(orderSummaryModel),
                        addressDetailsUIState = addressDetailsData(orderSummaryModel.deliveryAddressModel ?: DeliveryAddressModel("", "")),
                        accountDetailsUIState = accountDetailsData(orderSummaryModel),
                        serviceAgreementUIState = serviceAgreementUIState()
                    )
                    // The whole summary is replaced in one update, so observers receive every
                    // section together.
                    updateState {
                        getCurrentState().copy(
                            isLoading = false,
                            orderSummaryUiState = orderSummaryData
                        )
                    }

                }


            } else if (result is Result.Error) {
                // API errors carry a status code; other failures fall back to the message
                val codeOrMessage =
                    if (result.throwable?.cause is ApiErrorException) {
                        (result.throwable?.cause as ApiErrorException).errorResponse.status?.code
                    } else {
                        result.throwable?.message
                    }
                // Examples: status code "422" becomes the constant
                // TECH_INSTALLATION_REQUIRED_ERROR, and "500" is shown as "500". An API exception
                // with no status code, or a throwable with no message, gives the generic text. A
                // plain message of "422" is matched the same way.
                val errorMsg = when (codeOrMessage) {
                    null -> {
                        stringProvider?.getString(R.string.generic_error_message)
                    }

                    "422" -> {
                        "TECH_INSTALLATION_REQUIRED_ERROR"
                    }

                    else -> {
                        codeOrMessage
                    }
                }

                // The summary field, cleared during Loading, stays null after an error.
                updateState {
                    getCurrentState().copy(
                        isLoading = false,
                        errorMsg = errorMsg
                    )
                }
            } else if (result is Result.Loading) {
                // Tagging api lets observers tell that this loading belongs to the summary call
                // rather than to a submit.
                updateState {
                    getCurrentState().copy(isLoading = true, orderSummaryUiState = null, errorMsg = null, api = OrderSummeryApi.ORDER_SUMMARY)
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Places the order with the barId from the last successful summary mapping, the cart ids, the
     * delivery method, samkey, province and the session's account alias. A missing cart value or a
     * null barId is sent as an empty string.
     */
    fun submitSaiOrder(
        addToCartModel: AddToCartModel?,
        deliveryMethod: String,
        samkey: String,
        province: String
    ) {
        val submitSaiOrderRequest = SubmitSaiOrderRequest(
            SubmitSaiOrderApiDto(
                barId = barId ?: "",
                userId = addToCartModel?.userId ?: "",
                hashKey = addToCartModel?.hashKey ?: "",
                province = province,
                deliveryMethod = deliveryMethod,
                samKey = samkey,
                accountAlias = appSession.currentAccountAlias
            )
        )
        // Uses the same pattern as postOrderSummary: each call collects a new flow in
        // viewModelScope.
        submitSaiOrderUseCase(submitSaiOrderRequest).onEach { result ->
            if (result is Result.Success) {
                // Success stores the response for the screen and leaves errorMsg as Loading
                // cleared it.
                updateState {
                    getCurrentState().copy(
                        isLoading = false,
                        submitSaiOfferResponse = result.data,
                        api = OrderSummeryApi.SUBMIT_ORDER
                    )
                }
            } else if (result is Result.Error) {
                // Unlike the summary call, no status code is mapped here. A throwable without a
                // message falls back to the generic text.
                updateState {
                    getCurrentState().copy(
                        isLoading = false,
                        errorMsg = result.throwable?.message
                            ?: stringProvider?.getString(R.string.generic_error_message)
                    )
                }

            } else if (result is Result.Loading) {
                // Clears only the previous submit response and error; an already built
                // orderSummaryUiState is kept in state.
                updateState {
                    getCurrentState().copy(
                        isLoading = true,
                        submitSaiOfferResponse = null,
                        errorMsg = null,
                        api = OrderSummeryApi.SUBMIT_ORDER
                    )
                }

            }
        }.launchIn(viewModelScope)
    }

}
