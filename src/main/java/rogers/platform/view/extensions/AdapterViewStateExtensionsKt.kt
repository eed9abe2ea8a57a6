/*
 * Checks whether a list of adapter view states holds a set of target view ids, in the expected
 * order and with the expected state class. Both functions first keep only the items whose viewId
 * is a target, then compare that filtered sequence with the expectation position by position. The
 * first returns separate type and order flags, and the second returns one combined flag that
 * compares class simple names.
 */
package rogers.platform.view.extensions

import rogers.platform.view.adapter.AdapterViewState
import kotlin.reflect.KClass

/**
 * @return a pair to identify if the target ids exist in the list of items  in the correct order
 */
internal fun List<AdapterViewState>.containsInOrder(
    map: LinkedHashMap<Int, KClass<out AdapterViewState>>
): Pair<Boolean, Boolean> {
    // Keeps the items whose viewId is a key of map, in list order; for example, ids [1, 5, 2] with
    // keys {1, 2} give [1, 2].
    val filteredItems = fold(LinkedHashSet<AdapterViewState>()) { targetItems, adapterViewState ->
        if (adapterViewState.viewId in map.keys) {
            targetItems.add(adapterViewState)
        }
        targetItems
    }
    // Collects the filtered ids and ANDs whether each item's class equals the class mapped to its
    // id, so a single mismatch makes the flag false.
    val (filteredIdList, isSameViewState) = filteredItems
        .fold(ArrayList<Int>(filteredItems.size) to true) { (list, result), adapter ->
            val isSame: Boolean = result && adapter::class == map[adapter.viewId]
            list.add(adapter.viewId)
            return@fold list to isSame
        }
    val expectedIdList = map.keys
    // zip stops at the shorter list, so only the overlapping positions are compared; the size
    // check below covers the rest.
    val isListSameOrder =
            filteredIdList.zip(expectedIdList).fold(true) { isOrderEqual, (filteredId, targetId) ->
                isOrderEqual && filteredId == targetId
            }

    // If the number of matched items differs from the number of keys, for example when an id is
    // missing, both flags are false.
    return if (filteredIdList.size == map.size) {
        isSameViewState to isListSameOrder
    } else {
        false to false
    }
}

/**
 * Works like the map version but takes expected (viewId, class simple name) pairs and returns one
 * Boolean; an item is kept when its viewId occurs in any pair.
 */
internal fun List<AdapterViewState>.containsInOrder(expected: List<Pair<Int, String>>): Boolean {
    val filteredItems = this
        .fold(ArrayList<AdapterViewState>()) { targetItems, adapterViewState ->
            if (expected.any { it.first == adapterViewState.viewId }) {
                targetItems.add(adapterViewState)
            }
            targetItems
        }
    // A missing or extra matching item fails here, before the indexed comparison, which needs
    // equal sizes to index expected.
    if (filteredItems.size != expected.size) {
        return false
    }
    return filteredItems
        .mapIndexed { index: Int, adapterViewState: AdapterViewState ->
            val (viewId: Int, adapterViewStateName: String?) = expected[index]

            // Position i must have both the id and the class simple name of expected[i], so
            // matching ids in a different order return false.
            viewId == adapterViewState.viewId && adapterViewStateName == adapterViewState::class.simpleName
        }
        .fold(true) { isAllTrue: Boolean, next: Boolean ->
            isAllTrue && next
        }
}
