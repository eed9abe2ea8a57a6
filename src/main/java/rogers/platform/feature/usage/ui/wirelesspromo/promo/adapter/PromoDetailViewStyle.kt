/*
 * Holds the adapter view type, four paddings, elevation and background for a promo detail view.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo.adapter

data class PromoDetailViewStyle(
        val adapterViewType: Int,
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val elevation: Int,
        val background: Int

)
