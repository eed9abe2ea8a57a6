package rogers.platform.feature.internet.ui.equipment

import androidx.annotation.DrawableRes

import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * A style for the Equipment Fragment.
 *
 * @property baseFragmentStyle A style for the base fragment.
 * @property equipmentActionViewStyle A style for the equipment action views.
 * @property internetEquipmentIcon Internet Details equipment icon
 * @property dividerViewStyle Divider between view styles
 * @property equipmentContactLinkStyle A style for the equipment contact views.
 * @property internetEquipmentContactIcon Internet Details equipment contact icon
 */
internal data class EquipmentFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val equipmentActionViewStyle: AccessoriesViewStyle,
    @DrawableRes val internetEquipmentIcon: Int,
    val dividerViewStyle: DividerViewStyle,
    val equipmentContactLinkStyle: PageActionViewStyle,
    @DrawableRes val internetEquipmentContactIcon: Int
)
