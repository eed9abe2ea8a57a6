/*
 * Wraps a token string so it can be returned through the TransmitSecurityTriggerActionResponse
 * interface, where token() hands it back unchanged.
 */
package com.obridex.accountprotection.collection.datamanagement.models

import androidx.annotation.Keep

import com.obridex.accountprotection.TransmitSecurityTriggerActionResponse

@Keep
internal class TransmitSecurityTriggerActionResponseModel(private val token: String) : TransmitSecurityTriggerActionResponse {
    override fun token(): String = token
}
