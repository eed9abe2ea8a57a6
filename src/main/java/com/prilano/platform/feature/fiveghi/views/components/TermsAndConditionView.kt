/*
 * Renders a terms-and-conditions block made of a header label, a set of tappable terms links
 * separated by dividers, and a column of consent checkboxes. TermsAndConditionView builds the
 * block. showQcTermsAndUrls and showTermsAndUrls each lay out three links through showTermsLink. A
 * tapped link does not open anything itself: it hands the resolved URL and an interaction value to
 * the caller's onClick. Checkbox state lives in a remembered snapshot list inside the composable,
 * and on every composition of the column the caller's checkboxState is overwritten with whether
 * all entries are checked. With a null StringProvider, every label and URL falls back to the empty
 * string.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIInteractionEnum
import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers
import com.prilano.platform.feature.fiveghi.helpers.ConsentCheckBoxEnum

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.components.CheckBoxConfig
import rogers.platform.feature.designsystem.components.GenericCheckBox
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.feature.fiveghi.R

import unnamed.UtilityHelpers.Companion.getBlackThemeColor

/**
 * checkboxState is written here and never read, so it works as an output to the caller. When
 * isQcEngishUser is true, six links are shown (the three Quebec ones first, then the regular
 * three); otherwise only the regular three appear.
 */
@Composable
fun TermsAndConditionView(
    stringProvider: StringProvider?,
    checkboxState: MutableState<Boolean>,
    isQcEngishUser: Boolean,
    onClick: (url: String, eventType: FiveGHIInteractionEnum) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimen.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericTextView(
            config = TextViewConfig(
                text = stringProvider?.getString(R.string.five_terms_header_placeholder) ?: "",
                color = getBlackThemeColor(ThemeManager),
                style = TextViewStyle.labelMediumMedium,
                accessIdentifier = AccessibilityIdentifiers.TERMS_AND_CONDITION_LABEL
            )
        )
        // Terms Links: Quebec users get the Quebec links in addition to the regular ones
        if(isQcEngishUser){
            showQcTermsAndUrls(stringProvider,onClick)
        }
        showTermsAndUrls(stringProvider,onClick)

        // Consent checkboxes
        val radioList = remember { ConsentCheckBoxEnum.list.toMutableStateList() }
        // The list is remembered with no keys, so it is built once from ConsentCheckBoxEnum.list
        // for this composition and survives recompositions. toMutableStateList puts the entries
        // into a snapshot list, so replacing an element triggers recomposition.
        radioList.forEachIndexed { index, option ->
            Spacer(Modifier.height(dimen.dp20))
            // Each checkbox sits below a 20dp spacer. Its label comes from the entry's value used
            // as a string resource. A toggle replaces the element at its index with a copy
            // carrying the new checked flag, rather than mutating the element.
            GenericCheckBox(
                config = CheckBoxConfig(
                    checked = option.checked,
                    onCheckedChange = {
                        radioList[index] = radioList[index].copy(checked = it)
                    },
                    modifier = Modifier.size(dimen.dp24),
                    alignment = Alignment.CenterVertically,
                    colors = CheckboxDefaults.colors(
                        checkedColor = getBlackThemeColor(ThemeManager),
                        uncheckedColor = getBlackThemeColor(ThemeManager),
                        checkmarkColor = ThemeManager.theme.colors.whiteColor
                    ),
                    textViewConfig = TextViewConfig(
                        text = stringProvider?.getString(option.value) ?: "",
                        modifier = Modifier.padding(start = dimen.dp16),
                        color = ThemeManager.theme.colors.gray1F1F1FColor,
                        style = TextViewStyle.labelExtraSmall,
                        accessIdentifier = AccessibilityIdentifiers.TERMS_AND_CONDITION_CHECKBOX_LABEL
                    ),
                    accessIdentifier = AccessibilityIdentifiers.TERMS_AND_CONDITION_CHECKBOX_ID
                )
            )
        }
        // This runs during composition, so it is recomputed after every toggle. For example,
        // entries [true, false] give false and [true, true] give true; an empty list gives true. A
        // value set on checkboxState from outside does not change the boxes and is overwritten on
        // the next recomposition.
        checkboxState.value = radioList.all { it.checked }
    }
}

/**
 * Same layout as showTermsAndUrls but with the _qc_fr strings. It reuses the same accessibility
 * identifiers and interaction events, so the event type alone does not tell the Quebec links from
 * the regular ones.
 */
@Composable
fun showQcTermsAndUrls(
    stringProvider: StringProvider?,
    onClick: (url: String, eventType: FiveGHIInteractionEnum) -> Unit
) {
    // The layout is a 12dp top gap, then three links, each of the first two followed by a 1dp
    // divider and an 8dp gap. There is no divider after the third link.
    Spacer(Modifier.height(dimen.dp12))
    // The URL is looked up inside the lambda, so the string is resolved at tap time rather than at
    // composition.
    showTermsLink(
        linkText = stringProvider?.getString(R.string.five_first_terms_placeholder_qc_fr) ?: "",
        accessibilityIdentifiers = AccessibilityIdentifiers.WIRELESS_SERVICE_AGREEMENT_ID,
        onClick = {
            onClick(stringProvider?.getString(R.string.five_first_terms_url_qc_fr)?:"",FiveGHIInteractionEnum.WIRELESS_SERVICE_AGREEMENT_WEBLINK_EVENT)
        })
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = dimen.dp1,
        color = ThemeManager.theme.colors.pastelGray
    )
    Spacer(Modifier.height(dimen.dp8))
    showTermsLink(
        linkText = stringProvider?.getString(R.string.five_second_terms_placeholder_qc_fr) ?: "",
        accessibilityIdentifiers = AccessibilityIdentifiers.TERMS_OF_SERVICE_ID,
        onClick = {
            onClick(stringProvider?.getString(R.string.five_second_terms_url_qc_fr)?:"",FiveGHIInteractionEnum.TERMS_OF_SERVICE_WEBLINK_EVENT)
        })
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = dimen.dp1,
        color = ThemeManager.theme.colors.pastelGray
    )
    Spacer(Modifier.height(dimen.dp8))
    showTermsLink(
        linkText = stringProvider?.getString(R.string.five_third_terms_placeholder_qc_fr) ?: "",
        accessibilityIdentifiers = AccessibilityIdentifiers.WIRELESS_DATA_POLICY_ID,
        onClick = {
            onClick(stringProvider?.getString(R.string.five_third_terms_url_qc_fr)?:"",FiveGHIInteractionEnum.WIRELESS_DATA_POLICY_WEBLINK_EVENT)
        })
}

/**
 * Lays out the regular links. Each placeholder string is paired with the URL string of the same
 * ordinal (first with first, and so on), together with a matching interaction event.
 */
@Composable
fun showTermsAndUrls(
    stringProvider: StringProvider?,
    onClick: (url: String, eventType: FiveGHIInteractionEnum) -> Unit
) {
    Spacer(Modifier.height(dimen.dp12))
    // If the provider is null, tapping still calls onClick, with an empty URL and the event value.
    showTermsLink(
        linkText = stringProvider?.getString(R.string.five_first_terms_placeholder) ?: "",
        accessibilityIdentifiers = AccessibilityIdentifiers.WIRELESS_SERVICE_AGREEMENT_ID,
        onClick = {
            onClick(stringProvider?.getString(R.string.five_first_terms_url)?:"",FiveGHIInteractionEnum.WIRELESS_SERVICE_AGREEMENT_WEBLINK_EVENT)
        })
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = dimen.dp1,
        color = ThemeManager.theme.colors.pastelGray
    )
    Spacer(Modifier.height(dimen.dp8))
    showTermsLink(
        linkText = stringProvider?.getString(R.string.five_second_terms_placeholder) ?: "",
        accessibilityIdentifiers = AccessibilityIdentifiers.TERMS_OF_SERVICE_ID,
        onClick = {
            onClick(stringProvider?.getString(R.string.five_second_terms_url)?:"",FiveGHIInteractionEnum.TERMS_OF_SERVICE_WEBLINK_EVENT)
        })
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = dimen.dp1,
        color = ThemeManager.theme.colors.pastelGray
    )
    Spacer(Modifier.height(dimen.dp8))
    showTermsLink(
        linkText = stringProvider?.getString(R.string.five_third_terms_placeholder) ?: "",
        accessibilityIdentifiers = AccessibilityIdentifiers.WIRELESS_DATA_POLICY_ID,
        onClick = {
            onClick(stringProvider?.getString(R.string.five_third_terms_url)?:"",FiveGHIInteractionEnum.WIRELESS_DATA_POLICY_WEBLINK_EVENT)
        })
}

/**
 * The whole row is clickable, so a tap on either the text or the icon fires onClick once.
 */
@Composable
fun showTermsLink(
    linkText: String,
    accessibilityIdentifiers: AccessibilityIdentifiers,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text takes 85% of the row width, leaving the rest for the icon column. The icon
        // needs 48dp (24dp size plus 12dp padding on each side), so on narrow rows the remaining
        // 15% may be tighter than that.
        GenericTextView(
            config = TextViewConfig(
                text = linkText,
                modifier = Modifier.fillMaxWidth(0.85f),
                color = ThemeManager.theme.colors.cyanBlue,
                style = TextViewStyle.labelSmallMedium,
                accessIdentifier = accessibilityIdentifiers
            )
        )
        Column(
            modifier = Modifier.padding(vertical = dimen.dp4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // align(End) overrides the column's Start alignment for this child only. The icon's
            // identifier is derived from the link's identifier with append("image"), so each
            // link's icon gets its own identifier.
            GenericImageView(
                imageSource = R.drawable.ic_open_link, contentDescription = "",
                modifier = Modifier.padding(dimen.dp12).size(dimen.dp24).align(Alignment.End),
                accessIdentifier = accessibilityIdentifiers.append("image")
            )
        }
    }
}

/**
 * A null provider renders every label empty, true shows both link sets, and the click handler
 * ignores its arguments.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTermsAndConditionView() {
    val mockState = remember { mutableStateOf(false) }
    TermsAndConditionView(null, mockState, true) { _, _ ->
    }
}
