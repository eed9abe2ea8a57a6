package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.Modifier
import java.util.UUID

/**
 * Each node gets its own random, non-negative id when constructed.
 */
open class DTModifierNode : Modifier.Node() {
    // Random id, kept non-negative by clearing the sign bit
    var nodeId = UUID.randomUUID().mostSignificantBits and java.lang.Long.MAX_VALUE
}
