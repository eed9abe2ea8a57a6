/*
 * Bundles the styles for one screen's views into a single immutable value; it only holds data and
 * applies nothing itself.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SimTextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Two fields share SimTextInputViewStyle and four share TextViewStyle, so swapping positional
 * arguments among them still compiles; named arguments prevent that.
 */
data class ChangeSimFragmentStyle(
    val changeSimFragmentStyle: PlatformBaseFragmentStyle,
    val changeSimHeaderStyle: TextViewStyle,
    val changeSimProfileStyle: TextViewStyle,
    val changeInfoTextStyle: TextViewStyle,
    val changeButtonStyle: ButtonViewStyle,
    val changeSimTextInputViewStyle: SimTextInputViewStyle,
    val changeSimHelperStyle: TextViewStyle,
    val changeSimErrorPageActionViewStyle: PageActionViewStyle,
    val changeSimLinkTextStyle : PageActionViewStyle,
    val changeSimTextInputErrorViewStyle:  SimTextInputViewStyle
) {
}
