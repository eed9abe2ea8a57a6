/*
 * Immutable style bundle for the legacy top-ups screen, pairing the shared base fragment style
 * with the title, body text and primary button styles it uses.
 */
package rogers.platform.feature.topup.ui.add.topups

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class LegacyTopUpsFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val legacyAddMdtLargeTitleTextViewStyle: TextViewStyle,
    val legacyAddMdtBodyTextViewStyle: TextViewStyle,
    val legacyAddMdtPrimaryButtonStyle: ButtonViewStyle
)
