/*
 * Node holding a layout reference, which stays null until something assigns it.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

internal open class DTLayoutInfoNode: Modifier.Node() {
    var layoutInfo: LayoutInfo? = null
}
