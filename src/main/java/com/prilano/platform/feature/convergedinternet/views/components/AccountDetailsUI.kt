/*
 * Renders a read-only account summary card from a nullable UI state. Row labels come from the
 * state's TextUIState entries, and customer values (name, email, addresses, payment method, bill
 * type) come from its accountDetailsModel. Everything stacks in one column inside a bordered,
 * rounded card: a heading, the contact block, an account number row, a divider, the billing block
 * with payment and bill-type rows, a second divider, and the installation address block. Each text
 * falls back to an empty string when the state or field is null, so the card still composes with a
 * null state. A preview function supplies sample data.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.convergedinternet.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.convergedinternet.helpers.AccountDetailsModel
import com.prilano.platform.feature.convergedinternet.views.uistates.AccountDetailsUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericRowTitleValue
import rogers.platform.feature.designsystem.components.GenericRowTitleValueConfig
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

/**
 * With a null state, every text becomes "" but the card, spacers and dividers are still drawn, so
 * the layout keeps its shape. Label-style fields use the state's own accessibility identifier when
 * one is present, otherwise a fixed constant. Model-backed fields always use their constants.
 */
@Composable
fun AccountDetailsUI(state: AccountDetailsUIState?) {

    // The theme is read once and reused for the card's background, its border and every text
    // colour below.
    val theme = ThemeManager.theme
    // The model is pulled out once. If either the state or its model is null, every model-backed
    // text below (name, email, both addresses, payment method, bill type) renders as an empty
    // string.
    val model = state?.accountDetailsModel

    // The card fills the width and gets 16dp of top padding to separate it from content above. It
    // uses a white container and a 2dp border in the theme's card-border colour.
    GenericCardView(
        CardViewConfig(
            containerColor = theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(width = dimen.dp2, color = theme.colors.cardBorderColor),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimen.dp16)
        )
    ) {
        // The 16dp inner padding keeps text off the border. Top/Start arrangement stacks the
        // children from the top-left in declaration order, so the order of the calls below is the
        // visual order on screen.
        Column(
            modifier = Modifier
                .padding(dimen.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the card heading: bold large label with 8dp above and below. Its identifier
            // falls back to the title constant when the state or its title is null.
            GenericTextView(
                TextViewConfig(
                    text = state?.title?.text ?: "",
                    modifier = Modifier.padding(
                        vertical = dimen.dp8
                    ),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelLargeBold,
                    accessIdentifier = state?.title?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_TITLE_TEXT
                )
            )

            // An extra-medium gap separates the heading from the contact block.
            GenericSpacer(vertical = defaultSpacings.extraMedium)

            // The 4dp bottom padding sets the contact subheading slightly apart from the name,
            // phone and email lines beneath it.
            GenericTextView(
                TextViewConfig(
                    text = state?.contactTitle?.text ?: "",
                    modifier = Modifier.padding(bottom = dimen.dp4),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    accessIdentifier = state?.contactTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_CONTACT_TITLE_TEXT
                )
            )

            // The full name comes from the model, which supplies only the text, so its identifier
            // is always the fixed constant.
            GenericTextView(
                TextViewConfig(
                    text = model?.fullName ?: "",
                    color = theme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = AccessibilityIdentifiers.ACCOUNT_DETAILS_FULL_NAME_TEXT
                )
            )

            // Unlike the name and email, this line comes from the state rather than the model, so
            // it can carry its own accessibility identifier.
            GenericTextView(
                TextViewConfig(
                    text = state?.ctnNumber?.text ?: "",
                    color = theme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = state?.ctnNumber?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_CTN_NUMBER_TEXT
                )
            )

            GenericTextView(
                TextViewConfig(
                    text = model?.email ?: "",
                    color = theme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = AccessibilityIdentifiers.ACCOUNT_DETAILS_EMAIL_ADDRESS_TEXT
                )
            )

            // The title comes from accountNumberTitle and the value from banNumber. The row's
            // identifier is taken only from the title's state, so any identifier on banNumber is
            // not used here.
            GenericRowTitleValue(
                GenericRowTitleValueConfig(
                    title = state?.accountNumberTitle?.text ?: "",
                    style = TextViewStyle.labelMedium,
                    value = state?.banNumber?.text ?: "",
                    valueTextStyle = TextViewStyle.labelMedium,
                    color = theme.colors.ironSideGrayColor,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth(),
                    accessIdentifier = state?.accountNumberTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_ACCOUNT_NUMBER_TITLE_TEXT
                )
            )

            // A medium gap sits before the divider so the account number row does not touch the
            // line.
            GenericSpacer(vertical = defaultSpacings.medium)

            // A 1dp full-width divider ends the contact section and starts the billing section.
            HorizontalDivider(Modifier
                .height(dimen.dp1)
                .fillMaxWidth())

            // The 8dp top padding spaces the billing subheading from the divider above it.
            GenericTextView(
                TextViewConfig(
                    text = state?.billingAddressTitle?.text ?: "",
                    modifier = Modifier.padding(top = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    accessIdentifier = state?.billingAddressTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_BILLING_ADDRESS_TITLE_TEXT
                )
            )

            GenericTextView(
                TextViewConfig(
                    text = model?.addressLine1 ?: "",
                    color = theme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = AccessibilityIdentifiers.ACCOUNT_DETAILS_ADDRESS_LINE_1_TEXT
                )
            )

            GenericTextView(
                TextViewConfig(
                    text = model?.addressLine2 ?: "",
                    color = theme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = AccessibilityIdentifiers.ACCOUNT_DETAILS_ADDRESS_LINE_2_TEXT
                )
            )

            // An extra-medium gap separates the billing address lines from the payment and
            // bill-type rows.
            GenericSpacer(vertical = defaultSpacings.extraMedium)

            // The space is appended after the fallback, so the title always ends in a space. For
            // example, "Payment Method" becomes "Payment Method " and a null title becomes " ".
            // The title is bold and the value regular.
            GenericRowTitleValue(
                GenericRowTitleValueConfig(
                    title = "${state?.paymentMethodTitle?.text ?: ""} ",
                    style = TextViewStyle.labelMediumBold,
                    value = model?.paymentMethod ?: "",
                    valueTextStyle = TextViewStyle.labelMedium,
                    color = theme.colors.ironSideGrayColor,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth(),
                    accessIdentifier = state?.paymentMethodTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_PAYMENT_METHOD_TITLE_TEXT
                )
            )

            // This row follows the same pattern as the payment row: a bold title with a trailing
            // space, and a regular value read from the model's billType.
            GenericRowTitleValue(
                GenericRowTitleValueConfig(
                    title = "${state?.billTypeTitle?.text ?: ""} ",
                    style = TextViewStyle.labelMediumBold,
                    value = model?.billType ?: "",
                    valueTextStyle = TextViewStyle.labelMedium,
                    color = theme.colors.ironSideGrayColor,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth(),
                    accessIdentifier = state?.billTypeTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_BILL_TYPE_TITLE_TEXT
                )
            )

            GenericSpacer(vertical = defaultSpacings.medium)

            // A second 1dp divider closes the billing section before the installation address.
            HorizontalDivider(Modifier
                .height(dimen.dp1)
                .fillMaxWidth())

            // Like the billing subheading, this one takes 8dp of top padding to clear the divider.
            GenericTextView(
                TextViewConfig(
                    text = state?.installationAddressTitle?.text ?: "",
                    modifier = Modifier.padding(top = dimen.dp8),
                    color = theme.colors.gray1F1F1FColor,
                    style = TextViewStyle.labelMediumBold,
                    accessIdentifier = state?.installationAddressTitle?.accessibilityIdentifiers
                        ?: AccessibilityIdentifiers.ACCOUNT_DETAILS_INSTALLATION_ADDRESS_TITLE_TEXT
                )
            )

            GenericTextView(
                TextViewConfig(
                    text = model?.installationAddressLine1 ?: "",
                    color = theme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = AccessibilityIdentifiers.ACCOUNT_DETAILS_INSTALLATION_ADDRESS_LINE_1_TEXT
                )
            )

            GenericTextView(
                TextViewConfig(
                    text = model?.installationAddressLine2 ?: "",
                    color = theme.colors.ironSideGrayColor,
                    style = TextViewStyle.labelMedium,
                    accessIdentifier = AccessibilityIdentifiers.ACCOUNT_DETAILS_INSTALLATION_ADDRESS_LINE_2_TEXT
                )
            )
        }
    }
}

/**
 * The IDE preview renders the card with a background so the white card and its border are visible
 * against it.
 */
@Composable
@Preview(showBackground = true)
fun AccountDetailsUIPreview() {
    // Every title and every model field is filled in, so each row shows text and the full layout
    // can be checked. No accessibility identifiers are passed to TextUIState.
    AccountDetailsUI(
        state = AccountDetailsUIState(
            title = TextUIState("Account Details"),
            contactTitle = TextUIState("Contact"),
            ctnNumber = TextUIState("CTN: 123-456-7890"),
            accountNumberTitle = TextUIState("Account Number"),
            banNumber = TextUIState("987654321"),
            billingAddressTitle = TextUIState("Billing Address"),
            paymentMethodTitle = TextUIState("Payment Method"),
            billTypeTitle = TextUIState("Bill Type"),
            installationAddressTitle = TextUIState("Installation Address"),
            accountDetailsModel = AccountDetailsModel(
                fullName = "John Doe",
                email = "john.doe@example.com",
                addressLine1 = "123 Main St",
                addressLine2 = "Unit 45",
                installationAddressLine1 = "456 Park Ave",
                installationAddressLine2 = "Suite 789",
                paymentMethod = "Credit Card",
                billType = "E-Bill"
            )
        )
    )
}
