/*
 * Closed set of events handled by MainLineErrorViewModel.onTriggerEvent, whose when has one branch
 * per subclass, so adding a subclass needs a new branch there.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import android.content.Context
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.data.model.helper.ProductInfo

sealed class MainLineErrorEvent {

    /**
     * productInfoList defaults to null and is passed unchanged into PPCPageViewEvent.
     */
    data class PageViewAnalyticsEvent(
        val pageLevel1: String,
        val pageLevel2: String,
        val pageLevel3: String,
        val pageLevel4: String,
        val ppcPageViewEnum: PPCPageViewEnum,
        val productInfoList: List<ProductInfo>? = null,
    ) :
        MainLineErrorEvent()

    data class OpenSsoUrlEvent(
        val context: Context
    ) :
        MainLineErrorEvent()
}
