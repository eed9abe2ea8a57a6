/*
 * Holds a divider's width and height as dimensions, plus its icon drawable resource id.
 */
package rogers.platform.view.adapter.common.telephone

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes

data class TelephoneNumberVerticalDividerStyle(

        @Dimension
        val width: Int,

        @Dimension
        val height: Int,

        @DrawableRes
        val iconSrc: Int)
