/*
 * Supplies the usage feature's telephone number change screens with this app's regular font
 * resource.
 */
package com.evlatra.myaccount.ui.main.usage.plan

import com.evlatra.myaccount.R
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeDelegate

class TelephoneNumberChangeDelegateImpl : TelephoneNumberChangeDelegate {
    override fun getFontStyle() = R.font.yolo_regular
}
