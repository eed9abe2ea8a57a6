/*
 * Fetches tokens and the main config from maps endpoints and stores each result on the shared api
 * object, where SBApiCare reads the tokens. The tokens request has no auth segment and skips
 * calcUrlCheckSum. getConfig needs that token list to build its MAPS auth segment, so getTokens
 * runs first.
 */
package com.evtavo.shared.network

import com.evtavo.shared.entity.MainConfig
import com.evtavo.shared.entity.TokenLookup
import com.evtavo.shared.entity.Tokens
import com.evtavo.shared.entity.lookupToken
import io.ktor.client.call.body
import io.ktor.client.request.get

class SBApiConfig(private val api : SBApi ) : SBApi.Base(api) {

    suspend fun getConfig(tokens: List<String>): MainConfig {
        val url = StringBuilder().apply {
            append("maps/2010-11-22/config/")
            append("customer/")
            append(api.customerEnc)
            append("/auth/")
            append(lookupToken(tokens, TokenLookup.MAPS))
        }.toString()

        val st = api.httpClient.get(api.calcUrlCheckSum(url))
        api.config = st.body<MainConfig>()
        return api.config;
    }

    suspend fun getTokens(): Tokens {
        val url = StringBuilder().apply {
            append("maps/2010-11-22/tokens/")
            append("customer/")
            append(api.customerEnc)
        }.toString()
        val st = api.httpClient.get(url)
        val d = st.body<Tokens>()
        api.tokens = d.tokens
        return d
    }
}
