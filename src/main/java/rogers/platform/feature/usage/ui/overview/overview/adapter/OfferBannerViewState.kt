package rogers.platform.feature.usage.ui.overview.overview.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

/**
 * The view state of Offer Banner View
 *
 * @property id Id of view
 * @property title the title of view
 * @property message the message of view
 * @property imageUri the uri of image
 * @property contentDescription the content description of image
 * @property metadata the associated data
 */
class OfferBannerViewState(
    val title: CharSequence,
    val message: String = "",
    val imageUri: ImageUri,
    val contentDescription: String = "",
    val metadata: Map<String, String> = mutableMapOf(),
    val style: OfferBannerViewStyle,
    @IdRes val id: Int
) : AdapterViewState {

    /**
     * Every offer banner reports the same view type, whatever its id.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_offer_banner

    /**
     * Mirrors the caller-supplied id, which also identifies the banner passed to onBannerClicked.
     */
    override val viewId: Int
        get() = id

}
