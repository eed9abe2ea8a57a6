/*
 * Builds, when called, a Completable that asks the session to select the CTN-authenticated account
 * and fails with CtnNotFoundException if the selection reports false.
 */
package rogers.platform.service

import io.reactivex.Completable
import rogers.platform.service.api.exception.CtnNotFoundException
import java.util.concurrent.Callable

internal class CtnSelectionCallable internal constructor(
    private val accountHandler: AccountHandler
) : Callable<Completable> {

    override fun call(): Completable {
        return accountHandler.appSession.selectCtnAuthenticatedAccount()
            .map { selected ->
                if (!selected) {
                    throw CtnNotFoundException()
                }
                selected
            }
            .ignoreElement()
    }
}
