package com.evlatra.myaccount.ui.onboarding.onboarding.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per onboarding page over the list, on the line of the page indicator view; the
 * dot of the page shown is filled, the others are outlined.
 */
class PageIndicatorDecoration(
    context: Context,
    private val pageIndicator: View
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val radius = 4 * density
    private val spacing = 12 * density

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.BLACK
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        if (count <= 1) return

        val active = (parent.layoutManager as? LinearLayoutManager)?.let { manager ->
            manager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: manager.findFirstVisibleItemPosition()
        }?.coerceIn(0, count - 1) ?: 0

        val totalWidth = (count - 1) * spacing
        val startX = (parent.width - totalWidth) / 2f
        // The indicator view marks the row the dots sit on; without a laid-out indicator they go
        // to the list's bottom edge.
        val centerY = if (pageIndicator.height > 0) {
            pageIndicator.top - parent.top + pageIndicator.height / 2f
        } else {
            parent.height - 2 * spacing
        }

        for (index in 0 until count) {
            canvas.drawCircle(startX + index * spacing, centerY, radius, if (index == active) activePaint else inactivePaint)
        }
    }
}
