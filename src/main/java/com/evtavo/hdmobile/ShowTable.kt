/*
 * Selects an overlay by index on covMap, then hides and animates the overlay layout on the main
 * thread.
 */
package com.evtavo.hdmobile

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HDMobileStartFragment.showTable(index: Int) {
    covMap!!.selectOverlayWithIndex(index)

    // View and animation calls must run on the main dispatcher, whatever context called showTable.
    withContext(Dispatchers.Main) {
        val to_bottom = AnimationUtils.loadAnimation(mContext, R.anim.to_bottom)
        val layout = requireView().findViewById<View>(R.id.sb_overlayLayout) as RelativeLayout
        layout.visibility = View.GONE
        layout.startAnimation(to_bottom)
        fadeOutOverlay()
        updateLegend()

    }
}
