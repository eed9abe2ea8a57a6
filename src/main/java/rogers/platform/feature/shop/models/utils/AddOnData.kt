/*
 * Wraps either an add-on detail or a top-up detail in one sealed type, so a when over it covers
 * both. Either payload may be null.
 */
package rogers.platform.feature.shop.models.utils

import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.shop.models.response.TopUpsDetail

sealed class AddOnData {
    data class AddOnsDataDetails(val addOnDetails: AddOnDetail?) : AddOnData()
    data class TopUpsDataDetails(val topUpsDetail: TopUpsDetail?) : AddOnData()
}
