/*
 * Holds the four style values for an error screen as an immutable data class: one base fragment
 * style, one image style and two text styles.
 */
package rogers.platform.feature.internet.ui.error

import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

data class InternetErrorFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val errorIconViewStyle: ImageViewStyle,
    val errorTitleTextViewStyle: TextViewStyle,
    val errorDescTextViewStyle: TextViewStyle
)
