/*
 * Modifier node that carries an optional layout info; the table and scroll modifiers compare and
 * hash by it.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

@OptIn(ExperimentalComposeUiApi::class)
internal open class DTLayoutInfoNode(): Modifier.Node() {

    var layoutInfo: LayoutInfo? = null
}
