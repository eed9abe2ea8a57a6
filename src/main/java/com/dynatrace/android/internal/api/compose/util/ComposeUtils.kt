/*
 * Checks that a Compose layout is attached, placed and nonempty.
 */
package com.dynatrace.android.internal.api.compose.util

import androidx.compose.ui.layout.LayoutInfo

internal fun LayoutInfo.isValid() = isAttached && isPlaced && width > 0 && height > 0 && coordinates.isAttached
