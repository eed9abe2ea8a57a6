/*
 * Converts an API Account into an AccountEntity, copying most fields straight across and also
 * storing a hash of the account number.
 */
package rogers.platform.service.extensions

import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.db.account.AccountEntity

internal class ToAccountEntityMapper(
    private val hashFacade: HashFacade,
    private val base64Facade: Base64Facade) : (Account) -> AccountEntity {

    override fun invoke(item: Account): AccountEntity =
        with(item) {
            // The id is fixed at 0L and the two -1L values are constants, neither taken from the
            // Account. accountNumber is stored twice: as given and as the result of hash with both
            // facades. For cbpidAlias, a null or empty cbpidDetails list, or a null alias on its
            // first element, gives ""; for a list [a, b] only a's alias is used.
            AccountEntity(
                0L,
                accountHolder,
                accountId,
                accountAlias,
                accountNumber,
                hash(hashFacade, base64Facade, accountNumber),
                accountStatus,
                accountSubType,
                accountType,
                brand,
                consolidated,
                serviceType,
                lineOfBusiness,
                applicationGroup,
                ecidAlias,
                rewardEligInd,
                -1L,
                -1L,
                cbpidDetails?.firstOrNull()?.cbpidAlias ?: "",
                msdCode,
                isRpp,
                rppExpiryDate,
                sharingGroupState)
        }
}
