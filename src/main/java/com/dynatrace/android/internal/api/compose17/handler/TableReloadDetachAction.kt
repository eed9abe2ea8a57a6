package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi

/**
 * Unlike the attach action, leaves the handler's pending table set untouched.
 */
internal class TableReloadDetachAction(
    private val parentInfo: LayoutInfo
) : () -> Unit {

    override fun invoke() {
        // the view holder is only looked up, its value is not used further
        InstrumentorComposeApi.instance.composeViewHolder
    }
}
