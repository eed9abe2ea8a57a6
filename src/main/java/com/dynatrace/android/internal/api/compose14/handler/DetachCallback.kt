/*
 * No-argument callback whose invocation calls getComposeViewHolder on the shared compose API
 * instance.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi

internal class DetachCallback(
    private val parentInfo: LayoutInfo
) : () -> Unit {

    override fun invoke() {
        InstrumentorComposeApi.instance.getComposeViewHolder()
    }
}
