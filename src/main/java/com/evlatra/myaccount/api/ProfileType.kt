/*
 * String constants that name the account profile types as plain strings.
 */
package com.evlatra.myaccount.api

object ProfileType {
    const val PREPAID = "PREPAID"
    const val GROUP_ID = "GROUP_ID"
    const val SUBSCRIBER = "SUBSCRIBER"
    const val ACCOUNT_OWNER = "ACCOUNT_OWNER"
    const val DISABLED = "DISABLED"
}
