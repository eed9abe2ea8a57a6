/*
 * Host hooks the order tracking fragment needs: a splash Intent and opening the account selector.
 */
package rogers.platform.feature.ordertracking.delegates

import android.content.Intent

import rogers.platform.feature.ordertracking.views.fragments.OrderTrackingFragment

interface OrderTrackingFragmentDelegate {

    val splashIntent: Intent

    fun openBottomSheetAccountSelector(fragment: OrderTrackingFragment)

}
