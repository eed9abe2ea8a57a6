/*
 * Renders the current-plan summary card in Jetpack Compose from one CurrentPlanCardViewModel.
 * CurrentPlanCardView stacks a header, a device section, a divider and a plan row. The device
 * section depends on whether rogersDeviceViewModel is null: if it is set, a two-column row shows
 * the balance next to a bulleted feature list; if it is null, only the device name and balance are
 * shown, from nonRogersDeviceViewModel. CurrentPlanInfo builds the plan price as an annotated
 * string with superscript marks and a month suffix, and shows the plan details beside it. Every
 * color, spacing and size comes from ThemeManager.theme or dimen, and each @Preview function
 * passes fixed sample data into one composable.
 */
package rogers.platform.feature.ppc.presentation.ui.components.currentPlan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.CardBorder
import rogers.platform.feature.designsystem.components.CardShape
import rogers.platform.feature.designsystem.components.CardViewConfig
import rogers.platform.feature.designsystem.components.GenericCardView
import rogers.platform.feature.designsystem.components.GenericSpacer
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.designsystem.util.WeightLevel
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.viewmodel.CurrentPlanCardViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.CurrentPlanDetailsViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.NonRogersDeviceViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.PriceViewModel
import rogers.platform.feature.ppc.presentation.viewmodel.RogersDeviceViewModel

/**
 * Preview of the header on its own, with a literal title.
 */
@Composable
@Preview
fun CurrentPlanCardHeaderPreview() {
    CurrentPlanCardHeader(title = "Current Plan")
}

/**
 * Draws a full-width small bold label. The background modifier comes before the padding, so the
 * theme background also fills the padded area around the text.
 */
@Composable
fun CurrentPlanCardHeader(
    title: String
) {
    GenericTextView(
        TextViewConfig(
            text = title,
            color = ThemeManager.theme.colors.gray4Color,
            style = TextViewStyle.labelSmallBold,
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeManager.theme.colors.background)
                .padding(
                    horizontal = ThemeManager.theme.spacings.extraMedium,
                    vertical = ThemeManager.theme.spacings.small
                )
        )
    )
}

@Composable
fun CurrentPlanCardView(viewModel: CurrentPlanCardViewModel) {
    // Card with a 2dp themed border. The outer padding is applied only on the start, end and top
    // sides, so any space below the card is left to the surrounding layout.
    GenericCardView(
        CardViewConfig(
            containerColor = ThemeManager.theme.colors.whiteColor,
            shape = CardShape.Rounded(),
            border = CardBorder(
                width = dimen.dp2,
                color = ThemeManager.theme.colors.cardBorderColor
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeManager.theme.spacings.extraMedium,
                    end = ThemeManager.theme.spacings.extraMedium,
                    top = ThemeManager.theme.spacings.extraMedium
                )
        )
    ) {
        Column() {
            CurrentPlanCardHeader(title = viewModel.localizedStrings.myCurrentPlanTitle)
            GenericSpacer(vertical = ThemeManager.theme.spacings.extraMedium)
            // RogersDeviceView returns Unit, not null, so the Elvis branch runs only when
            // rogersDeviceViewModel itself is null. Exactly one of the two device views is drawn
            // in each composition.
            viewModel.rogersDeviceViewModel?.let {
                RogersDeviceView(it)
            } ?: NonRogersDeviceView(viewModel.nonRogersDeviceViewModel)
            GenericSpacer(vertical = ThemeManager.theme.spacings.small)
            // The 1dp divider fills the width, and its horizontal padding insets the visible line
            // by the medium spacing on both sides.
            HorizontalDivider(
                modifier = Modifier
                    .height(dimen.dp1)
                    .fillMaxWidth()
                    .padding(horizontal = ThemeManager.theme.spacings.medium),
                color = ThemeManager.theme.colors.pastelGray
            )
            GenericSpacer(vertical = ThemeManager.theme.spacings.small)
            // The plan row always renders, whichever device branch was taken above.
            CurrentPlanInfo(viewModel.currentPlanDetailsViewModel)
            GenericSpacer(vertical = ThemeManager.theme.spacings.extraMedium)
        }
    }
}

/**
 * Sample for the device view without a features column. The price has base "0" and a "$" prefix,
 * so the balance text takes the LEFT superscript alignment.
 */
@Composable
@Preview
fun NonRogersDeviceViewPreview() {
    NonRogersDeviceView(
        model = NonRogersDeviceViewModel(
            "No Northwind Device",
            "0",
            CurrentPlanCardViewModel.LocalizedStrings(
                myCurrentPlanTitle = "Current Plan",
                currentDeviceTitle = "Device",
                deviceBalanceTitle = "Device Balance",
                saveAndReturnTitle = "Save and return amount: %s",
                balanceDueDateTitle = "Balance end date: %s",
                currentPlanTitle = "Current Plan",
                nonRogersDeviceTitle = "No Northwind Device",
                month = "/mo"
            ),
            PriceViewModel(base = "0", preSuperScript = "$", postSuperScript = "")
        )
    )
}

/**
 * Shows the device name block, then a row holding only the balance column. That column is the only
 * weighted child in the row, so it takes all the remaining row width whatever value
 * WeightLevel.Level0_3 holds.
 */
@Composable
fun NonRogersDeviceView(model: NonRogersDeviceViewModel) {
    Column {
        CurrentPlanDeviceInfo(title = model.localizedStrings.currentDeviceTitle, deviceName = model.name)
        GenericSpacer(vertical = ThemeManager.theme.spacings.small)
        // The row's height is set to the minimum intrinsic height of its content. The device view
        // with the feature list uses this same layout.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = ThemeManager.theme.spacings.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier
                    .weight(WeightLevel.Level0_3.value)
            ) {
                GenericTextView(
                    TextViewConfig(
                        text = model.localizedStrings.deviceBalanceTitle,
                        color = ThemeManager.theme.colors.gray4Color,
                        style = TextViewStyle.labelExtraSmall
                    )
                )
                GenericSpacer(vertical = ThemeManager.theme.spacings.extraSmall)
                // The prefix and suffix are joined into one string for Bold.SuperScriptText.
                // Alignment is LEFT whenever the prefix is non-empty, even if a suffix is also
                // set, and RIGHT otherwise. For example, base "200", pre "$" and post "" give text
                // "$" with LEFT; pre "" and post "%" give "%" with RIGHT.
                GenericTextView(
                    TextViewConfig(
                        text = model.priceViewModel.base,
                        color = ThemeManager.theme.colors.gray4Color,
                        style = TextViewStyle.labelMediumBold,
                        accessIdentifier = AccessibilityIdentifiers.PPC_CURRENT_PLAN_CARD_DEVICE_BALANCE,
                        convertToBold = Bold.SuperScriptText(
                            text = model.priceViewModel.preSuperScript + model.priceViewModel.postSuperScript,
                            size = dimen.dp12.value.sp,
                            alignment = if (model.priceViewModel.preSuperScript.isNotEmpty())
                                Bold.SuperScriptText.SuperScriptAlignment.LEFT else
                                Bold.SuperScriptText.SuperScriptAlignment.RIGHT)
                    )
                )
            }
        }
    }
}

/**
 * Sample for the device view with balance and features, including savings and due-date values and
 * format templates holding %s.
 */
@Composable
@Preview
fun RogersDeviceViewPreview() {
    RogersDeviceView(
        model = RogersDeviceViewModel(
            name = "iPhone 13 Pro",
            balance = "200",
            savingsAmount = "50",
            dueDate = "12/31/2024",
            localizedStrings = CurrentPlanCardViewModel.LocalizedStrings(
                myCurrentPlanTitle = "Current Plan",
                currentDeviceTitle = "Device",
                deviceBalanceTitle = "Device Balance",
                saveAndReturnTitle = "Save and return amount: %s",
                balanceDueDateTitle = "Balance end date: %s",
                currentPlanTitle = "Current Plan",
                nonRogersDeviceTitle = "No Northwind Device",
                month = "/mo"
            ),
            priceViewModel = PriceViewModel(base = "200", preSuperScript = "$", postSuperScript = "")
        )
    )
}

/**
 * Draws the device name block, then a row made of the balance column (Level0_3), a vertical
 * divider and a feature column (Level0_7). The two weights split the width that is left after the
 * 1dp divider, in their ratio.
 */
@Composable
fun RogersDeviceView(model: RogersDeviceViewModel) {
    Column {
        CurrentPlanDeviceInfo(title = model.localizedStrings.currentDeviceTitle, deviceName = model.name)
        GenericSpacer(vertical = ThemeManager.theme.spacings.small)
        // IntrinsicSize.Min gives the row a definite height equal to its tallest child. This lets
        // the VerticalDivider's fillMaxHeight stretch exactly to the taller of the two columns.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = ThemeManager.theme.spacings.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                modifier = Modifier
                    .weight(WeightLevel.Level0_3.value)
            ) {
                GenericTextView(
                    TextViewConfig(
                        text = model.localizedStrings.deviceBalanceTitle,
                        color = ThemeManager.theme.colors.gray4Color,
                        style = TextViewStyle.labelExtraSmall
                    )
                )
                GenericSpacer(vertical = ThemeManager.theme.spacings.extraSmall)
                // Built the same way as in the other device view: LEFT alignment when
                // preSuperScript is non-empty, RIGHT otherwise. Both views also share the same
                // accessibility identifier.
                GenericTextView(
                    TextViewConfig(
                        text = model.priceViewModel.base,
                        color = ThemeManager.theme.colors.gray4Color,
                        style = TextViewStyle.labelMediumBold,
                        accessIdentifier = AccessibilityIdentifiers.PPC_CURRENT_PLAN_CARD_DEVICE_BALANCE,
                        convertToBold = Bold.SuperScriptText(
                            text = model.priceViewModel.preSuperScript + model.priceViewModel.postSuperScript,
                            size = dimen.dp12.value.sp,
                            alignment = if (model.priceViewModel.preSuperScript.isNotEmpty())
                                Bold.SuperScriptText.SuperScriptAlignment.LEFT else
                                Bold.SuperScriptText.SuperScriptAlignment.RIGHT)
                    )
                )
            }
            // A 1dp divider whose vertical padding keeps it short of the row's top and bottom
            // edges by the extraSmall spacing.
            VerticalDivider(
                modifier = Modifier
                    .width(dimen.dp1)
                    .fillMaxHeight()
                    .padding(vertical = ThemeManager.theme.spacings.extraSmall),
                color = ThemeManager.theme.colors.ironSideGrayColor
            )
            // The feature column also has inner horizontal padding, so its text keeps the medium
            // spacing away from the divider and the row edge.
            Column(
                modifier = Modifier
                    .weight(WeightLevel.Level0_7.value)
                    .padding(horizontal = ThemeManager.theme.spacings.medium),
                verticalArrangement = Arrangement.spacedBy(ThemeManager.theme.spacings.extraSmall),
                horizontalAlignment = Alignment.Start
            ) {
                // Each item from features() becomes one line, in the order returned. The first
                // value is the displayed sentence, and the second is the substring passed for
                // bolding. An empty result leaves this column empty, while the divider and balance
                // column still render.
                model.features().forEach {
                    GenericTextView(
                        TextViewConfig(
                            text = "\u2022 " + it.first, // prepend BULLET to the highlighted text.
                            color = ThemeManager.theme.colors.gray4Color,
                            style = TextViewStyle.labelExtraSmall,
                            convertToBold = Bold.SingleText(
                                text = it.second // highlight the amount
                            )
                        )
                    )
                }
            }
        }
    }
}

/**
 * Preview of the label over the device name.
 */
@Composable
@Preview
fun CurrentPlanDeviceInfoPreview() {
    CurrentPlanDeviceInfo(
        title = "Device",
        deviceName = "iPhone 13 Pro"
    )
}

/**
 * Shows a small title above the device name in medium bold. Only the name text carries the
 * accessibility identifier, so UI tests find the name, not the label.
 */
@Composable
fun CurrentPlanDeviceInfo(title: String, deviceName: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeManager.theme.spacings.medium)
    ) {
        GenericTextView(
            TextViewConfig(
                text = title,
                color = ThemeManager.theme.colors.gray4Color,
                style = TextViewStyle.labelExtraSmall
            )
        )
        GenericSpacer(vertical = ThemeManager.theme.spacings.extraSmall)
        GenericTextView(
            TextViewConfig(
                text = deviceName,
                color = ThemeManager.theme.colors.gray4Color,
                style = TextViewStyle.labelMediumBold,
                accessIdentifier = AccessibilityIdentifiers.PPC_CURRENT_PLAN_CARD_DEVICE_NAME
            )
        )
    }
}

/**
 * Full-card sample with currentDevice data supplied, so the model has device details available for
 * the feature-list branch.
 */
@Composable
@Preview
fun CurrentPlanCardViewWithBalancePreview() {
    CurrentPlanCardView(
        CurrentPlanCardViewModel(
            languageFacade = LanguageFacade(),
            currentDevice = CurrentPlanCardViewModel.CurrentDeviceData(
                name = "iPhone 13 Pro",
                balance = "200",
                savingsAmount = "50",
                dueDate = "12/31/2024"
            ),
            currentPlan = CurrentPlanCardViewModel.CurrentPlanData(
                title = "Current Plan",
                price = "80",
                details = "Unlimited talk and text with 5GB data",
                name = ""
            ),
            localizedStrings = CurrentPlanCardViewModel.LocalizedStrings(
                myCurrentPlanTitle = "Current Plan",
                currentDeviceTitle = "Device",
                deviceBalanceTitle = "Device Balance",
                saveAndReturnTitle = "Save and return amount: %s",
                balanceDueDateTitle = "Balance end date: %s",
                currentPlanTitle = "Current Plan",
                nonRogersDeviceTitle = "No Northwind Device",
                month = "/mo"
            )
        )
    )
}

/**
 * Full-card sample that passes null for currentDevice. Which device section appears depends on how
 * CurrentPlanCardViewModel derives rogersDeviceViewModel from it.
 */
@Composable
@Preview
fun CurrentPlanCardViewBYODPreview() {
    CurrentPlanCardView(
        CurrentPlanCardViewModel(
            languageFacade = LanguageFacade(),
            currentDevice = null,
            currentPlan = CurrentPlanCardViewModel.CurrentPlanData(
                title = "Current Plan",
                price = "80",
                details = "Unlimited talk and text with 5GB data",
                name = ""
            ),
            localizedStrings = CurrentPlanCardViewModel.LocalizedStrings(
                myCurrentPlanTitle = "Current Plan",
                currentDeviceTitle = "Device",
                deviceBalanceTitle = "Device Balance",
                saveAndReturnTitle = "Save and return amount: %s",
                balanceDueDateTitle = "Balance end date: %s",
                currentPlanTitle = "Current Plan",
                nonRogersDeviceTitle = "No Northwind Device",
                month = "/mo"
            )
        )
    )
}

/**
 * Sample plan row with base "80" and a "$" prefix, which renders as a superscript "$" followed by
 * "80/mo".
 */
@Composable
@Preview
fun CurrentPlanInfoPreview() {
    CurrentPlanInfo(
        CurrentPlanDetailsViewModel(
            "Current Plan",
            "80",
            "Unlimited talk and text with 5GB data",
            "Plan details go here",
            PriceViewModel("80", "$", ""),
            CurrentPlanCardViewModel.LocalizedStrings(
                myCurrentPlanTitle = "Current Plan",
                currentDeviceTitle = "Device",
                deviceBalanceTitle = "Device Balance",
                saveAndReturnTitle = "Save and return amount: %s",
                balanceDueDateTitle = "Balance end date: %s",
                currentPlanTitle = "Current Plan",
                nonRogersDeviceTitle = "No Northwind Device",
                month = "/mo"
            )
        ))
}

/**
 * Lays out the plan title and price on the left, a divider, and the plan details on the right. It
 * uses the same 0.3/0.7 weights and IntrinsicSize.Min row as the device view, so the two sections
 * line up. The price is drawn with a plain Text and an AnnotatedString rather than
 * GenericTextView, because it needs per-span styles.
 */
@Composable
fun CurrentPlanInfo(model: CurrentPlanDetailsViewModel) {
    val style = TextViewStyle.labelExtraSmall
    // ifEmpty { null } turns an empty prefix or suffix into null, so the ?.let blocks below skip
    // it and no empty superscript span is added.
    val preApha = model.priceViewModel.preSuperScript.ifEmpty { null }
    val postAlpha = model.priceViewModel.postSuperScript.ifEmpty { null }
    // One shared span style for both the prefix and suffix: 12 units in size, raised with a
    // superscript baseline shift.
    val superScriptSpan = SpanStyle(
        fontSize = dimen.dp12.value.sp,
        baselineShift = BaselineShift.Superscript
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = ThemeManager.theme.spacings.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            Modifier.weight(WeightLevel.Level0_3.value)
        ) {
            GenericTextView(
                TextViewConfig(
                    text = model.title,
                    color = ThemeManager.theme.colors.gray4Color,
                    style = style
                )
            )
            GenericSpacer(vertical = ThemeManager.theme.spacings.extraSmall)
            // The price accessibility identifier is set on the wrapping Row, since the Text inside
            // takes no config object.
            Row(
                modifier = Modifier.id(id = AccessibilityIdentifiers.PPC_CURRENT_PLAN_CARD_CURRENT_PLAN_PRICE.value),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Appends, in order: the optional superscript prefix, the base, the optional
                // superscript suffix and the month suffix. For example, pre "$", base "80", post
                // "" and month "/mo" give a raised "$", then "80/mo" in the label style.
                Text(
                    text = buildAnnotatedString {
                        preApha?.let {
                            withStyle(style = superScriptSpan) {
                                append(it)
                            }
                        }
                        append(model.priceViewModel.base)
                        postAlpha?.let {
                            withStyle(style = superScriptSpan) {
                                append(it)
                            }
                        }
                        // The month suffix is appended unconditionally, so an empty month string
                        // simply adds nothing.
                        append(model.localizedStrings.month)
                    }, color = ThemeManager.theme.colors.gray4Color,
                    style = ThemeManager.theme.typography.labelMediumBold,
                    textAlign = TextAlign.Left
                )
            }
        }
        // Divider that spans the full intrinsic height of the plan row, matching the divider in
        // the device section.
        VerticalDivider(
            modifier = Modifier
                .width(dimen.dp1)
                .fillMaxHeight()
                .padding(vertical = ThemeManager.theme.spacings.extraSmall),
            color = ThemeManager.theme.colors.ironSideGrayColor
        )
        // The right column takes the Level0_7 share of the width, padded away from the divider by
        // the medium spacing.
        Column(
            modifier = Modifier
                .weight(WeightLevel.Level0_7.value)
                .padding(horizontal = ThemeManager.theme.spacings.medium),
            verticalArrangement = Arrangement.spacedBy(ThemeManager.theme.spacings.extraSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // Plan details use the same extra-small style as the title and carry their own
            // accessibility identifier for UI tests.
            GenericTextView(
                TextViewConfig(
                    text = model.details,
                    color = ThemeManager.theme.colors.gray4Color,
                    style = style,
                    accessIdentifier = AccessibilityIdentifiers.PPC_CURRENT_PLAN_CARD_CURRENT_PLAN_DETAILS
                )
            )
        }
    }
}
