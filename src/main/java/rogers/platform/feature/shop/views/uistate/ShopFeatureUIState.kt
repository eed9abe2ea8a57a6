/*
 * Pairs a shop feature with an optional image state and supplies a fixed sample list. The sample
 * has one entry per feature, in priority order, and each image uses the same drawable as that
 * feature's image field.
 */
package rogers.platform.feature.shop.views.uistate

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.shop.R

data class ShopFeatureUIState(
    val shopFeature: ShopFeature,
    val featureImage: ImageUIState?
) {
    companion object {
        /**
         * Builds a new list on each call and needs no input; adding an enum entry does not add it
         * here.
         */
        fun mockList(): List<ShopFeatureUIState> {
            return listOf(
                ShopFeatureUIState(
                    shopFeature = ShopFeature.UPGRADE_MY_PLAN,
                    featureImage = ImageUIState(R.drawable.ic_upgrade_my_plan)
                ),
                ShopFeatureUIState(
                    shopFeature = ShopFeature.DEVICE_UPGRADE,
                    featureImage = ImageUIState(R.drawable.ic_device_upgrade)
                ),
                ShopFeatureUIState(
                    shopFeature = ShopFeature.ADD_A_LINE,
                    featureImage = ImageUIState(R.drawable.ic_add_a_line)
                ),
                ShopFeatureUIState(
                    shopFeature = ShopFeature.MANAGE_ADD_ONS,
                    featureImage = ImageUIState(R.drawable.ic_manage_add_ons)
                ),
                ShopFeatureUIState(
                    shopFeature = ShopFeature.ROGERS_XFINITY_PLANS,
                    featureImage = ImageUIState(R.drawable.ic_rogers_xfinity_plans)
                ),
                ShopFeatureUIState(
                    shopFeature = ShopFeature.FIVE_G_HOME_INTERNET,
                    featureImage = ImageUIState(R.drawable.ic_five_ghi_home_internet)
                ),
            )
        }
    }
}
