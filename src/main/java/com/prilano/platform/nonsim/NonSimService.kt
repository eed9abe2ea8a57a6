package com.prilano.platform.nonsim

import io.reactivex.Completable
import javax.inject.Inject

/**
 * What billing asks of the non-SIM (accessories) feature before it opens the accessories page.
 */
class NonSimService @Inject constructor(private val accessoriesFacade: AccessoriesFacade) {

    /**
     * Marks the accessories as selected (or not); selecting drops the cached account and
     * accessories details so the page loads them fresh.
     */
    fun refreshAccessories(selected: Boolean): Completable =
        accessoriesFacade.setAccessoriesSelected(selected)
}
