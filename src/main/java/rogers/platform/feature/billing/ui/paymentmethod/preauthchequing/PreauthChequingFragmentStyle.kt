/*
 * Groups a base fragment style with the text, divider, button, text-input, scrollable-text and
 * switch styles into one immutable value.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ScrollableTextViewStyle
import rogers.platform.view.adapter.common.SwitchViewStyle
import rogers.platform.view.adapter.common.TextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * All sixteen properties are non-null vals with no defaults, so every style must be supplied at
 * construction. As a data class, two instances are equal only when all sixteen styles are equal,
 * and copy() can replace one style while keeping the rest.
 */
data class PreauthChequingFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val preauthChequingLargeTitleTextViewStyle: TextViewStyle,
    val preauthChequingLargeSubTitleTextViewStyle: TextViewStyle,
    val preauthChequingSmallTitleTextViewStyle: TextViewStyle,
    val preauthChequingSmallSubTitleTextViewStyle: TextViewStyle,
    val preauthChequingDividerViewStyle: DividerViewStyle,
    val preauthChequingFieldNameStyle: TextViewStyle,
    val preauthChequingTermsErrorTextViewStyle: TextViewStyle,
    val preauthChequingPrimaryButtonStyle: ButtonViewStyle,
    val preauthChequingSecondaryButtonStyle: ButtonViewStyle,
    val accountNumberStyle: TextViewStyle,
    val transitInputStyle: TextInputViewStyle,
    val bankCodeInputNumberStyle: TextInputViewStyle,
    val bankAccountNumberInputStyle: TextInputViewStyle,
    val scrollableTextStyle: ScrollableTextViewStyle,
    val switchStyle: SwitchViewStyle
)
