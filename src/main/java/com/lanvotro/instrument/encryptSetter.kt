/*
 * Stateless function object that sets a Boolean LanvoTroEncrypt semantics flag to true on a
 * Compose node.
 */
package com.lanvotro.instrument

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object encryptSetter : (SemanticsPropertyReceiver) -> Unit {
    // Flags the node with the LanvoTroEncrypt semantics property
    private fun applyEncrypt(receiver: SemanticsPropertyReceiver) {
        with (receiver) {
            this[SemanticsPropertyKey<Boolean>("LanvoTroEncrypt")] = true
        }
    }

    /**
     * As a function type, the object can be passed directly wherever a semantics block is
     * expected.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = applyEncrypt(receiver)
}
