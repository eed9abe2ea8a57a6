/*
 * Holds one process-wide refresh flag that any code can read or set.
 */
package com.evlatra.myaccount.common

object ShopAddOnRefresh {
    var refresh = false
}
