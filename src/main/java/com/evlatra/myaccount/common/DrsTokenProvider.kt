/*
 * Declares a suspending source of a DRS token, which may be null.
 */
package com.evlatra.myaccount.common

interface DrsTokenProvider {
    suspend fun fetchDrsToken(): String?
}
