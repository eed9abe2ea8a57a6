/*
 * Describes one carousel row for the adapter: its items, its style and its id, which also serves
 * as viewId, plus whether a position indicator should show.
 */
package rogers.platform.view.adapter.common.carousel

import androidx.annotation.IdRes
import androidx.annotation.Size
import rogers.platform.service.akamai.manager.features.response.model.ConsumerType
import rogers.platform.service.akamai.manager.features.response.model.ProvinceBannerShaw
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

data class CarouselViewState(@Size(min = 1) val items: List<Item>, val style: CarouselViewStyle,
                             @IdRes val id: Int) : AdapterViewState {

    override val viewId: Int
        get() = id

    override val viewType = R.id.adapter_view_type_carousel

    fun showIndicator() = items.size > 1

    /**
     * When not given, metadata is a new empty map for each item.
     */
    data class Item(val id: Int, @IdRes val viewType: Int, val imageUri: ImageUri, val title: String,
                    val description: String, val action: String, val contentDescription: String,
                    val metadata: Map<String, String> = mutableMapOf(), val sequenceNumber : Int,
                    val province: List<ProvinceBannerShaw>,val consumerType: ConsumerType,
                    val actionUrl: String)
}
