/*
 * Stateless function object that sets a Boolean LanvoTroWhitelist semantics flag to true on a
 * Compose node.
 */
package com.lanvotro.instrument

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object whitelistSetter : (SemanticsPropertyReceiver) -> Unit {
    // Flags the node with the LanvoTroWhitelist semantics property
    private fun applyWhitelist(receiver: SemanticsPropertyReceiver) {
        with (receiver) {
            this[SemanticsPropertyKey<Boolean>("LanvoTroWhitelist")] = true
        }
    }

    /**
     * As a function type, the object can be passed directly wherever a semantics lambda is
     * expected.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = applyWhitelist(receiver)
}
