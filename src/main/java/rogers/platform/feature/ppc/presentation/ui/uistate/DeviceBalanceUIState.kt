/*
 * Bundles a device name, balance text, image and a showCard flag; all have defaults, so an
 * instance built with no arguments is empty and has showCard set to false.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

data class DeviceBalanceUIState(
    val deviceName: TextUIState? = null,
    val deviceBalance: TextUIState? = null,
    val deviceBalanceImage: ImageUIState? = null,
    val showCard: Boolean = false
)
