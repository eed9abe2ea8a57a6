/*
 * Groups the styles for one screen into a single immutable value: a base fragment style, button,
 * page-action, text and switch styles, and three plain Int icon values, all supplied at
 * construction.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SwitchViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class it compares by value and offers copy, so a variant can replace one style and
 * keep the rest.
 */
data class TransferInstallSimFragmentStyle(
    val transferSimBaseFragmentStyle: PlatformBaseFragmentStyle,
    val transferSimButtonStyle: ButtonViewStyle,
    val transferSimWifiViewStyle: PageActionViewStyle,
    val infoIconSrc: Int,
    val transferSimTitleTextStyle: TextViewStyle,
    val transferSimWirelessTextStyle: TextViewStyle,
    val reviewSimViewStyle: PageActionViewStyle,
    val simIconSrc: Int,
    val esimSwitchStyle: SwitchViewStyle,
    val transferContinueSimButtonStyle: ButtonViewStyle,
    val warningIconSrc: Int,
    val transferSimWarningViewStyle: PageActionViewStyle,
)
