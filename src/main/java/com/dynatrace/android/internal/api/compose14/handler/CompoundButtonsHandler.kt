/*
 * Keeps the CompoundData entries registered by CompoundAttachAction, keyed by compound id. It lets
 * callers move an entry to a new id, or look entries up from a modifier chain. The map is a plain
 * mutable map with no synchronization, shared between the attach action and this handler. The
 * scroll status provider is held here so that attached radio callbacks can check it.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose14.model.CompoundData
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

/**
 * Compound ids are Long values, matching the keys of composableMap.
 */
typealias ComposeCompoundId = Long

internal class CompoundButtonsHandler(
    internal val scrollStatusProvider: ScrollStatusProvider
) : CoroutineHandler() {
    /**
     * Filled by CompoundAttachAction and rekeyed by onCompoundIdUpdate, and each id maps to at
     * most one entry.
     */
    internal val composableMap = mutableMapOf<ComposeCompoundId, CompoundData>()

    fun onCompoundIdUpdate(
        previousCompoundId: ComposeCompoundId,
        newCompoundId: ComposeCompoundId
    ) {
        // Nothing changes when the old id has no entry. Otherwise the entry is copied to the new
        // id, replacing anything stored there, and the old key is removed.
        composableMap[previousCompoundId]?.let {
            composableMap[newCompoundId] = it
            composableMap.remove(previousCompoundId)
        }
    }

    fun onCompoundValueChange(modifier: Modifier) {
        // foldIn visits the elements from the outermost to the innermost. Only DTCompoundModifier
        // elements are handled, and return@foldIn ends the lambda for that one element, so the
        // walk goes on.
        modifier.foldIn(Unit) { _, modifierElement ->
            if (modifierElement is DTCompoundModifier) {
                val compoundData: CompoundData? = composableMap[modifierElement.id]
                // An element whose id was never attached, or was moved away by onCompoundIdUpdate,
                // has no entry and is skipped.
                if (compoundData == null) {
                    return@foldIn
                } else {
                    val proxyModifier = compoundData.modifier
                    proxyModifier.animationDuration

                    val modifierInfo = modifierElement.id.toString()
                    InstrumentorComposeApi.composeViewHolder
                    return@foldIn
                }
            }
        }
    }
}
