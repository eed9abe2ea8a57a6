/*
 * Binds the Compose view holder wrapper to a coroutine handler, which inherits launchWithDelay on
 * the main dispatcher. The navigation and measure callbacks reach that wrapper through the
 * handler.
 */
package com.dynatrace.android.internal.api.compose.handler

import android.util.Size
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import kotlinx.coroutines.Job

internal class DisplayEventHandler(val viewHolderWrapper: ComposeViewHolderWrapper) :
    CoroutineHandler() {

    companion object

    private val remeasureData: RemeasureDisplayData = RemeasureDisplayData()

    /**
     * By default remeasuring is off, the threshold is 0x0 and both view ids are 0. Only
     * lastKnownAndroidComposeView is a var, so RequestMeasureCallback can overwrite it after each
     * measure request.
     */
    data class RemeasureDisplayData(
        val allowRemeasureDisplays: Boolean = false,
        val sizeThreshold: Size = Size(0, 0),
        val currentAndroidComposeView: Int = 0,
        var lastKnownAndroidComposeView: Int = 0,
        val measuringJob: Job? = null,
    )
}
