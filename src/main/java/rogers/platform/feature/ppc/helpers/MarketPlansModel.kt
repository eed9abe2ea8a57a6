/*
 * Holds one market plan as plain data, mixing identifier and type strings with text, image and
 * card UI states. Prices, discounts and the data allowance are grouped into nested records. Only
 * data-class equality, copy and destructuring apply; there is no other behaviour.
 */
package rogers.platform.feature.ppc.helpers

import rogers.platform.feature.designsystem.components.componentstate.HighlightTextWithImageUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.uistates.SavingsOfferUIState
import rogers.platform.feature.offercentral.models.response.AutoDeploySoc
import rogers.platform.feature.ppc.data.model.response.MarketPlansResponse
import rogers.platform.feature.ppc.presentation.ui.uistate.UnOrderItemState

/**
 * marketPlan and autoPayAmount default to null, so callers may omit them; the nullable planPrice
 * and ppcPlanOfferUUID have no default and must still be passed, even as null.
 */
data class MarketPlansModel(
    val planCode: String,
    val planName: TextUIState,
    val planLegal: TextUIState,
    val planType: String,
    val sharingType: String,
    val productCategory: String,
    val price: List<Price>,
    val discounts: List<Discount>,
    val data: DataInfo,
    val selectedText: TextUIState,
    val selectedImage: ImageUIState,
    val mobilePlanCard: MobilePlanCardUIState,
    val featureText: TextUIState?,
    val savingsText: HighlightTextWithImageUIState?,
    val planPerksText: TextUIState?,
    val planPerksImage: ImageUIState?,
    val planPerks: List<UnOrderItemState>?,
    val features: List<SavingsOfferUIState>?,
    val viewDetailsText: TextUIState,
    val autoDeploySocs: List<AutoDeploySoc>,
    val marketPlan: MarketPlansResponse.Plan? = null,
    val autoPayAmount: Double? = null,
    val planPrice: String?,
    val ppcPlanOfferUUID: String?
) {
    /**
     * Pairs a price name with its duty-free amount, held as text UI state rather than a number.
     */
    data class Price(
        val name: String,
        val dutyFreeAmount:TextUIState
    )

    /**
     * discountValue is a Double, while displayName, promoId, promoBy and tieringType may be null;
     * duration is a plain Int with no range check here.
     */
    data class Discount(
        val code: String,
        val duration: Int,
        val socType: String,
        val socTypeName: String,
        val discountValue: Double,
        val discountType: String,
        val displayName:TextUIState?,
        val promoId: String?,
        val promoBy: String?,
        val tieringType: String?
    )

    /**
     * Code, usage and unit are all text UI states, so this record carries no numeric data value.
     */
    data class DataInfo(
        val code: TextUIState,
        val dataUsage: TextUIState,
        val dataUnit: TextUIState,
    )
}
