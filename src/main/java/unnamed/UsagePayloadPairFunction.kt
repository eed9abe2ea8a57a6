/*
 * Pairs a usage payload with a boolean, unchanged, so that a two-source RxJava combination emits
 * them as one Pair.
 */
package unnamed

import io.reactivex.functions.BiFunction
import rogers.platform.feature.usage.api.models.UsagePayload

class UsagePayloadPairFunction : BiFunction<UsagePayload, Boolean, Pair<UsagePayload, Boolean>> {
    override fun apply(t1: UsagePayload, t2: Boolean): Pair<UsagePayload, Boolean> {
        return Pair(t1, t2)
    }
}
