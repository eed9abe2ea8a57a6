/*
 * Maps an account's line of business to its localized display title.
 */
package com.evlatra.myaccount.extentions

import com.evlatra.myaccount.R
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.api.base.account.response.model.Account

@Suppress("MaximumLineLength")
internal fun Account.LineOfBusiness?.asLocalizedString(stringProvider: StringProvider): String =
    when (this) {
        // Only CABLE gets the internet title, and null or any other value falls back to the mobile
        // title.
        Account.LineOfBusiness.CABLE -> stringProvider.getString(
            R.string.all_lob_internet_title
        )
        else -> stringProvider.getString(R.string.all_lob_mobile_title)
    }
