package com.dynatrace.android.sessionreplay.tracking.request

import android.view.View

/**
 * Data model that defines what kind of information caller wants to get from tracker
 *
 * @param withView caller defines whether current view should be returned
 * @param withFullScreenshot caller defines whether current view screenshot should be returned
 * @param withViewMetadata caller defines whether current view metadata should be returned
 */
data class UIRequest(
    val withFullScreenshot: Boolean = true,
    val withViewMetadata: Boolean = true,
    val withView: View? = null,
)
