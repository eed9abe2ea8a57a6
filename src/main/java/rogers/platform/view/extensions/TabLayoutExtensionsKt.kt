/*
 * Applies a TabLayoutStyle to a TabLayout, setting the background resource, the normal and
 * selected tab text colors, the indicator color, and a divider drawable between tabs.
 */
package rogers.platform.view.extensions

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import rogers.platform.view.style.TabLayoutStyle

fun TabLayout.setTabLayoutStyle(tabLayoutStyle: TabLayoutStyle) {
    this.setBackgroundResource(tabLayoutStyle.background)
    this.setTabTextColors(tabLayoutStyle.textColor, tabLayoutStyle.selectedTextColor)
    this.setSelectedTabIndicatorColor(tabLayoutStyle.indicatorColor)

    // tabs separator
    (this.getChildAt(0) as? LinearLayout)?.apply {
        // The divider is applied only when the first child is a LinearLayout, and otherwise no
        // divider is set; SHOW_DIVIDER_MIDDLE draws dividers between children, not at the ends.
        this.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        this.dividerDrawable = ContextCompat.getDrawable(this@setTabLayoutStyle.context, tabLayoutStyle.divider)
    }
}
