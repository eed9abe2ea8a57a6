package unnamed

import android.os.Bundle
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

// Reads the changed configuration data types, stored as ordinals
internal fun Bundle.getDataChangedList(): ArrayList<RiskIdConfigManager.ConfigChange> {
    // Each stored int indexes values(), so an out-of-range ordinal throws, while a missing key
    // gives an empty list.
    return getIntegerArrayList("dataChangedList")
        ?.map { RiskIdConfigManager.ConfigChange.values()[it] }
        ?.toCollection(ArrayList())
        ?: arrayListOf()
}
// Stores the changed configuration data types as their ordinals
internal fun Bundle.putDataChangedList(configurationDataChangedList: ArrayList<RiskIdConfigManager.ConfigChange>) {
    putIntegerArrayList("dataChangedList", configurationDataChangedList.map { it.ordinal }.toCollection(ArrayList()))
}

suspend fun <T> Deferred<T>.awaitWithTimeout(
    timeout: Long
): T? {
    // A timeout returns null rather than throwing, so a null result from a nullable T looks the
    // same.
    return withTimeoutOrNull(timeout) {
        await()
    }
}
