/*
 * Binds one bottom tab's title, icon and unread badge, and reports taps by its index to the
 * listener. Its enabled flag gates clicks, and selection shows the indicator.
 */
package com.evlatra.myaccount.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.evlatra.myaccount.R

/**
 * Holds the views of one main navigation tab.
 */
class MainTabViewHolder(itemView: View, val index: Int, val listener: Listener?) {

    val itemView = itemView
    val indicatorView: View = itemView.findViewById(R.id.main_tab_indicator)
    val iconView: ImageView = itemView.findViewById(R.id.image_main_tab_icon)
    val titleView: TextView =itemView.findViewById(R.id.text_main_tab_title)
    val badgeView: TextView = itemView.findViewById(R.id.text_badge_number)
    /**
     * A disabled tab keeps its click listener but ignores taps.
     */
    private var enabled: Boolean = true

    init {
        itemView.setOnClickListener {
            if (enabled) {
                listener?.onTabSelected(index)
            }
        }
    }


    fun bind(titleString: String, @DrawableRes iconRes: Int, unread: Int) {
        titleView.text = titleString
        iconView.setImageResource(iconRes)
        // Only exactly 0 hides the badge; any other value, including a negative one, is shown as
        // its number.
        if (unread == 0){
            badgeView.visibility = View.GONE
        } else {
            badgeView.visibility = View.VISIBLE

            badgeView.text = unread.toString()
        }
    }

    /**
     * The flag and the views' enabled state are set together, so disabled styling and ignored taps
     * always match.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        iconView.isEnabled = enabled
        titleView.isEnabled = enabled
        itemView.isEnabled = enabled
    }

    fun setSelected(selected: Boolean) {
        val visibility = if (selected) View.VISIBLE else View.GONE
        indicatorView.visibility = visibility
        iconView.isSelected = selected
        titleView.isSelected = selected
        itemView.isSelected = selected
    }

    interface Listener {

        fun onTabSelected(index: Int)
    }

}
