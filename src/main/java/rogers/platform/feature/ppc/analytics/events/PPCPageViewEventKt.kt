/*
 * Serializes products into the "&&products" attribute string used by the page-view and
 * notification events.
 */
package rogers.platform.feature.ppc.analytics.events

import rogers.platform.feature.ppc.data.model.helper.ProductInfo

// Each product becomes ";socCode:planName;quantity;price", products separated by ","
fun getProductInfo(productInfoList: List<ProductInfo>): String {
    val stringBuilder = StringBuilder()
    productInfoList.forEachIndexed { index, productInfo ->
        val string = arrayOf(
            "",
            "${productInfo.socCode}:${productInfo.planName}",
            productInfo.quantity,
            productInfo.price
        ).joinToString(";")
        stringBuilder.append(string)
        // Only entries get commas between them, and an empty list returns "".
        if (index != productInfoList.lastIndex)
            stringBuilder.append(",")
    }
    return stringBuilder.toString()
}
