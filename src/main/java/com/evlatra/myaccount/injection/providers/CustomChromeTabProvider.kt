/*
 * Configures custom Chrome tabs with a fixed toolbar colour resource. It also turns a URL
 * parameter type into its BankBannerType text.
 */
package com.evlatra.myaccount.injection.providers

import com.evlatra.myaccount.R
import com.evlatra.myaccount.utils.BankBannerType

import rogers.platform.common.utils.CustomChromeTabFacade

class CustomChromeTabProvider : CustomChromeTabFacade.Provider {
    override val toolbarColorCode: Int
        get() = R.color.fido_yellow

    /**
     * The result is whatever BankBannerType.fromValue returns for this type, rendered with
     * toString.
     */
    override fun getUrlParam(paramType: String): String {
        return BankBannerType.fromValue(paramType).toString()
    }
}
