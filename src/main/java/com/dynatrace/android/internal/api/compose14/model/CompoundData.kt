/*
 * Pairs a compound modifier with the layout info it belongs to.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.layout.LayoutInfo

internal class CompoundData(val modifier: DTCompoundBaseModifier, private val layoutInfo: LayoutInfo)
