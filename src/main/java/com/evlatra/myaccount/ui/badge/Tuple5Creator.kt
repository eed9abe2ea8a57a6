/*
 * Packs five zipped values into a Tuple5 in parameter order: the account, two accessories flags,
 * the DigitalAccountDetailsService list and the account list.
 */
package com.evlatra.myaccount.ui.badge

import rogers.platform.common.utils.Tuple5
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData

internal object Tuple5Creator : Function5<AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>,
        Tuple5<AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>>> {
    override fun invoke(
        accountData: AccountData,
        hasAccessoriesResult: Boolean,
        isAccessoriesSelectedResult: Boolean,
        digitalAccountDetailsService: List<DigitalAccountDetailsService>,
        accountList: List<AccountListData>
    ): Tuple5<AccountData, Boolean, Boolean, List<DigitalAccountDetailsService>, List<AccountListData>> {
        // Order matters because TupleSubscriptionMapper reads component1 to component5 by
        // position. Reordering here shifts which value each later step receives.
        return Tuple5(
            accountData,
            hasAccessoriesResult,
            isAccessoriesSelectedResult,
            digitalAccountDetailsService,
            accountList
        )
    }
}
