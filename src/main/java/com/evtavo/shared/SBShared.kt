/*
 * Builds the shared layer from an Android context and settings. It creates one SBApi client that
 * every request group shares, plus a database driver factory.
 */
package com.evtavo.shared

import android.content.Context
import com.evtavo.shared.auth.ApiAuth
import com.evtavo.shared.helpers.DatabaseDriverFactory
import com.evtavo.shared.network.SBApi
import com.evtavo.shared.network.SBApiAuth
import com.evtavo.shared.network.SBApiCare
import com.evtavo.shared.network.SBApiConfig
import com.evtavo.shared.network.SBApiCoverage
import com.evtavo.shared.network.SbApiGeocode
import io.ktor.http.encodeURLParameter

/**
 * Encodes the string first and then rewrites '+' to %20 and escapes '.', '*', '-' and '_', so "a.b
 * c" becomes a%2Eb%20c. Doing the replacements after encoding keeps their % signs from being
 * escaped again.
 */
fun String.encodeAddress(): String {
    return this.encodeURLParameter()
        .replace("+", "%20")
        .replace(".", "%2E")
        .replace("*", "%2A")
        .replace("-", "%2D")
        .replace("_", "%5F")
}

/**
 * Entry point of the shared layer: the backend client with its request groups, and the local
 * database the feedback and measurement helpers open.
 */
class SBShared(
    context: Context,
    settings: ApiAuth.AppSettings,
    customIds: List<String>? = null
) {
    val customerId: String = settings.customerId

    /**
     * Prefers the application context, so the factory does not keep an activity alive.
     */
    val databaseDriverFactory = DatabaseDriverFactory(context.applicationContext ?: context)

    val api = SBApi(settings, customIds)

    val apiAuth = SBApiAuth(api)

    val apiCare = SBApiCare(api)

    val apiConfig = SBApiConfig(api)

    /**
     * Internal, unlike the other request groups.
     */
    internal val apiCoverage = SBApiCoverage(api)

    val apiGeocode = SbApiGeocode(api)
}
