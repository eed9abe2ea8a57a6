/*
 * Passes user-data updates straight to the injected Provider and returns its Completable
 * unchanged.
 */
package rogers.platform.feature.recovery

import io.reactivex.Completable

class RecoveryFacade(
    private val provider: Provider
) {

    fun updateUserData(user: String, pwd: String): Completable = provider.updateUserData(user, pwd)

    interface Provider {
        fun updateUserData(user: String, pwd: String): Completable
    }
}
