/*
 * Holds an optional add-data type and top-up code, either of which may be null.
 */
package rogers.platform.feature.shop.models.response

import rogers.platform.feature.topup.ui.add.AddDataType

data class TopUpsDetail(
    val addDataType: AddDataType?,
    val topUpCode: String?
)
