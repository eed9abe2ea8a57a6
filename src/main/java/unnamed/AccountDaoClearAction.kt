/*
 * Rx Action that clears account storage through the DAO facade: caseId 0 clears all accounts, 1
 * clears the account list, and any other value clears subscriptions and then accounts.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.service.db.account.AccountDaoFacade

class AccountDaoClearAction(val daoFacade: AccountDaoFacade, val caseId: Int) : Action {
    override fun run() {
        when (caseId) {
            0 -> daoFacade.accountDao.clearAll()
            1 -> daoFacade.accountDao.clearAccountListAll()
            else -> {
                daoFacade.subscriptionDaoFacade.clearAll()
                daoFacade.accountDao.clearAll()
            }
        }
    }
}
