/*
 * Lets the host app supply the support screen's adapter rows for a given style, a login intent
 * with the result code that means success, and the action that opens network aid.
 */
package rogers.platform.feature.support.presentation.provider

import android.app.Activity
import android.content.Intent
import rogers.platform.feature.support.presentation.fragmentstyle.SupportFragmentStyle
import rogers.platform.view.adapter.AdapterViewState

interface SupportDelegate {
    fun getSupportItems(style: SupportFragmentStyle): List<AdapterViewState>
    fun getLoginIntent(activity: Activity): Intent
    fun getLoginSuccessResultCode(): Int
    fun openNetworkAid(activity: Activity)
}
