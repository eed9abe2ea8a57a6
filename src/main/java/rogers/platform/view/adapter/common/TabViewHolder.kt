/*
 * Wraps one tab's view, filling in its title, icon and unread badge, and reports clicks together
 * with the tab's fixed index. bind sets the content, while setEnabled and setSelected pass their
 * state on to the child views and the root view. Clicks reach the listener only while the tab is
 * enabled.
 */
package rogers.platform.view.adapter.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import rogers.platform.view.R

class TabViewHolder(
  private val itemView: View,
  private val index: Int,
  private val listener: Listener?
) {

  interface Listener {
    fun onTabSelected(index: Int)
  }

  private val indicator: View = itemView.findViewById(R.id.main_tab_indicator)
  private val icon: ImageView = itemView.findViewById(R.id.image_main_tab_icon)
  private val title: TextView = itemView.findViewById(R.id.text_main_tab_title)
  private val badgeNumber: TextView = itemView.findViewById(R.id.text_badge_number)

  /**
   * Mirrors the last setEnabled value, so onTabClicked can ignore clicks on a disabled tab.
   */
  private var isEnabled = true

  init {
    itemView.setOnClickListener { onTabClicked() }
  }

  fun bind(titleString: String, @DrawableRes iconRes: Int, unread: Int) {
    title.text = titleString
    icon.setImageResource(iconRes)
    // Only zero hides the badge; any other count, including a negative one, is shown as its
    // number, e.g. 3 shows "3".
    if (unread == 0) {
      badgeNumber.visibility = View.GONE
    } else {
      badgeNumber.visibility = View.VISIBLE
      badgeNumber.text = unread.toString()
    }
  }

  fun setEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    icon.setEnabled(enabled)
    title.setEnabled(enabled)
    itemView.isEnabled = enabled
  }

  fun setSelected(selected: Boolean) {
    indicator.visibility = if (selected) View.VISIBLE else View.GONE
    icon.setSelected(selected)
    title.setSelected(selected)
    itemView.isSelected = selected
  }

  private fun onTabClicked() {
    if (listener != null && isEnabled) listener.onTabSelected(index)
  }
}
