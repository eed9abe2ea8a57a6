/*
 * Pairs a compound modifier with the layout it is attached to.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.layout.LayoutInfo

internal class CompoundData(val modifier: DTCompoundBaseModifier, val layoutInfo: LayoutInfo)
