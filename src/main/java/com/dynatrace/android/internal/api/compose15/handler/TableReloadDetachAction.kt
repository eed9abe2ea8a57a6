/*
 * A deferred action for a table detach that keeps the parent layout info, which may be null, and
 * reads the compose view holder when run.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi

internal class TableReloadDetachAction(
    private val parentInfo: LayoutInfo?
) : Function0<Unit> {
    override fun invoke() {
        InstrumentorComposeApi.instance
            .composeViewHolder
    }
}
