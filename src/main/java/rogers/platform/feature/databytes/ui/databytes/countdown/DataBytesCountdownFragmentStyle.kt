/*
 * Bundles the styles a countdown screen needs: a shared base fragment style plus separate styles
 * for its description text, countdown view and primary button, compared and copied by value as a
 * data class.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown

import rogers.platform.feature.databytes.ui.adapter.CountDownViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class DataBytesCountdownFragmentStyle(val baseFragmentStyle: PlatformBaseFragmentStyle,
        val descriptionTextViewStyle: TextViewStyle, val countDownViewStyle: CountDownViewStyle,
        val primaryButtonStyle: ButtonViewStyle)
