/*
 * Base modifier node that carries a random id.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import java.util.UUID

@OptIn(ExperimentalComposeUiApi::class)
internal open class DTModifierNode(): Modifier.Node() {

    /**
     * Masking clears the sign bit, so ids stay non-negative and never equal -1.
     */
    var nodeId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE

}
