/*
 * Base node giving every instance a random id: a UUID's high bits with the sign bit cleared.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.Modifier

import java.util.UUID

internal open class DTModifierNode : Modifier.Node() {
    // Random non-negative id
    var nodeId: Long = UUID.randomUUID().mostSignificantBits and 0x7FFFFFFFFFFFFFFFL
}
