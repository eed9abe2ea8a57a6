/*
 * Holds the text, images, link and subscription flag shown in one manage-subscription row. Most
 * fields are var and can change after creation. The adapter gets this row's type and identity from
 * its style and id.
 */
package rogers.platform.view.adapter.common.managesubscription

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

data class ManageSubscriptionViewState(
    var ottBrandImage: ImageUri? = null,
    @DrawableRes var ottBrandImageVector: Int? = null,
    @DrawableRes var ottStatusImage: Int? = null,
    var warningMessage: String = "",
    val ottStatusText: String,
    val subscriptionDetailsHeader: String,
    var subscriberName: String,
    var subscriberEmail: String,
    var subscriberAddress: String,
    var startDateHeader: String,
    var subscriptionStartDate: String,
    var subscriptionTypeHeader: String,
    var subscriptionType: String,
    var linkTextHeader: String,
    var linkText: String,
    var linkUrl: String,
    val isSubscribed: Boolean,
    var style: ManageSubscriptionViewStyle,
    @IdRes val id: Int,
) : AdapterViewState {
    /**
     * View type follows the style, so changing style changes which adapter view type this row
     * reports.
     */
    override val viewType: Int
        get() = style.adapterViewType

    override val viewId: Int
        get() = id
}
