/*
 * Host-supplied multi-account check and drawable resource ids for view models.
 */
package rogers.platform.feature.ordertracking.delegates

interface OrderTrackingViewModelDelegate {
    fun checkMultiAccounts(): Boolean
    fun getCtnImageResource(): Int
    fun getConnectedHomeImageResource(): Int
}
