// Functions split out of UtilityHelpers.kt because they call library internals that the build cannot reach; nothing calls them (out of the build, README).

package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

object UtilityHelpersInternals {
        @JvmStatic
        fun resetSelectionAndGetLength(selection: TextFieldPreparedSelection, other: TextFieldPreparedSelection): Int {
            // Resets the cached x of selection but returns the text length of other.
            selection.textPreparedSelectionState.resetCachedX()
            return other.text.length
        }

        /**
         * The result is never below minCapacity.
         */
        @JvmStatic
        fun mapCapacityAtLeast(iterable: Iterable<*>, minCapacity: Int): Int =
            mapCapacity(kotlin.collections.b.k(iterable)).coerceAtLeast(minCapacity)

        @JvmStatic
        fun rememberCancellerScope(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            // The same canceller instance is stored as the remembered value and returned.
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }
}
