/*
 * Groups the styles for the session screen: the base fragment style plus one style each for the
 * title, countdown, data amount and its subtitle, the last-updated message and the learn-more
 * button.
 */
package rogers.platform.feature.databytes.ui.databytes.session

import rogers.platform.feature.databytes.ui.adapter.CountDownViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

internal data class DataBytesSessionFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,

    val titleTextViewStyle: TextViewStyle,
    val dataBytesCountDownViewStyle: CountDownViewStyle,
    val dataAmountTextViewStyle: TextViewStyle,
    val dataAmountSubTitleTextViewStyle: TextViewStyle,
    val lastUpdatedMessageTextViewStyle: TextViewStyle,
    val learnMoreButtonViewStyle: ButtonViewStyle,
)
