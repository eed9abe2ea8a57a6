/*
 * String constants naming authentication types, matched case-insensitively against the provider's
 * reported type.
 */
package com.evlatra.myaccount.api

object AuthenticationType {
    const val JANRAIN = "JANRAIN"
    const val CTN = "CTN"
}
