/*
 * Immutable add-on details screen state; the defaults give a visible, enabled button with an empty
 * label and no add-on.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon

import rogers.platform.feature.shop.models.response.AddOnDetail
import unnamed.UiState as ScreenState

data class AddonDetailsState(
    val buttonCTA: String = "",
    val buttonEnabled: Boolean = true,
    val buttonVisible: Boolean = true,
    val addOn: AddOnDetail? = null,
    val isActiveAddon: Boolean = false
) : ScreenState
