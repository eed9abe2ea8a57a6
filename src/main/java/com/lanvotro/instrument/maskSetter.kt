/*
 * Stateless function object that sets a Boolean LanvoTroMask semantics flag to true on a Compose
 * node.
 */
package com.lanvotro.instrument

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object maskSetter : (SemanticsPropertyReceiver) -> Unit {
    // Flags the node with the LanvoTroMask semantics property
    private fun applyMask(receiver: SemanticsPropertyReceiver) {
        with (receiver) {
            this[SemanticsPropertyKey<Boolean>("LanvoTroMask")] = true
        }
    }

    /**
     * As a function type, the object can be passed directly wherever a semantics block is
     * expected.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = applyMask(receiver)
}
