/*
 * A stateless singleton that copies one AccountsList.Account into an AccountItemEntity, with a
 * fixed 0L id.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.db.account.accountlist.AccountItemEntity

internal object ToAccountListItemMapper : (AccountsList.Account) -> AccountItemEntity {

    override fun invoke(item: AccountsList.Account): AccountItemEntity =
        with(item) {
            // The link is the first element's href. Unlike cbpidAlias in ToAccountEntityMapper,
            // there is no fallback: a null or empty links list stores null.
            AccountItemEntity(
                0L,
                accountNumber,
                alias,
                status,
                autoPayPromoEligInd,
                accountTypeNumber,
                links?.firstOrNull()?.href,
                isSubscriber)
        }
}
