/*
 * Groups the styling for a manage-subscription view: an integer view type, one TextViewTextStyle
 * per text element and one ImageViewStyle for the right chevron icon; it only holds values and has
 * no behavior.
 */
package rogers.platform.view.adapter.common.managesubscription

import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewTextStyle

/**
 * As a data class, two instances with equal properties compare equal, and copy() can replace
 * single styles while keeping the rest.
 */
data class ManageSubscriptionViewStyle(
    val adapterViewType: Int,
    val ottStatusTextAppearance: TextViewTextStyle,
    val ottStatusWarningTextAppearance: TextViewTextStyle,
    val subscriptionDetailsTextAppearance: TextViewTextStyle,
    val subscriberNameTextAppearance: TextViewTextStyle,
    val subscriberEmailTextAppearance: TextViewTextStyle,
    val subscriberAddressTextAppearance: TextViewTextStyle,
    val subscriptionStartDateTextAppearance: TextViewTextStyle,
    val subscriptionStartDateValueTextAppearance: TextViewTextStyle,
    val subscriptionTypeHeaderTextAppearance: TextViewTextStyle,
    val subscriptionTypeValueTextAppearance: TextViewTextStyle,
    val makeChangeYourAccountTextAppearance: TextViewTextStyle,
    val linkTextAppearance: TextViewTextStyle,
    val rightChevronIconAppearance: ImageViewStyle
)
