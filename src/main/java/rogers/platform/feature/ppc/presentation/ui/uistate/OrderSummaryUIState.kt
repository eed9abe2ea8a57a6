/*
 * Holds the display state of the order summary screen as eight sections and gives it value
 * semantics by hand. equals, hashCode and toString each walk the same eight constructor properties
 * in the same order. Seven sections are nullable and may be absent; the discount-ineligibility
 * section is the one non-null property. The companion's orderSummaryUIState() builds one fixed,
 * fully populated sample from hard-coded text, drawables and prices. Adding or renaming a property
 * means updating all three overrides together, or equal states could hash apart or print
 * incompletely.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.model.helper.MonthlyFeesModel
import rogers.platform.feature.ppc.data.model.helper.PriceModel

/**
 * Every property is a val set only through the constructor, so an instance never changes once
 * built, and a new screen state means a new instance. As a plain class rather than a data class it
 * has no generated copy() or componentN(), so changing one section means passing all eight
 * arguments again.
 */
class OrderSummaryUIState(
    val autoPayBannerUiState: InfoUIState?,
    val profileInfoUIState: ProfileInfoUIState?,
    val monthlyFeesUIState: MonthlyFeesUIState?,
    val oneTimeFeesUIState: OneTimeFeesUIState?,
    val addOnsAndDiscountUIState: AddOnsAndDiscountUIState?,
    val accountDetailsUIState: AccountDetailsUIState?,
    val discountIneligibilityUiState: DiscountIneligibilityUIState,
    val serviceAgreementUIState: ServiceAgreementUIState?
) {
    /**
     * Returns true on identity first and rejects anything that is not this type. It then compares
     * each section with the null-safe != and stops at the first difference: two absent sections
     * count as equal, while an absent section and a present one do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSummaryUIState) return false

        // The auto-pay banner is checked first, which matches its position in hashCode and
        // toString.
        if (autoPayBannerUiState != other.autoPayBannerUiState) return false
        if (profileInfoUIState != other.profileInfoUIState) return false
        if (monthlyFeesUIState != other.monthlyFeesUIState) return false
        if (oneTimeFeesUIState != other.oneTimeFeesUIState) return false
        if (addOnsAndDiscountUIState != other.addOnsAndDiscountUIState) return false
        if (accountDetailsUIState != other.accountDetailsUIState) return false
        // The one required section is compared the same way as the others. Like every section, its
        // equality depends on the nested type's own equals, so a nested type that compared by
        // identity would make otherwise identical summaries unequal.
        if (discountIneligibilityUiState != other.discountIneligibilityUiState) return false
        if (serviceAgreementUIState != other.serviceAgreementUIState) return false

        return true
    }

    /**
     * Folds the eight section hashes left to right as result = 31 * result + next, matching equals
     * so that equal summaries hash alike. Nullable sections go through Kotlin's Any?.hashCode(),
     * which yields 0 for null, so no null check is needed. Worked example: if every section hashes
     * to 1, the result runs 1, 32, 993, 30784 and so on, wrapping on Int overflow without error.
     */
    override fun hashCode(): Int {
        // Starts from the first section's hash, or from 0 when the auto-pay banner is absent.
        var result = autoPayBannerUiState.hashCode()
        result = 31 * result + profileInfoUIState.hashCode()
        result = 31 * result + monthlyFeesUIState.hashCode()
        result = 31 * result + oneTimeFeesUIState.hashCode()
        result = 31 * result + addOnsAndDiscountUIState.hashCode()
        result = 31 * result + accountDetailsUIState.hashCode()
        result = 31 * result + discountIneligibilityUiState.hashCode()
        result = 31 * result + serviceAgreementUIState.hashCode()
        return result
    }

    /**
     * Emits name=value pairs for all eight sections in constructor order. Absent sections print as
     * null, and present ones print through their own toString.
     */
    override fun toString(): String {
        return buildString {
            append("OrderSummaryUIState(")
            append("autoPayBannerUiState=$autoPayBannerUiState, ")
            append("profileInfoUIState=$profileInfoUIState, ")
            append("monthlyFeesUIState=$monthlyFeesUIState, ")
            append("oneTimeFeesUIState=$oneTimeFeesUIState, ")
            append("addOnsAndDiscountUIState=$addOnsAndDiscountUIState, ")
            append("accountDetailsUIState=$accountDetailsUIState, ")
            append("discountIneligibilityUiState=$discountIneligibilityUiState, ")
            append("serviceAgreementUIState=$serviceAgreementUIState")
            append(")")
        }
    }

    companion object {
        /**
         * Builds one fixed sample with every section present. Prices are preformatted strings held
         * in PriceModel, MonthlyFeesModel and TextUIState, so no amount here is computed from
         * another, and each total is supplied as its own text. In strings such as "$94.95" the $
         * is followed by a digit, so Kotlin keeps it as a literal dollar sign rather than starting
         * a template. The amount rows pass different subsets of named arguments, so the omitted
         * AmountSectionUIState parameters must have defaults. The radio options are plain strings,
         * and the accessibility block carries its visible link text separately from its target
         * URL.
         */
        fun orderSummaryUIState(): OrderSummaryUIState =
            OrderSummaryUIState(
                autoPayBannerUiState =
                    InfoUIState(
                        infoImage = ImageUIState(R.drawable.ic_auto_pay),
                        infoTitle = TextUIState("Save $10/month with Auto-Pay! "),
                        infoDescription =
                            TextUIState("Set up now and get the Automatic Payments Discount on eligible lines.")
                    ),
                profileInfoUIState =
                    ProfileInfoUIState(
                        nameUIState = TextUIState("Sam Taylor"),
                        numberUIState = TextUIState("(555) 010 0123"),
                        numberImageUIState = ImageUIState(R.drawable.ic_wireless),
                        descriptionUIState =
                            TextUIState(
                                "Your new plan is effective immediately. Your next bill may include partial charges. Review the summary and accept the terms to confirm."
                            )
                    ),
                monthlyFeesUIState =
                    MonthlyFeesUIState(
                        title = TextUIState("Monthly fees"),
                        offerName = TextUIState("5G Infinite Essentials NS BYOD"),
                        monthlySavings = TextUIState("Monthly Savings"),
                        taxList =
                            listOf(
                                PriceModel("HST", "$12.35"),
                                PriceModel("PST", "$12.35")
                            ),
                        monthlyTotalTitle = TextUIState("Monthly total:"),
                        disclaimerText1 = TextUIState("After savings and taxes."),
                        disclaimerText2 = TextUIState("Month-to-month prices subject to change."),
                        disclaimerText3 = TextUIState("Term prices subject to change after term."),
                        monthlyFeesModel =
                            MonthlyFeesModel(
                                monthlyTotal = "$94.95",
                                monthlySavingList =
                                    listOf(
                                        PriceModel("Automatic Payments Discount", "-$10.00"),
                                        PriceModel("Automatic Payments Discount", "$10.00")
                                    ),
                                monthlyFeesSubtotal = "$94.95",
                                monthlySavingsAmount = "-$20.00"
                            )
                    ),
                discountIneligibilityUiState =
                    DiscountIneligibilityUIState(
                        TextUIState("Discount ineligibility"),
                        listOf(
                            TextUIState("Promo code cannot be applied on the device your selected."),
                            TextUIState("AutoPay cannot be applied to this account.")
                        )
                    ),
                oneTimeFeesUIState =
                    OneTimeFeesUIState(
                        title = TextUIState("One-time fees"),
                        infoUIState =
                            InfoUIState(
                                infoImage = ImageUIState(R.drawable.ic_icon),
                                infoTitle =
                                    TextUIState(
                                        "This plan does’t support device financing. You’ll need to pay your device balance in full."
                                    )
                            ),
                        disclaimerText = TextUIState("After credits and taxes."),
                        amountSectionList =
                            listOf(
                                AmountSectionUIState(
                                    titleText = TextUIState("Device balance owing"),
                                    titleTextAmount = TextUIState("$112.12")
                                ),
                                AmountSectionUIState(
                                    titleText = TextUIState("Online Credits"),
                                    descriptionText = TextUIState("Hardware discounts"),
                                    descriptionAmount = TextUIState("-$11.00"),
                                    isDescriptionAmountStrikethrough = false
                                ),
                                AmountSectionUIState(
                                    titleText = TextUIState("Change Plan Fee"),
                                    descriptionText = TextUIState("Waived"),
                                    descriptionAmount = TextUIState("-$11.00"),
                                    isDescriptionAmountStrikethrough = true
                                )
                            ),
                        oneTimeTotalTitle =
                            AmountSectionUIState(
                                titleText = TextUIState("One time fee total: "),
                                titleTextAmount = TextUIState("$281.00")
                            )
                    ),
                addOnsAndDiscountUIState =
                    AddOnsAndDiscountUIState(
                        TextUIState("Add-ons & Discounts"),
                        TextUIState("These add-ons and discounts won’t be included in your new plan."),
                        listOf(
                            UnOrderItemState(TextUIState("EN Voice Mail Premium"), isStrikeThrough = true),
                            UnOrderItemState(TextUIState("BYOD device protection"), isStrikeThrough = true)
                        )
                    ),
                accountDetailsUIState =
                    AccountDetailsUIState(
                        titleText = TextUIState("Account details"),
                        fullName = TextUIState("Jordan Lee Parker"),
                        mobile = TextUIState("(555) 010-0199"),
                        email = TextUIState("jordan.parker@mail.example"),
                        accountNumber = TextUIState("Account number: 1234567890")
                    ),
                serviceAgreementUIState =
                    ServiceAgreementUIState(
                        title = TextUIState("Service Agreement"),
                        radioButtonTitle = TextUIState("Receive your service agreement by:"),
                        radioButtonOptions = listOf("Email", "Mail"),
                        accessibilityServiceState =
                            AccessibilityServiceState(
                                title = TextUIState("Accessibility Service"),
                                description =
                                    TextUIState(
                                        "Go to carrier.example/accessibility to get your service agreement in a different format."
                                    ),
                                hyperlinkText = "carrier.example/accessibility",
                                hyperLinkURL = "https://www.carrier.example/accessibility"
                            ),
                        termsAndConditionUIState =
                            TermsAndConditionUIState(
                                termsAndConditionText = TextUIState("View terms and conditions"),
                                termsAndConditionUrl = "https://www.carrier.example/accessibility",
                                consentText = TextUIState("I agree to the terms and conditions.")
                            ),
                        placeOrderButtonState = ButtonUIState("Place order"),
                        cancelOrderButtonState = ButtonUIState("Cancel")
                    )
            )
    }
}
