package rogers.platform.common.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils

/**
 * Tints the switch with [color] while it is on: the thumb in the colour, the track in the colour
 * at 30% opacity. Off, both stay grey.
 */
fun SwitchCompat.updateSwitchCompatColor(@ColorInt color: Int) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    thumbTintList = ColorStateList(states, intArrayOf(color, Color.rgb(0xEC, 0xEC, 0xEC)))
    trackTintList = ColorStateList(states, intArrayOf(ColorUtils.setAlphaComponent(color, 0x4D), Color.rgb(0xB2, 0xB2, 0xB2)))
}
