/*
 * Optional settings handed to SDK initialization; its only flag defaults to null.
 */
package com.obridex.accountprotection

import androidx.annotation.Keep

@Keep
data class TSInitSDKConfiguration(
        val enableLocationEvents: Boolean? = null
)
