/*
 * Immutable style values for a number grid: four paddings, left text styles for the normal and
 * selected states, and drawable resource ids for backgrounds. As a data class, equality compares
 * every field.
 */
package rogers.platform.view.adapter.common.telephone

import androidx.annotation.DrawableRes

data class NumberGridViewStyle(

        val adapterViewType: Int,

        val paddingBottom: Float,

        val paddingLeft: Float,

        val paddingRight: Float,

        val paddingTop: Float,

        @DrawableRes val background: Int,

        val leftTextStyle: NumberGridTextStyle,

        val leftSelectedTextStyle: NumberGridTextStyle,

        @DrawableRes val buttonBackground:Int,

        @DrawableRes val imageButtonBackground:Int,


        @DrawableRes val radioButtonBackground:Int,


        @DrawableRes val radioButtonSelectedBackground:Int,


        @DrawableRes val loadingBackground:Int)
