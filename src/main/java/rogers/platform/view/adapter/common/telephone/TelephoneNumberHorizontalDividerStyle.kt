/*
 * Holds a divider's height as a dimension and its icon drawable resource id.
 */
package rogers.platform.view.adapter.common.telephone

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes

data class TelephoneNumberHorizontalDividerStyle(

        @Dimension
        val height: Int,

        @DrawableRes
        val iconSrc: Int)
