/*
 * Packs values from several RxJava sources into tuples without changing them: an account, two
 * flags and a list become a Tuple4, and five strings become a Tuple5.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.functions.Function4
import io.reactivex.functions.Function5

import rogers.platform.common.utils.Tuple4
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.db.account.data.AccountData

class BadgeTupleCombiner : Function4<AccountData, Boolean, Boolean, List<*>, Any>,
    Function5<String, String, String, String, String, Tuple5<String, String, String, String, String>> {
    override fun apply(
        accountData: AccountData,
        isSingleBadgeAccountEnabled: Boolean,
        showGRM: Boolean,
        easIdData: List<*>
    ): Any {
        // The declared return type is Any, so callers must cast to Tuple4; the elements keep the
        // parameter order, with accountData first and easIdData last.
        return Tuple4(
            accountData,
            isSingleBadgeAccountEnabled,
            showGRM,
            easIdData
        )
    }

    /**
     * The elements keep the argument order, so t1 becomes the first element and t5 the last.
     */
    override fun apply(t1: String, t2: String, t3: String, t4: String, t5: String): Tuple5<String, String, String, String, String> {
        return Tuple5(t1, t2, t3, t4, t5)
    }
}
