/*
 * A stateless singleton that maps the list account a Single emits into an AccountItemEntity using
 * the ToAccountListItemMapper object.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource

import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.db.account.accountlist.AccountItemEntity

internal object ToAccountListEntityTransform : (Single<AccountsList.Account>) -> SingleSource<AccountItemEntity> {

    override fun invoke(it: Single<AccountsList.Account>): SingleSource<AccountItemEntity> = it.map(ToAccountListItemMapper)
}
