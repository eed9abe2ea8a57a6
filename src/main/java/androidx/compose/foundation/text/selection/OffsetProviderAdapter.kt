/*
 * Wraps a lambda as an OffsetProvider that calls it on each provide(), and acts as a
 * FunctionAdapter so adapters over the same lambda are equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function returning an [Offset] to [OffsetProvider]. */
internal class OffsetProviderAdapter(private val function: () -> Offset) : OffsetProvider,
    FunctionAdapter {
    override fun provide(): Offset {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any FunctionAdapter OffsetProvider with an equal delegate, not only instances of
        // this class.
        return other is OffsetProvider && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Uses the delegate's hash, consistent with equals comparing delegates.
        return functionDelegate.hashCode()
    }
}
