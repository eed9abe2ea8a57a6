/*
 * Modifier node with a settable slot for a LayoutInfo.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

open class DTLayoutInfoNode : Modifier.Node() {
    var layoutInfo: LayoutInfo? = null
}
