/*
 * Private extension on the start fragment that only calls updateLegend.
 */
package com.evtavo.hdmobile

private fun HDMobileStartFragment.apiInitialisationComplete() {
    updateLegend()
}
