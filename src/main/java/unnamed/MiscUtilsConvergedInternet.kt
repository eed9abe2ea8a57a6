package unnamed

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

// Split from MiscUtils.kt: the hash step for the converged-internet TextUIState, so it compiles with that feature.

/**
 * One step of a field-by-field hash fold: add the hash to the running seed, then multiply.
 * Example: hash 7, seed 0, multiplier 31 gives 217. Int overflow wraps silently.
 */
fun MiscUtils.Companion.hashCode(state: TextUIState, seed: Int, multiplier: Int): Int = (state.hashCode() + seed) * multiplier
