/*
 * Turns an order-upgrade summary response into the UI state for the order review screen, plus the
 * discount, offer and add-on lists shown beside it. Helpers that pick the order item all match
 * `subscriptionNumber` against the selected CTN and fall back to the first order item.
 * `getDiscountIneligibility` and `getRadianceDiscountDescriptions` write their results into
 * `PPCSessionData` and return the stored value. `toOrderSummaryUIState` receives the
 * discount-ineligibility list as a parameter rather than reading the session. It composes the
 * smaller helpers into one `OrderSummaryUIState`, whose auto-pay banner and one-time fees section
 * may be null while every other section is always built.
 */
package rogers.platform.feature.ppc.data.model.wrapper

import rogers.platform.common.extensions.asNewPhoneNumber
import rogers.platform.common.extensions.formatTwoDecimals
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.model.helper.AccountDetailsModel
import rogers.platform.feature.ppc.data.model.helper.DiscountIneligibility
import rogers.platform.feature.ppc.data.model.helper.MonthlyFeesModel
import rogers.platform.feature.ppc.data.model.helper.PriceModel
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse
import rogers.platform.feature.ppc.data.model.response.DiscountType
import rogers.platform.feature.ppc.data.model.response.DroppedAddOn
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.DiscountInfo
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.OneTimePayment
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.OrderItem
import rogers.platform.feature.ppc.data.model.response.localizedText
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.helpers.PPCSessionData
import rogers.platform.feature.ppc.presentation.ui.uistate.AccessibilityServiceState
import rogers.platform.feature.ppc.presentation.ui.uistate.AccountDetailsUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.AddOnsAndDiscountUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.AmountResult
import rogers.platform.feature.ppc.presentation.ui.uistate.AmountSectionUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.DiscountIneligibilityUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.InfoUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.MonthlyFeesUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OneTimeFeesUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.OrderSummaryUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.ProfileInfoUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.ServiceAgreementUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.TermsAndConditionUIState
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState

/**
 * Builds the removed-discount explanations for the selected subscription and caches them in
 * `PPCSessionData.discountIneligibility`, replacing whatever an earlier call stored there.
 */
internal fun OrderUpgradeSummaryResponse.getDiscountIneligibility(
    selectedCtn: String?, isFrench: Boolean
): List<DiscountIneligibility> {
    // Falls back to the first order item when none matches the selected subscription
    val selectedOrderItem: OrderItem? = this.orderItems?.find { item ->
        item.subscriptionNumber == selectedCtn
    }
        ?: this.orderItems?.first()
    // Only discounts of the dropped-new type that also carry `criteriaNotMet` survive the filter,
    // so the `let` below always yields a value. For example, items of type new, dropped-new
    // without criteria, and dropped-new with criteria give a one-element list. A null `orderItems`
    // or `discounts` gives an empty list.
    val discountIneligibilityList = selectedOrderItem?.discounts
        ?.filter { discountInfo ->
            discountInfo.type == DiscountType.DROPPED_NEW.value && discountInfo.criteriaNotMet != null
        }
        ?.mapNotNull { discountInfo ->
            discountInfo.criteriaNotMet?.let { criteriaNotMet ->
                val headerText = criteriaNotMet.reasonHeaderLocalized(isFrench).orEmpty()
                // A missing localized header or sub-header becomes an empty string rather than
                // dropping the entry, so every kept discount appears in the result.
                val subHeaderText = criteriaNotMet.reasonSubHeaderLocalized(isFrench).orEmpty()
                // Each reason keeps its position. A reason with no localized text becomes an empty
                // string, and a null `reasons` list becomes an empty list.
                val reasonList = criteriaNotMet.reasons?.map {
                    it.reasonLocalized(isFrench).orEmpty()
                } ?: emptyList()
                // The header and the reasons are stored here, but `toDiscountIneligibilityUIState`
                // later shows only `subHeader`.
                DiscountIneligibility(
                    header = headerText,
                    subHeader = subHeaderText,
                    reasons = reasonList
                )
            }
        }
        ?: emptyList()
    // The session field is written before it is read back, so the return value and the shared
    // session state are the same list.
    PPCSessionData.discountIneligibility = discountIneligibilityList
    // Returning the session field rather than the local list means any caller gets exactly what
    // other readers of `PPCSessionData` will see.
    return PPCSessionData.discountIneligibility
}

/**
 * Returns the formatted amount and waived flag of the first one-time payment whose `type` equals
 * the given code, or null when none matches.
 */
internal fun List<OneTimePayment>.getOneTimeFeeAmount(
    type: String, stringProvider: StringProvider
): AmountResult? {
    // Only the first match counts. With two "rv" payments, only the first one's value and
    // `isWaived` flag are used. The value goes through `formatTwoDecimals` before being placed
    // into the positive-amount format string.
    return this.firstOrNull { it.type == type }?.let { payment ->
        AmountResult(
            amount = stringProvider.getString(
                R.string.ppc_positive_amount_format,
                payment.value.formatTwoDecimals()
            ),
            isWaived = payment.isWaived
        )
    }
}

/**
 * Builds one display line per ineligible offer of the selected order item and caches the list in
 * `PPCSessionData.radianceDiscountDescriptions`. A null item or a null `inEligibleOffers` gives an
 * empty list.
 */
internal fun OrderUpgradeSummaryResponse.getRadianceDiscountDescriptions(
    selectedCtn: String?, stringProvider: StringProvider, isFrench: Boolean
): List<String> {
    // The selection rule matches `getDiscountIneligibility`: the item whose `subscriptionNumber`
    // equals `selectedCtn`, otherwise the first item.
    val selectedOrderItem: OrderItem? = this.orderItems?.find { item ->
        item.subscriptionNumber == selectedCtn
    }
        ?: this.orderItems?.first()
    // Each offer keeps its list position, so descriptions line up one-to-one with
    // `inEligibleOffers`.
    val radianceDiscountDescriptions = selectedOrderItem?.inEligibleOffers?.map { offer ->
        val name = offer.displayNameLocalized(isFrench)
        // The price is formatted once with its own resource and then inserted into the shared line
        // format.
        val price = stringProvider.getString(
            R.string.ppc_ineligible_offer_price, offer.value.formatTwoDecimals()
        )
        // The same format resource takes its two arguments in swapped order by language. With name
        // N and price P, French gives format(N, P) and other languages give format(P, N), so the
        // name leads in French and the price leads otherwise.
        if (isFrench) stringProvider.getString(
            R.string.ppc_ineligible_offer_format, name, price
        )
        else stringProvider.getString(R.string.ppc_ineligible_offer_format, price, name)
    }
        ?: emptyList()
    // Like the discount-ineligibility cache, each call overwrites the stored list, even when the
    // result is empty.
    PPCSessionData.radianceDiscountDescriptions = radianceDiscountDescriptions
    return PPCSessionData.radianceDiscountDescriptions
}


/**
 * Lists the add-ons of the `DroppedAddOn` entry whose `subscriptionNumber` equals `selectedCtn`,
 * each as a localized name. A null list, no matching entry or a null `addOns` gives an empty list.
 */
fun getAddOnsAndDiscountUIState(
    selectedCtn: String?, addOnsList: List<DroppedAddOn>?, isFrench: Boolean
): List<UnOrderItemState> {
    // `find` uses only the first matching entry, so add-ons from later entries with the same
    // subscription number are ignored.
    return addOnsList?.find { it.subscriptionNumber == selectedCtn }?.addOns?.map {
        // Only the name is mapped. No price or other field of the add-on reaches the UI state.
        UnOrderItemState(
            name = TextUIState(it.name.localizedText(isFrench)))
    } ?: emptyList()
}

/**
 * Maps the cached ineligibility entries to text rows shown in the removed-offers section.
 */
internal fun List<DiscountIneligibility?>.toDiscountIneligibilityUIState(): List<TextUIState> {
    // Null entries are skipped, so a list of [a, null, b] yields two rows.
    return mapNotNull { discountIneligibility ->
        discountIneligibility?.let {
            // The sub-header is both the visible text and the suffix of the accessibility
            // identifier, so each row's identifier depends on its text.
            TextUIState(
                text = it.subHeader,
                accessibilityIdentifiers = AccessibilityIdentifiers.PPC_DISCOUNT_INELIGIBLITY_ITEM_TEXT.append(it.subHeader)
            )
        }
    }
}


/**
 * Keeps only discounts whose type is exactly "new" or "carriedOver", a case-sensitive match. For
 * example, types new, dropped and carriedOver yield two savings rows, and the dropped one is left
 * out.
 */
internal fun List<DiscountInfo>.toDiscountUIState(
    stringProvider: StringProvider,
    isFrench: Boolean
): List<PriceModel> =
    filter { it.type == "new" || it.type == "carriedOver" }
        .map {
            // Savings use the negative-amount format, while fees and taxes elsewhere use the
            // positive one.
            PriceModel(
                name = it.displayNameLocalized(isFrench),
                price = stringProvider.getString(
                    R.string.ppc_negative_amount_format,
                    it.discountAmount.formatTwoDecimals()
                )
            )
        }

/**
 * Builds the whole order summary screen state. A null receiver is allowed: every read goes through
 * `?.`, so sections fed by the response then get null or empty contents while the static texts are
 * still built.
 */
internal fun OrderUpgradeSummaryResponse?.toOrderSummaryUIState(
    accountDetailsModel: AccountDetailsModel?,
    discountInEligibilityList: List<DiscountIneligibility?>,
    stringProvider: StringProvider,
    isRogersBrand: Boolean?,
    selectedCtn: String?,
    isFrench: Boolean,
    isAutoPayEnabled: Boolean,
    changeRequestResponse: CreateChangeRequestApiResponse?,
): OrderSummaryUIState {
    // Chooses the order item the same way as the helpers above. Here it indexes element 0 rather
    // than calling `first()`.
    val selectedOrderItem = this?.orderItems?.find { item ->
        item.subscriptionNumber == selectedCtn
    } ?: this?.orderItems?.get(0)
    // The new plan supplies both the plan name and the monthly subtotal below.
    val selectedPlan = selectedOrderItem?.newPlan

    // The one-time fees section is null when the response has no `oneTimePayments`. Otherwise it
    // holds one section per recognized payment code, in the fixed order rv, penalty, ppc.
    val oneTimeFeeSection = this?.oneTimePayments?.let { payments ->
        val deviceBalanceAmount = payments.getOneTimeFeeAmount("rv", stringProvider)
        // Each code is looked up separately, so payments with any other type code are never shown
        // as a row.
        val deviceDowngradeAmount = payments.getOneTimeFeeAmount("penalty", stringProvider)
        // For example, payments of types ppc and rv produce two sections, and the rv section still
        // comes first.
        val deviceChangePlanAmount = payments.getOneTimeFeeAmount("ppc", stringProvider)

        // `listOfNotNull` drops codes with no payment. Payments with none of the three codes
        // produce an empty list, not null.
        listOfNotNull(
            deviceBalanceAmount?.let {
                // The device balance row shows its amount beside the title and has no description
                // line.
                AmountSectionUIState(
                    titleText = TextUIState(
                        stringProvider.getString(R.string.ppc_one_time_device_balance_owing_title),
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_DEVICE_BALANCING_TITLE
                    ),
                    titleTextAmount = TextUIState(
                        it.amount,
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_DEVICE_BALANCING_TITLE_VALUE
                    ),
                    isDescriptionAmountStrikethrough = it.isWaived
                )
            },
            deviceDowngradeAmount?.let {
                // The downgrade row puts its amount on the description line, leaves the title
                // amount null and passes the waived flag to both strikethrough settings.
                AmountSectionUIState(
                    titleText = TextUIState(
                        stringProvider.getString(R.string.ppc_one_time_device_balance_online_credit_title),
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_ONLINE_CREDIT_TITLE
                    ),
                    titleTextAmount = null,
                    descriptionText = TextUIState(
                        stringProvider.getString(R.string.ppc_one_time_device_downgrade_fee),
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_ONLINE_CREDIT_DESCRIPTION
                    ),
                    descriptionAmount = TextUIState(
                        it.amount,
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_ONLINE_CREDIT_DESCRIPTION_VALUE
                    ),
                    isDescriptionAmountStrikethrough = it.isWaived,
                    isTitleAmountStrikethrough = it.isWaived
                )
            },
            deviceChangePlanAmount?.let {
                // The plan-change row also shows its amount on the description line, and its
                // waived flag sets only the title strikethrough.
                AmountSectionUIState(
                    titleText = TextUIState(
                        stringProvider.getString(R.string.ppc_one_time_device_balance_price_plan_change_title),
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_CHANGE_PLAN_FEE_TITLE
                    ),
                    descriptionText = TextUIState(
                        stringProvider.getString(R.string.ppc_one_time_device_balance_price_plan_change_description),
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_CHANGE_PLAN_FEE_DESCRIPTION
                    ),
                    descriptionAmount = TextUIState(
                        it.amount,
                        AccessibilityIdentifiers.PPC_ONE_TIME_FEE_CHANGE_PLAN_FEE_DESCRIPTION_VALUE
                    ),
                    isTitleAmountStrikethrough = it.isWaived
                )
            })
    }
    // The auto-pay banner is built only when the account details carry an `autoPayAmount`. That
    // amount is inserted into the banner title.
    val rogersAutoPayBanner = accountDetailsModel?.autoPayAmount?.let { autoPayAmount ->
        InfoUIState(
            infoImage = ImageUIState(
                R.drawable.ic_auto_pay,
                AccessibilityIdentifiers.ORDER_SUMMARY_AUTO_PAY_BANNER_IMAGE
            ),
            infoTitle = TextUIState(
                stringProvider.getString(R.string.ppc_auto_pay_message_title, autoPayAmount),
                AccessibilityIdentifiers.ORDER_SUMMARY_AUTO_PAY_BANNER_TITLE
            ),
            infoDescription = TextUIState(
                stringProvider.getString(R.string.ppc_auto_pay_message_description),
                AccessibilityIdentifiers.ORDER_SUMMARY_AUTO_PAY_BANNER_DESCRIPTION
            ),
        )
    }
    // The banner shows only when auto-pay is off and an amount exists. Auto-pay on hides it in
    // every case, and auto-pay off with no amount also leaves it null.
    val updatedRogersAutoPayBanner = if (isAutoPayEnabled) {
        null
    } else {
        rogersAutoPayBanner
    }

    // Missing account details give empty name and number texts rather than a null profile section.
    val planUpgradeProfileInfo = ProfileInfoUIState(
        nameUIState = TextUIState(
            accountDetailsModel?.fullName ?: "",
            AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_NAME
        ),
        numberUIState = TextUIState(
            text = accountDetailsModel?.profileInfoContactNumber ?: "",
            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_CONTACT_NUMBER
        ),
        numberImageUIState = if (isRogersBrand == true) ImageUIState(
            R.drawable.ic_wireless, AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_CONTACT_IMAGE
        )
        else ImageUIState(
            R.drawable.ic_wireless_fido,
            AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_CONTACT_IMAGE
        ),
        descriptionUIState = TextUIState(
            text = stringProvider.getString(R.string.ppc_profile_description),
            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_SUMMARY_PROFILE_INFO_DESCRIPTION
        )
    )

    // The monthly fees section is always built. Only its plan name, tax rows, subtotal, savings
    // and total depend on the response.
    val monthlyFeesUIState = MonthlyFeesUIState(
        title = TextUIState(
            stringProvider.getString(R.string.ppc_review_monthly_fees),
            AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_TITLE
        ),
        offerName = TextUIState(
            selectedPlan?.name.localizedText(isFrench),
            AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_PLAN_NAME
        ),
        monthlySavings = TextUIState(
            stringProvider.getString(R.string.ppc_review_monthly_savings),
            AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_MONTHLY_SAVINGS_TITLE
        ),
        taxList = this?.cartSummary?.taxes?.map {
            // Each tax row uses the positive-amount format.
            PriceModel(
                name = it.type,
                price = stringProvider.getString(
                    R.string.ppc_positive_amount_format,
                    it.value.formatTwoDecimals()
                )
            )
        },
        monthlyTotalTitle = TextUIState(
            stringProvider.getString(R.string.ppc_review_monthly_total),
            AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_TOTAL_AMOUNT
        ),
        disclaimerText1 = TextUIState(
            stringProvider.getString(R.string.ppc_review_after_savings_and_taxes),
            AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_1
        ),
        disclaimerText2 = TextUIState(
            stringProvider.getString(R.string.ppc_review_subject_to_change),
            AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_2
        ),
        disclaimerText3 = TextUIState(
            stringProvider.getString(R.string.ppc_review_change_after_term),
            AccessibilityIdentifiers.ORDER_SUMMARY_MONTHLY_FEES_DISCLAIMER_3
        ),
        monthlyFeesModel = MonthlyFeesModel(
            monthlyFeesSubtotal = stringProvider.getString(
                R.string.ppc_per_monthly_price_text,
                selectedPlan?.price?.let { prices ->
                    prices.find { price ->
                        price.name.equals(
                            "regularAmount", ignoreCase = true
                        )
                    }?.dutyFreeAmount?.value
                }.formatTwoDecimals()
            ),
            monthlySavingList = selectedOrderItem?.discounts?.toDiscountUIState(stringProvider, isFrench),
            monthlyTotal = stringProvider.getString(
                R.string.ppc_positive_amount_format,
                this?.cartSummary?.total?.value.formatTwoDecimals()
            ),
            monthlySavingsAmount = ""
        )
    )


    // The section is hidden, meaning null, both when `oneTimePayments` is missing and when none of
    // its payments has one of the three recognized codes.
    val oneTimeFeesUIState = oneTimeFeeSection.takeIf { it?.isNotEmpty() == true }?.let {
        // This checks the raw payments for an "rv" entry, the same condition that made the device
        // balance row non-null. So the info banner appears exactly when that row does.
        val isDeviceBalanceVisible = this?.oneTimePayments?.any { payments -> payments.type == "rv" }
            ?: false
        // The total row shows `oneTimePaymentsTotal` from the response rather than a sum of the
        // rows above, so waived amounts are not removed from it here.
        OneTimeFeesUIState(
            title = TextUIState(
                stringProvider.getString(R.string.ppc_one_time_fee_title),
                AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_TITLE
            ),
            infoUIState = if (isDeviceBalanceVisible) InfoUIState(
                infoImage = ImageUIState(
                    R.drawable.ic_icon,
                    AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_BANNER_IMAGE
                ),
                infoTitle = TextUIState(
                    stringProvider.getString(R.string.ppc_one_time_fee_info_description),
                    AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_BANNER_TITLE
                )
            ) else null,
            amountSectionList = it,
            oneTimeTotalTitle = AmountSectionUIState(
                titleText = TextUIState(
                    stringProvider.getString(R.string.ppc_one_time_device_balance_one_time_total_title),
                    AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_ONE_TIME_TOTAL_TITLE
                ), titleTextAmount = TextUIState(
                    stringProvider.getString(
                        R.string.ppc_positive_amount_format,
                        this?.oneTimePaymentsTotal?.value.formatTwoDecimals()
                    ), AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_TOTAL_AMOUNT
                )
            ),
            disclaimerText = TextUIState(
                stringProvider.getString(R.string.ppc_one_time_device_balance_one_time_disclaimer),
                AccessibilityIdentifiers.ORDER_SUMMARY_ONE_TIME_FEES_DISCLAIMER
            )
        )
    }

    // The add-ons section always exists. Its list is empty when the change-request response is
    // null or has no dropped add-ons for the selected CTN.
    val addOnsAndDiscountsUIState = AddOnsAndDiscountUIState(
        title = TextUIState(
            stringProvider.getString(R.string.ppc_review_add_ons),
            AccessibilityIdentifiers.ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT_TITLE
        ),
        description = TextUIState(
            stringProvider.getString(R.string.ppc_review_add_ons_desc),
            AccessibilityIdentifiers.ORDER_SUMMARY_ADD_ONS_AND_DISCOUNT_DESCRIPTION
        ),
        addOnsList = getAddOnsAndDiscountUIState(
            selectedCtn,
            changeRequestResponse?.droppedAddOns,
            isFrench,
        )
    )

    // Null account details give empty name, mobile and email texts. The contact number is
    // reformatted with `asNewPhoneNumber` before display.
    val accountDetailsUIState = AccountDetailsUIState(titleText = TextUIState(
        stringProvider.getString(R.string.ppc_account_details_title),
        AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_TITLE
    ),
        fullName = TextUIState(
            accountDetailsModel?.accountFullName ?: "",
            AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_NAME
        ),
        mobile = TextUIState(
            accountDetailsModel?.accountDetailsContactNumber?.asNewPhoneNumber() ?: "",
            AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_MOBILE
        ),
        email = TextUIState(
            accountDetailsModel?.emailId ?: "", AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_EMAIL
        ),
        accountNumber = TextUIState(
            stringProvider.getString(
                R.string.ppc_account_details_account_number,
                accountDetailsModel?.accountNumber ?: ""
            ),
            AccessibilityIdentifiers.ORDER_SUMMARY_ACCOUNT_DETAILS_TITLE
        )
    )

    // Built from the list passed in by the caller, which may differ from the value currently held
    // in `PPCSessionData`.
    val accountDiscountInEligibilityUIState = DiscountIneligibilityUIState(
        discountInEligibilityTitle = TextUIState(
            stringProvider.getString(R.string.ppc_removed_offers_title),
            AccessibilityIdentifiers.PPC_DISCOUNT_INELIGIBLITY_TITLE_TEXT
        ),
        discountInEligibilityList = discountInEligibilityList.toDiscountIneligibilityUIState()
    )


    // The service agreement section is fully static apart from the brand flag. Here a null
    // `isRogersBrand` counts as Rogers.
    val blueProfileUIState = ServiceAgreementUIState(
        title = TextUIState(
            stringProvider.getString(R.string.ppc_service_agreement_title),
            AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_TITLE_TEXT
        ),
        radioButtonTitle = TextUIState(
            stringProvider.getString(R.string.ppc_service_agreement_received_title),
            AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_RECEIVE_TITLE_TEXT
        ), radioButtonOptions = listOf(
            stringProvider.getString(R.string.ppc_service_agreement_option_email),
            stringProvider.getString(R.string.ppc_service_agreement_option_mail)
        ), accessibilityServiceState = AccessibilityServiceState(
            TextUIState(
                stringProvider.getString(R.string.ppc_service_agreement_accessibility_service),
                AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_ACCESSIBILITY_SERVICE
            ), TextUIState(
                stringProvider.getString(
                    R.string.ppc_service_agreement_format_title,
                    stringProvider.getString(R.string.ppc_service_agreement_rogers_accessibility)
                ),
                AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_GO_TO_ROGERS_TEXT
            ),
            stringProvider.getString(R.string.ppc_service_agreement_rogers_accessibility),
            stringProvider.getString(R.string.ppc_internet_offer_review_acc_url)
        ), termsAndConditionUIState = TermsAndConditionUIState(
            termsAndConditionText = TextUIState(
                stringProvider.getString(R.string.ppc_service_agreement_view_terms_and_condition),
                AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_VIEW_TERMS_AND_CONDITION_TEXT
            ), termsAndConditionUrl = stringProvider.getString(
                R.string.ppc_internet_offer_review_terms_and_conditions_url
            ), consentText = TextUIState(
                stringProvider.getString(R.string.ppc_service_agreement_agree_terms_and_condition),
                AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_CONSENT_TEXT
            )
        ), placeOrderButtonState = ButtonUIState(
            stringProvider.getString(R.string.ppc_service_agreement_place_order),
            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_PLACE_ORDER_BUTTON
        ), cancelOrderButtonState = ButtonUIState(
            stringProvider.getString(R.string.ppc_service_agreement_cancel_order),
            accessibilityIdentifiers = AccessibilityIdentifiers.ORDER_SUMMARY_SERVICE_AGREEMENT_CANCEL_ORDER_BUTTON,
        ), isRogersBrand = isRogersBrand ?: true
    )

    // Only `autoPayBannerUiState` and `oneTimeFeesUIState` can be null here. Every other section
    // is always present, even for a null response.
    return OrderSummaryUIState(
        autoPayBannerUiState = updatedRogersAutoPayBanner,
        profileInfoUIState = planUpgradeProfileInfo,
        monthlyFeesUIState = monthlyFeesUIState,
        oneTimeFeesUIState = oneTimeFeesUIState,
        addOnsAndDiscountUIState = addOnsAndDiscountsUIState,
        accountDetailsUIState = accountDetailsUIState,
        discountIneligibilityUiState = accountDiscountInEligibilityUIState,
        serviceAgreementUIState = blueProfileUIState
    )
}
