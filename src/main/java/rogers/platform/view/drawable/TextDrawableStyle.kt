/*
 * Bundles a text size, a text style, an optional color state list and an optional typeface into
 * one comparable value.
 */
package rogers.platform.view.drawable

import android.content.res.ColorStateList
import android.graphics.Typeface

data class TextDrawableStyle(
    val textSize: Int,
    val textStyle: Int,
    val textColor: ColorStateList?,
    val typeface: Typeface?
)
