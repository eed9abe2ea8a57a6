package unnamed

import java.util.concurrent.Callable

import rogers.platform.service.db.account.AccountDaoFacade

class AccountHashCallable(
    private val accountDaoFacade: AccountDaoFacade,
    private val number: String,
    private val type: Int,
) : Callable<Any> {

    // Type 0 hashes a subscription number, any other type an account number.
    override fun call() = when (type) {
        // The hash runs only when call() is invoked, on that thread; a hasher exception reaches
        // the caller.
        0 -> accountDaoFacade.hasher.hash(number)
        else -> accountDaoFacade.hasher.hash(number)
    }

}
